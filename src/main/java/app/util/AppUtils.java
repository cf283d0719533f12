/*
 * Helpers for UI and config work: loading an image into an ImageView, reading optional JSON
 * strings, turning a ConfigModel into a ConfigItem for display, and posting error or success
 * messages. loadImage hides the view for a null or empty URL and otherwise hands the URL to Glide
 * with an animated spinner as placeholder. The String overload of optStringOrNull parses the text
 * and delegates to the JSONObject overload. toConfigItem copies the model's fields and adds flags
 * for each credential its protocol needs but lacks. showError and showSuccess drop blank messages
 * and run a ShowMessageTask on the main thread.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.msconect2.lite.R;

import app.task.ShowMessageTask;
import app.threading.MainThreads;
import app.vpn3.AuthType;
import app.vpn3.VpnConfig;
import app.mode.ModeFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.model.ConfigItem;
import app.entity.ConfigModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public abstract class AppUtils {
    public static final void loadImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        // A null or empty URL hides the view with GONE, so it takes no layout space, and returns
        // before any spinner or Glide request is created.
        if (url == null || url.length() == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because an earlier call with an empty URL leaves the
        // same view GONE.
        imageView.setVisibility(View.VISIBLE);
        Context context = imageView.getContext();
        CircularProgressDrawable spinner = new CircularProgressDrawable(context);
        // The ring cycles through the app's accent colours (resolved from their resource ids).
        int[] colors = {ContextCompat.getColor(context, R.color.purple_200), ContextCompat.getColor(context, R.color.teal_700), ContextCompat.getColor(context, R.color.teal_200)};
        spinner.setColorSchemeColors(colors);
        spinner.setCenterRadius(30.0f);
        spinner.setStrokeWidth(5.0f);
        // The drawable only animates after start, so the placeholder spins while Glide is loading.
        spinner.start();
        // Glide picks the transformation from the view's scale type and loads the image as a
        // Drawable, showing the spinner until it arrives.
        Glide.with(context).load(url).placeholder(spinner).into(imageView);
    }

    public static final String optStringOrNull(JSONObject jsonObject, String key) throws JSONException {
        // Both checks come first because getString throws for a missing key and turns a JSON null
        // into the text "null".
        if (!jsonObject.has(key) || jsonObject.isNull(key)) {
            return null;
        }
        // Values that are not strings, such as numbers or booleans, come back as their text, so
        // {"a":5} gives "5".
        return jsonObject.getString(key);
    }

    /**
     * The same for a JSON object text; text that is not a JSON object also yields null.
     */
    public static final String optStringOrNull(String json, String key) {
        try {
            return optStringOrNull(new JSONObject(json), key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static ConfigItem toConfigItem(ConfigModel configModel) {
        boolean missingUsername;
        boolean missingPassword;
        boolean missingUuid;
        VpnConfig vpnConfig = configModel.config;
        Intrinsics.checkNotNullParameter(configModel, "<this>");
        int id = configModel.id;
        int categoryId = configModel.categoryId;
        String name = vpnConfig.name;
        String description = configModel.description;
        String mode = ModeFormatter.describe(vpnConfig);
        int order = configModel.order;
        String icon = configModel.icon;
        String username;
        String password;
        String uuid;
        // The username flag is set only when the protocol authenticates by USERNAME and the
        // username is null or empty; any other auth type leaves it false even with no username.
        if (vpnConfig.protocol().authType != AuthType.USERNAME || ((username = vpnConfig.username) != null && username.length() != 0)) {
            missingUsername = false;
        } else {
            missingUsername = true;
        }
        // The password flag follows requiresPassword rather than authType, so it can be true
        // together with either the username or the UUID flag.
        if (vpnConfig.protocol().requiresPassword && ((password = vpnConfig.password) == null || password.length() == 0)) {
            missingPassword = true;
        } else {
            missingPassword = false;
        }
        // For example, a UUID protocol with an empty uuid gives missingUuid true and
        // missingUsername false.
        if (vpnConfig.protocol().authType != AuthType.UUID || ((uuid = vpnConfig.uuid) != null && uuid.length() != 0)) {
            missingUuid = false;
        } else {
            missingUuid = true;
        }
        return new ConfigItem(id, categoryId, name, description, mode, order, icon, missingUsername, missingPassword, missingUuid);
    }

    public static final void showError(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // A message that is empty or only whitespace is dropped without showing anything.
        if (StringsKt.isBlank(message)) {
            return;
        }
        // The task is handed to runOnMainThread so it runs on the main thread even when showError
        // is called from another thread.
        MainThreads.runOnMainThread(new ShowMessageTask(context, MessageKind.Error, message, 6));
    }

    public static final void showSuccess(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        if (StringsKt.isBlank(message)) {
            return;
        }
        // Same path as showError, with the Success kind.
        MainThreads.runOnMainThread(new ShowMessageTask(context, MessageKind.Success, message, 6));
    }

}
