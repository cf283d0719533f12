/*
 * Shows a message dialog with no buttons and fills it from the DashboardViewModel's notification
 * events. The view model is resolved lazily through ProviderLambda index 6. onViewCreated creates
 * and shows the dialog, hides its action row, styles the views, registers two config observers,
 * and observes notificationEvents. A BooleanRef flag that starts as true is passed to both a
 * NotificationFlagAction and the ActionDispatcher, so both share one mutable value. Each onResume
 * asks the view model to load the notification again, and onDestroyView cancels the dialog if it
 * is still showing.
 */
package app.ui3;

import android.content.Context;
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
import app.core.ActionDispatcher;
import app.lambdas.DispatchLambda;
import app.platform.ProviderLambda;
import app.ui.ActivityContext;
import androidx.lifecycle.LifecycleOwner;
import app.ui4.DashboardViewModel;
import databinding.MessageDialogBinding;
import app.views.ViewStyler;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class NotificationDialogFragment extends ActivityContext {
    /**
     * Holds a Lazy; getViewModel casts it and resolves it.
     */
    public final Object viewModel;
    public MessageDialog dialog;
    public MessageDialogBinding binding;

    public NotificationDialogFragment() {
        super();
        ProviderLambda provider = new ProviderLambda(6, this);
        // NONE mode has no locking, so the value is only safe to read from the main thread, where
        // all the lifecycle callbacks run.
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, provider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MessageDialogBinding messageDialogBinding = MessageDialogBinding.inflate(inflater, null);
        this.binding = messageDialogBinding;
        LinearLayout root = (LinearLayout) messageDialogBinding.root;
        // Throws a NullPointerException if the layout has no root, instead of returning null.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        MessageDialogBinding binding = this.binding;
        // An unset binding throws UninitializedPropertyAccessException; the throw null after it is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The dialog is created and shown before the views are styled, so styling applies to views
        // that are already visible.
        dialog = new MessageDialog(context, binding);
        dialog.showContent();
        LinearLayout messageDialogActionsContainer = (LinearLayout) dialog.binding.actionsContainer;
        // View.GONE: the actions row is removed entirely, so the dialog shows the message
        // with no buttons.
        messageDialogActionsContainer.setVisibility(View.GONE);
        // The field is read again after the dialog is created, with the same null check.
        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LifecycleOwner owner = getViewLifecycleOwner();

        ((TextView) binding.messageText).setMovementMethod(LinkMovementMethod.getInstance());
        ViewStyler.apply((ImageView) binding.icon);
        ViewStyler.apply((AppCompatButton) binding.firstButton);
        ViewStyler.apply((AppCompatButton) binding.secondButton);

        ConfigStore store = AppConfigs.store;

        app.config.ConfigObservers.observeConfig(store, owner, new DispatchLambda(4, binding));

        // A single mutable box: whatever NotificationFlagAction writes, the ActionDispatcher
        // reads, and the reverse.
        BooleanRef enabled = new BooleanRef();
        enabled.element = true;
        app.config.ConfigObservers.observeConfig(store, getViewLifecycleOwner(), new NotificationFlagAction(enabled, 1));
        androidx.lifecycle.LiveData liveDataUiEvent = getViewModel().uiFeedback.notificationEvents;
        // Adapter variant 3 wraps the dispatcher, which receives the shared flag and this
        // fragment.
        liveDataUiEvent.observe(getViewLifecycleOwner(), new DialogObserverAdapter(new ActionDispatcher(enabled, 5, this), 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so the notificationEvents observer is already in
        // place when loading starts. Every return to the foreground triggers another load.
        getViewModel().loadNotification();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageDialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    private final DashboardViewModel getViewModel() {
        return (DashboardViewModel) ((Lazy) viewModel).getValue();
    }
}
