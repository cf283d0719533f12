/*
 * Forwards the dismissal of a dialog to the owning CheckUserDialogFragment's DashboardViewModel,
 * which tells its session controller through onDialogDismissed.
 */
package app.ui3;

import android.content.DialogInterface;

import app.ui4.DashboardViewModel;
import kotlin.Lazy;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final CheckUserDialogFragment owner;

    public DismissListener(CheckUserDialogFragment owner) {

        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Reading the Lazy creates the view model here if nothing has asked for it yet.
        Lazy lazy = (Lazy) owner.viewModel;
        ((DashboardViewModel) lazy.getValue()).vpnSessionRuntime.controller.onDialogDismissed();
    }
}
