/*
 * Closes a MessageDialog when its view is clicked: kind 0 cancels it, and every other kind, not
 * just 1, dismisses it.
 */
package app.ui3;

import android.view.View;

/**
 * Click listener that closes a message dialog: kind 0 is the close (X) button, which cancels the
 * dialog; kind 1 is the decline button, which dismisses it.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final MessageDialog dialog;
    public final int kind;

    public DialogCloseListener(MessageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.cancel();
        } else {
            dialog.dismiss();
        }
    }
}
