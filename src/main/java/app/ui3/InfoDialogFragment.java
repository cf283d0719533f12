/*
 * Shows a message dialog driven by commands from the shared DashboardViewModel. The constructor
 * sets up three lazy values from ServiceInitializer factories (index 2 for the view model, 0 and 1
 * for the cooldown objects). onCreateView stores the binding; onViewCreated styles the views,
 * observes config, builds the MessageDialog, and then observes the view model's uiCommands through
 * a RewardedAdHandler that receives this fragment. onDestroy, not onDestroyView, cancels a showing
 * dialog and clears both the dialog and the binding.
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
import app.ui4.DashboardViewModel;
import databinding.MessageDialogBinding;
import app.views.ViewStyler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class InfoDialogFragment extends ActivityContext {
    /**
     * Stored as Object but holds a Lazy; getViewModel casts it and resolves it.
     */
    public final Object viewModel;
    public final Object cooldownService;
    public final Object cooldownTimer;
    public MessageDialogBinding binding;
    public MessageDialog dialog;

    public InfoDialogFragment() {
        super();
        ServiceInitializer dashboardFactory = new ServiceInitializer(this, 2);
        // NONE mode uses no locking, so this value must only be read from one thread, which is the
        // main thread in onViewCreated.
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, dashboardFactory);

        ServiceInitializer serviceFactory = new ServiceInitializer(this, 0);
        // SYNCHRONIZED lets the cooldown values be resolved safely from any thread; each factory
        // runs at most once.
        this.cooldownService = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, serviceFactory);

        ServiceInitializer timerFactory = new ServiceInitializer(this, 1);
        this.cooldownTimer = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, timerFactory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MessageDialogBinding dialogMessageBinding = MessageDialogBinding.inflate(inflater, container);
        this.binding = dialogMessageBinding;
        LinearLayout root = (LinearLayout) dialogMessageBinding.root;
        if (root == null) {
            throw new IllegalStateException("DialogBinding not available");
        }
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MessageDialogBinding binding = this.binding;
        // A null binding skips only the styling; the uiCommands observer below is still
        // registered.
        if (binding != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            ((TextView) binding.messageText).setMovementMethod(LinkMovementMethod.getInstance());
            ViewStyler.apply((ImageView) binding.icon);
            ViewStyler.apply((AppCompatButton) binding.firstButton);
            ViewStyler.apply((AppCompatButton) binding.secondButton);

            ConfigStore store = AppConfigs.store;
            app.config.ConfigObservers.observeConfig(store, owner, new DispatchLambda(4, binding));
        }

        // The field is read again, and the dialog is created only when a binding exists.
        MessageDialogBinding binding2 = this.binding;
        if(binding2 != null){
            MessageDialog messageDialog = new MessageDialog(requireContext(), binding2);
            dialog = messageDialog;
        }
        // The view model is resolved here on first use, after the view exists.
        androidx.lifecycle.LiveData uiCommandsLiveData = getViewModel().uiCommands.commands;
        // The handler is wrapped in adapter variant 0 and receives this fragment, so it can reach
        // the dialog and binding fields.
        uiCommandsLiveData.observe(getViewLifecycleOwner(), new DialogObserverAdapter(new RewardedAdHandler(this, 0), 0));

    }

    private final DashboardViewModel getViewModel() {
        return (DashboardViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the fragment itself is destroyed, so the dialog and binding can outlive a
        // single view; nulling them afterwards releases them.
        MessageDialog dialog2 = dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.cancel();
        }
        dialog = null;
        binding = null;
    }
}
