/*
 * Contract for a screen that exposes its message dialog, its binding and a redraw step.
 */
package app.ui3;

import databinding.MessageDialogBinding;

/** A screen part that owns a message dialog and its binding and can redraw itself. */
public interface DialogHost {
    MessageDialog getDialog();

    MessageDialogBinding getBinding();

    void refresh();
}
