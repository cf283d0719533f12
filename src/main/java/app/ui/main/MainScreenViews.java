/*
 * Looks up every widget of the main screen once, in the constructor, from a single root view and
 * keeps the results in public final fields, then gathers them into lists so callers can treat
 * cards, input rows, action buttons, texts, inputs and icons as groups. The lists are filled only
 * after all lookups finish, since each list is built from values assigned earlier in the
 * constructor. Some views, such as the status card and the field icons, are held only inside a
 * list and never as a field of their own.
 */
package app.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.msconect2.lite.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenViews {
    public final View root;
    public final ImageView backgroundImage;
    public final ImageView appLogoImage;
    public final CardView localIpCard;
    public final CardView pingCard;
    public final CardView cdnCountCard;
    public final CardView connectionCard;
    public final CardView adsTimerCard;
    public final LinearLayout selectedConfigContainer;
    public final LinearLayout usernameInputContainer;
    public final LinearLayout passwordInputContainer;
    public final LinearLayout uuidInputContainer;
    public final ImageView updateActionIcon;
    public final TextView selectedConfigNameText;
    public final TextView selectedConfigModeText;
    public final TextView localIpText;
    public final TextView pingText;
    public final TextView cdnCountText;
    public final TextView vpnStatusText;
    public final TextView adsTimerText;
    public final TextView adsRemainingText;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final EditText uuidInput;
    public final AppCompatButton vpnToggleButton;
    public final LinearLayout updateActionButton;
    public final LinearLayout logActionButton;
    public final LinearLayout pageActionButton;
    public final LinearLayout menuActionButton;
    public final LinearLayout adsRewardButton;
    public final ProgressBar adsProgress;
    public final View adBannerContainer;
    /**
     * Each group list below is a new ArrayList copied from a fixed array, so it can be changed
     * without touching the array, and it keeps the order written in its constructor line.
     */
    public final ArrayList cards;
    public final ArrayList inputContainers;
    public final ArrayList actionButtons;
    public final ArrayList texts;
    public final ArrayList inputs;
    public final ArrayList icons;
    public final ArrayList statusTexts;

    public final java.util.List styleGroup;

    public MainScreenViews(View view) {
        Intrinsics.checkNotNullParameter(view, "root");
        this.root = view;
        // findViewById searches the root's hierarchy and returns null when the id is absent, so
        // any field here may be null if the inflated layout lacks that view.
        this.backgroundImage = view.findViewById(R.id.backgroundImageView);
        this.appLogoImage = view.findViewById(R.id.appLogoImage);
        this.localIpCard = view.findViewById(R.id.localIpCard);
        this.pingCard = view.findViewById(R.id.pingCard);
        this.cdnCountCard = view.findViewById(R.id.cdnCountCard);
        this.connectionCard = view.findViewById(R.id.connectionCard);
        // Held only as a local: it goes first into cards and nowhere else.
        CardView vpnStatusCard = view.findViewById(R.id.vpnStatusCard);
        this.adsTimerCard = view.findViewById(R.id.adsTimerCard);
        this.selectedConfigContainer = view.findViewById(R.id.selectedConfigContainer);
        this.usernameInputContainer = view.findViewById(R.id.usernameInputContainer);
        this.passwordInputContainer = view.findViewById(R.id.passwordInputContainer);
        this.uuidInputContainer = view.findViewById(R.id.uuidInputContainer);
        ImageView selectedConfigIcon = view.findViewById(R.id.selectedConfigIcon);
        ImageView selectedConfigChevronIcon = view.findViewById(R.id.selectedConfigChevronIcon);
        ImageView usernameFieldIcon = view.findViewById(R.id.usernameFieldIcon);
        ImageView passwordFieldIcon = view.findViewById(R.id.passwordFieldIcon);
        ImageView passwordVisibilityToggle = view.findViewById(R.id.passwordVisibilityToggle);
        ImageView uuidFieldIcon = view.findViewById(R.id.uuidFieldIcon);
        ImageView uuidVisibilityToggle = view.findViewById(R.id.uuidVisibilityToggle);
        this.updateActionIcon = view.findViewById(R.id.updateActionIcon);
        ImageView logActionIcon = view.findViewById(R.id.logActionIcon);
        ImageView pageActionIcon = view.findViewById(R.id.pageActionIcon);
        ImageView menuActionIcon = view.findViewById(R.id.menuActionIcon);
        this.selectedConfigNameText = view.findViewById(R.id.selectedConfigNameText);
        this.selectedConfigModeText = view.findViewById(R.id.selectedConfigModeText);
        this.localIpText = view.findViewById(R.id.localIpText);
        this.pingText = view.findViewById(R.id.pingText);
        this.cdnCountText = view.findViewById(R.id.cdnCountText);
        this.vpnStatusText = view.findViewById(R.id.vpnStatusText);
        this.adsTimerText = view.findViewById(R.id.adsTimerText);
        this.adsRemainingText = view.findViewById(R.id.adsRemainingText);
        this.usernameInput = view.findViewById(R.id.usernameInput);
        this.passwordInput = view.findViewById(R.id.passwordInput);
        this.uuidInput = view.findViewById(R.id.uuidInput);
        this.vpnToggleButton = view.findViewById(R.id.vpnToggleButton);
        this.updateActionButton = view.findViewById(R.id.updateActionButton);
        this.logActionButton = view.findViewById(R.id.logActionButton);
        this.pageActionButton = view.findViewById(R.id.pageActionButton);
        this.menuActionButton = view.findViewById(R.id.menuActionButton);
        this.adsRewardButton = view.findViewById(R.id.adsRewardButton);
        this.adsProgress = view.findViewById(R.id.adsProgress);
        this.adBannerContainer = view.findViewById(R.id.adBannerContainer);
        // connectionCard is not in this list, so code that walks cards skips it.
        this.cards = new ArrayList(java.util.Arrays.asList(new CardView[]{vpnStatusCard, this.localIpCard, this.pingCard, this.cdnCountCard, this.adsTimerCard}));
        this.inputContainers = new ArrayList(java.util.Arrays.asList(new LinearLayout[]{this.selectedConfigContainer, this.usernameInputContainer, this.passwordInputContainer, this.uuidInputContainer}));
        this.actionButtons = new ArrayList(java.util.Arrays.asList(new LinearLayout[]{this.updateActionButton, this.logActionButton, this.pageActionButton, this.menuActionButton, this.adsRewardButton}));
        // vpnStatusText is left out of texts but included in statusTexts, while localIpText,
        // pingText and cdnCountText sit in both lists.
        this.texts = new ArrayList(java.util.Arrays.asList(new TextView[]{this.selectedConfigNameText, this.selectedConfigModeText, this.localIpText, this.pingText, this.cdnCountText, this.adsTimerText, this.adsRemainingText}));
        this.inputs = new ArrayList(java.util.Arrays.asList(new EditText[]{this.usernameInput, this.passwordInput, this.uuidInput}));
        // Eleven icons; the field, toggle and action icons other than updateActionIcon are locals,
        // so this list is the only way to reach them.
        this.icons = new ArrayList(java.util.Arrays.asList(new ImageView[]{selectedConfigIcon, selectedConfigChevronIcon, usernameFieldIcon, passwordFieldIcon, passwordVisibilityToggle, uuidFieldIcon, uuidVisibilityToggle, this.updateActionIcon, logActionIcon, pageActionIcon, menuActionIcon}));
        this.statusTexts = new ArrayList(java.util.Arrays.asList(new TextView[]{this.localIpText, this.pingText, this.cdnCountText, this.vpnStatusText}));
        // Read-only list of the config container, the toggle button (when present), the action buttons and the inputs
        ArrayList group = new ArrayList();
        // Only the config container and the toggle button are null-checked; the action buttons and
        // inputs are added as they are, nulls included, buttons first and then inputs. With every
        // view found the list holds ten entries: container, toggle, five buttons, three inputs.
        if (this.selectedConfigContainer != null) {
            group.add(this.selectedConfigContainer);
        }
        if (this.vpnToggleButton != null) {
            group.add(this.vpnToggleButton);
        }
        group.addAll(this.actionButtons);
        group.addAll(this.inputs);
        // Wrapping in an unmodifiable view makes add or remove on styleGroup throw, and since no
        // other reference to the backing list is kept, its contents stay as built.
        this.styleGroup = java.util.Collections.unmodifiableList(group);
    }
}
