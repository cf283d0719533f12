/*
 * Shows dashboard error messages in a MessageDialog built on the fragment's own inflated binding.
 * onCreateView inflates the binding, and onViewCreated builds the dialog and registers three
 * observers on the view lifecycle owner: a config observer given the binding, a config observer
 * copying the error-enabled flag into a shared BooleanRef, and the view model's dialog events,
 * handled by an ActionDispatcher that reads that flag. onDestroyView cancels a dialog still
 * showing.
 */
package app.ui3;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.config.AppConfigs;
import app.config.ConfigStore;
import app.core.ActionDispatcher;
import app.lambdas.DispatchLambda;
import app.platform.ProviderLambda;
import app.ui.ActivityContext;
import app.ui4.DashboardViewModel;
import databinding.MessageDialogBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

/**
 * Host of the error dialog: shows each DialogMessage the dashboard posts under the tag
 * "dialog_error" while APP_DIALOG_ERROR_ENABLED is set.
 */
public final class DashboardFragment extends ActivityContext {
    public final Object viewModel;
    public MessageDialog errorDialog;
    public MessageDialogBinding binding;

    public DashboardFragment() {
        super();
        // No synchronization: ProviderLambda 4 builds the view model on the first getViewModel
        // call, so every read must stay on one thread.
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(4, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // onCreateView must run before onViewCreated, which reads binding; the root is inflated
        // without a parent, and the cast below requires it to be a LinearLayout.
        this.binding = MessageDialogBinding.inflate(inflater, null);
        return (LinearLayout) this.binding.root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        errorDialog = new MessageDialog(context, binding);
        errorDialog.showContent();
        ((LinearLayout) errorDialog.binding.actionsContainer).setVisibility(View.GONE);
        ((TextView) binding.messageText).setMovementMethod(LinkMovementMethod.getInstance());

        LifecycleOwner owner = getViewLifecycleOwner();
        ConfigStore store = AppConfigs.store;
        app.config.ConfigObservers.observeConfig(store, owner, new DispatchLambda(4, binding));
        // Starts as true; NotificationFlagAction kind 0 overwrites it from
        // APP_DIALOG_ERROR_ENABLED each time the config emits, and the ActionDispatcher below
        // reads the same BooleanRef.
        BooleanRef enabled = new BooleanRef();
        enabled.element = true;
        app.config.ConfigObservers.observeConfig(store, owner, new NotificationFlagAction(enabled, 0));
        // Adapter kind 3 casts its function to ActionDispatcher, which matches the dispatcher
        // built here.
        getViewModel().getDialogs().dialogEvent.observe(owner, new DialogObserverAdapter(new ActionDispatcher(enabled, 4, this), 3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.cancel();
        }
    }

    private DashboardViewModel getViewModel() {
        return (DashboardViewModel) ((Lazy) viewModel).getValue();
    }
}
