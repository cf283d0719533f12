/*
 * Opens the system VPN settings screen from a click, then closes the owning settings dialog.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.ui3.SettingsDialogFragment;

/**
 * Click listener of the VPN-settings prompt (kind 3): opens the system VPN settings so the user
 * can allow the app's VPN, then closes the prompt.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // owner must be a SettingsDialogFragment; otherwise the click throws ClassCastException
        // before anything opens.
        SettingsDialogFragment fragment = (SettingsDialogFragment) owner;
        Intent intent = new Intent(Settings.ACTION_VPN_SETTINGS);
        // NEW_TASK lets the intent start even when the view's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No settings screen for VPNs on this device: the prompt just closes.
        }
        // The dialog is dismissed in every case, including when no settings screen was found.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
