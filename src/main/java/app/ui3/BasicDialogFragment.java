/*
 * Inflates a message-dialog layout, styles its icon, message text and two buttons, and shows a
 * non-cancelable MessageDialog built on that binding. onCreateView must run first, because it
 * stores the binding that onViewCreated reads; if the binding is missing, onViewCreated returns
 * without doing anything. Two observers on the shared AppConfigs store are tied to the view
 * lifecycle: one gets the binding, the other gets the fragment. onDestroyView cancels the dialog
 * if it is still on screen.
 */
package app.ui3;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.config.AppConfigs;
import app.config.ConfigStore;
import app.lambdas.DispatchLambda;
import app.ui.ActivityContext;
import androidx.lifecycle.LifecycleOwner;
import databinding.MessageDialogBinding;
import app.views.ViewStyler;
import kotlin.jvm.internal.Intrinsics;

public final class BasicDialogFragment extends ActivityContext {
    /**
     * Set in onCreateView and read in onViewCreated; the dialog shows these same views.
     */
    public MessageDialogBinding binding;
    /**
     * Kept so onDestroyView can cancel the dialog that onViewCreated opened.
     */
    public MessageDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MessageDialogBinding binding = MessageDialogBinding.inflate(inflater, null);
        this.binding = binding;
        LinearLayout root = (LinearLayout) binding.root;
        if (root == null) {
            throw new IllegalStateException("DialogBinding not available");
        }
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        MessageDialogBinding binding;
        Intrinsics.checkNotNullParameter(view, "view");
        binding = this.binding;
        // With no binding, nothing is styled, observed or shown.
        if (binding == null) return;
        LifecycleOwner owner = getViewLifecycleOwner();
        ((TextView) binding.messageText).setMovementMethod(LinkMovementMethod.getInstance());
        ViewStyler.apply((ImageView) binding.icon);
        ViewStyler.apply((AppCompatButton) binding.firstButton);
        ViewStyler.apply((AppCompatButton) binding.secondButton);

        ConfigStore store = AppConfigs.store;

        // This observer gets the binding, so config changes can reach the dialog's views.
        app.config.ConfigObservers.observeConfig(store, owner, new DispatchLambda(4, binding));

        MessageDialog messageDialog = new MessageDialog(requireContext(), binding);
        messageDialog.showContent();
        dialog = messageDialog;
        // Blocks dismissal by back press or an outside touch; this is applied after showContent
        // has already run.
        messageDialog.setCancelable(false);

        // Registered only after the dialog field is assigned, so the fragment passed here already
        // holds the dialog.
        app.config.ConfigObservers.observeConfig(store, getViewLifecycleOwner(), new DispatchLambda(5, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only a dialog that exists and is showing, so a dialog that was never shown or is
        // already closed is left alone.
        if (dialog != null) {
            MessageDialog messageDialog = dialog;
            if (messageDialog.isShowing()) {
                messageDialog.cancel();
            }
        }
    }
}
