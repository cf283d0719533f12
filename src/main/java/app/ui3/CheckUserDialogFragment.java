/*
 * Shows the dashboard's check-user progress and outcome in a message dialog. onCreateView inflates
 * the layout and keeps the binding. onViewCreated styles it, builds a MessageDialog with the
 * action row hidden, and registers observers tied to the view lifecycle for config, texts, the
 * status state and the dialog state; CheckUserHandler kinds 0 to 3 route each change.
 * handleCheckUserEvent switches the dialog between progress and content. onDestroyView releases
 * the session starter's current work and cancels the dialog.
 */
package app.ui3;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AppConfigs;
import app.dashboard.CheckUserError;
import app.dashboard.CheckUserIdle;
import app.dashboard.CheckUserResult;
import app.dashboard.CheckUserState;
import databinding.MessageDialogBinding;
import app.lambdas.DispatchLambda;
import app.platform.ProviderLambda;
import app.ui4.DashboardViewModel;
import app.views.ViewStyler;

import androidx.appcompat.widget.AppCompatButton;

import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment that shows a message dialog with its action row hidden.
 */
public final class CheckUserDialogFragment extends app.ui.ActivityContext {
    public MessageDialogBinding binding;
    public MessageDialog dialog;
    public boolean checkUserEnabled =
        true;
    /**
     * Held as Object and cast to Lazy, then to DashboardViewModel, at each use. The value is
     * created on first access through ProviderLambda kind 1, with no locking.
     */
    public final Object viewModel;

    public CheckUserDialogFragment() {
        this.viewModel =
            kotlin.LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                new ProviderLambda(1, this)
            );
    }

    /**
     * Teardown: drops the binding, stops the worker's active work, then cancels any dialog still
     * held.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so this fragment no longer holds on to the destroyed view's layout.
        this.binding = null;
        ((DashboardViewModel) ((kotlin.Lazy) this.viewModel).getValue()).vpnSessionRuntime.controller.release();

        // Cancelled after the starter's work is released, and only when onViewCreated built a
        // dialog.
        MessageDialog dlg =
            this.dialog;

        if (dlg != null) {
            dlg.cancel();
        }
    }

    /**
     * The dialog is styled and built only when a binding exists. The four observers below are
     * registered whether or not it exists.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        MessageDialogBinding binding = this.binding;

        // Without a binding, neither the styling nor the dialog is set up. dialog then stays null,
        // and handleCheckUserEvent does nothing.
        if (binding != null) {
            androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();

            ((TextView) binding.messageText)
                .setMovementMethod(
                    LinkMovementMethod.getInstance()
                );

            // The icon and both buttons are styled before the dialog is built from this binding.
            ViewStyler.applyStyle(
                (ImageView) binding.iconView
            );
            ViewStyler.applyStyle(
                (AppCompatButton) binding.primaryButton
            );
            ViewStyler.applyStyle(
                (AppCompatButton) binding.secondaryButton
            );

            // Tied to the view's lifecycle owner, so this observer stops when the view is
            // destroyed.
            app.config.ConfigObservers.observeConfig(
                AppConfigs.store,
                owner,
                new DispatchLambda(4, binding)
            );

            // Built from the same binding, so dialog.binding.actionsLayout below belongs to this
            // fragment's layout.
            MessageDialog dialog = new MessageDialog(requireContext(), binding);
            LinearLayout linearLayout = (LinearLayout) dialog.binding.actionsLayout;

            // View.GONE: the action row takes no layout space.
            linearLayout.setVisibility(View.GONE);

            // Closing the dialog is reported to DismissListener, which holds this fragment.
            dialog.setOnDismissListener(
                new DismissListener(this)
            );

            // Kept so that teardown can cancel it.
            this.dialog = dialog;
        }

        // These observers are registered even without a binding, so their handlers meet a null
        // dialog in that case.
        app.config.ConfigObservers.observeConfig(
            AppConfigs.store,
            getViewLifecycleOwner(),
            new CheckUserHandler(this, 0)
        );

        app.config.ConfigObservers.observeTexts(
            getViewLifecycleOwner(),
            new CheckUserHandler(this, 1)
        );

        androidx.lifecycle.MutableLiveData statusState =
            ((DashboardViewModel) ((kotlin.Lazy) this.viewModel).getValue()).statusState;

        androidx.lifecycle.LifecycleOwner statusOwner = getViewLifecycleOwner();
        // Kind 2 handles status changes; kind 3 below handles dialog-state changes.
        CheckUserHandler statusHandler = new CheckUserHandler(this, 2);

        // Kind 0 is passed here, but the kind does not change how the adapter behaves.
        statusState.observe(
            statusOwner,
            new ObserverAdapter(statusHandler, 0)
        );

        // The dialog state lives on the view model's dashboardStore, not on the view model itself.
        androidx.lifecycle.MutableLiveData dialogState =
            ((DashboardViewModel) ((kotlin.Lazy) this.viewModel).getValue())
                .dashboardStore
                .dialogState;

        androidx.lifecycle.LifecycleOwner dialogStateOwner = getViewLifecycleOwner();
        CheckUserHandler dialogStateHandler = new CheckUserHandler(this, 3);

        dialogState.observe(
            dialogStateOwner,
            new ObserverAdapter(dialogStateHandler, 0)
        );
    }

    /**
     * The check-user state of the dashboard: a started check clears any pending image request and
     * shows the dialog with its progress; a result or an error replaces the progress by its text.
     */
    public final void handleCheckUserEvent(CheckUserState state) {
        MessageDialog dlg = this.dialog;
        if (dlg == null) {
            return;
        }
        // The idle state is one shared instance, so an identity check is enough to recognise it.
        if (state == CheckUserIdle.INSTANCE) {
            dlg.clearPendingRequest();
            dlg.showProgress();
            dlg.show();
        } else if (state instanceof CheckUserResult) {
            dlg.showContent();
            // A result gives its text through getMessage, while an error gives it through its
            // message field.
            dlg.setMessage(((CheckUserResult) state).getMessage());
        } else if (state instanceof CheckUserError) {
            dlg.showContent();
            dlg.setMessage(((CheckUserError) state).message);
        }
    }

    /**
     * Inflates against the given container. Throws when the root is missing, so later code can
     * rely on the binding holding a root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        MessageDialogBinding messageDialogBinding =
            MessageDialogBinding.inflate(inflater, container);

        // Stored before the root check, so the binding is kept even when this method then throws.
        this.binding = messageDialogBinding;

        LinearLayout linearLayout =
            (LinearLayout) messageDialogBinding.root;

        if (linearLayout != null) {
            return linearLayout;
        }

        throw new IllegalStateException("DialogBinding not available");
    }
}
