/*
 * Opens one system settings screen per instance, chosen by kind, using the host's context, and
 * returns Unit. Failures from startActivity, such as no activity matching the intent, are not
 * caught here and reach the caller.
 */
package app.main;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.SubscriptionManager;

import kotlin.jvm.functions.Function0;

public final class SettingsLauncher implements Function0 {
    public final ErrorToaster host;
    public final int kind;

    public SettingsLauncher(ErrorToaster errorToaster, int kind) {
        this.kind = kind;
        this.host = errorToaster;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens roaming settings and 1 the battery-optimization exemption request. Kind 2
        // opens radio info, 3 VPN settings, and any other value APN settings.
        switch (this.kind) {
            case 0:
                this.host.context.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                break;
            case 1:
                Intent dataIntent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // The package: URI names this app, so the request covers only this app's own
                // exemption.
                dataIntent.setData(Uri.parse("package:" + this.host.context.getPackageName()));
                this.host.context.startActivity(dataIntent);
                break;
            case 2:
                Intent radioIntent = new Intent("android.intent.action.MAIN");
                radioIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The radio-info screen is in a different system package depending on the Android
                // release. API 29 and lower use the settings app; later releases use the phone
                // app.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    radioIntent.setClassName("com.android.settings", "com.android.settings.RadioInfo");
                } else {
                    radioIntent.setClassName("com.android.phone", "com.android.phone.settings.RadioInfo");
                }
                this.host.context.startActivity(radioIntent);
                break;
            case 3:
                this.host.context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                break;
            default:
                Intent apnIntent = new Intent("android.settings.APN_SETTINGS");
                apnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                apnIntent.putExtra(":settings:show_fragment_as_subsetting", true);
                // Passes the current default data subscription so the APN screen opens for that
                // subscription.
                apnIntent.putExtra("sub_id", SubscriptionManager.getDefaultDataSubscriptionId());
                this.host.context.startActivity(apnIntent);
                break;
        }
        return Unit.INSTANCE;
    }
}
