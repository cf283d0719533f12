/*
 * Handles a click on the location dialog: it first dismisses HomeFragment's dialog if one exists,
 * then calls requestLocationPermission for kind 0 or markLocationDenied for any other kind.
 */
package app.ui3;

import android.view.View;

/**
 * The location dialog's buttons: kind 0 (accept) asks for the permission, any other kind
 * (decline) remembers the refusal. Both close the dialog.
 */
public final class LocationDialogListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final int kind;

    public LocationDialogListener(HomeFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MessageDialog dialog = owner.dialog;
        if (dialog != null) {
            // Dismissed before acting, so the dialog is already gone when the permission prompt
            // opens.
            dialog.dismiss();
        }
        if (kind == 0) {
            owner.requestLocationPermission();
        } else {
            owner.markLocationDenied();
        }
    }
}
