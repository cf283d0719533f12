/*
 * Shows a message dialog for voice interaction. Its texts and feedback come from ConfigViewModel
 * and its update state from DashboardViewModel, both resolved lazily through ViewModelGetter.
 * onViewCreated styles the views, observes config, creates and shows the dialog, and then
 * registers ConfirmDialogHandler variants 0, 1 and 2 for config texts, feedbackState and
 * updateState. Last, it emits ConnectionState.VoiceInteraction with an empty string, but only if
 * the fragment still has a context. onDestroyView cancels the dialog if it is still showing.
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
import app.lambdas.DispatchLambda;
import app.ui.ActivityContext;
import androidx.lifecycle.LifecycleOwner;
import app.ui4.ConfigViewModel;
import app.ui4.DashboardViewModel;
import databinding.MessageDialogBinding;
import app.views.ViewStyler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import messaging.ConnectionState;

public final class VoiceDialogFragment extends ActivityContext {
    /**
     * A Lazy that resolves to ConfigViewModel; it is cast where it is read.
     */
    public final Object viewModel;
    /**
     * A Lazy that resolves to DashboardViewModel; it is cast where it is read.
     */
    public final Object dashboardViewModel;
    public MessageDialog dialog;
    public MessageDialogBinding binding;

    public VoiceDialogFragment() {
        super();
        // Index 0 gives ConfigViewModel, which is read as viewModel. Index 1 gives
        // DashboardViewModel, which is read as dashboardViewModel.
        ViewModelGetter configGetter = new ViewModelGetter(this, 0);
        // NONE mode has no locking, so both view models are resolved only on the main thread,
        // inside onViewCreated.
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, configGetter);

        ViewModelGetter dashboardGetter = new ViewModelGetter(this, 1);
        this.dashboardViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, dashboardGetter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MessageDialogBinding messageDialogBinding = MessageDialogBinding.inflate(inflater, null);
        this.binding = messageDialogBinding;
        LinearLayout root = (LinearLayout) messageDialogBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MessageDialogBinding binding = this.binding;
        // An unset binding throws UninitializedPropertyAccessException; the throw null after it is
        // never reached.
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

        // This observer gets the binding, so config changes can update the dialog's views.
        app.config.ConfigObservers.observeConfig(store, owner, new DispatchLambda(4, binding));

        Context context = requireContext();
        MessageDialogBinding binding2 = this.binding;
        // The field is read again, with the same check, before the dialog is built.
        if(binding2 == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MessageDialog messageDialog = new MessageDialog(context, binding2);
        messageDialog.showContent();
        // Stored so onDestroyView can cancel it.
        dialog = messageDialog;

        // This texts observer takes only the lifecycle owner and no store. Handler variant 0
        // receives this fragment.
        app.config.ConfigObservers.observeTexts(getViewLifecycleOwner(), new ConfirmDialogHandler(this, 0));
        androidx.lifecycle.LiveData feedbackState = ((ConfigViewModel) ((Lazy) viewModel).getValue()).feedbackState;
        // The first read of viewModel creates the ConfigViewModel here; feedbackState changes go
        // to handler variant 1.
        feedbackState.observe(getViewLifecycleOwner(), new ObserverAdapter(new ConfirmDialogHandler(this, 1), 4));

        // observe update state in dashboard

        androidx.lifecycle.LiveData updateState = ((DashboardViewModel) ((Lazy) dashboardViewModel).getValue()).updateState;

        // The dashboard model is created on this first read; its update state goes to handler
        // variant 2, using the same adapter variant 4.
        updateState.observe(getViewLifecycleOwner(), new ObserverAdapter(new ConfirmDialogHandler(this, 2), 4));

        ConnectionState voiceInteraction = ConnectionState.VoiceInteraction;
        // getContext can be null once the fragment is detached; the emit is skipped then, whereas
        // requireContext above would have thrown.
        Context context1 = getContext();
        if (context1 == null) {
            return;
        }
        // Emitted only after all observers are registered.
        voiceInteraction.emit(context1, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only a dialog that exists and is showing.
        if (dialog != null) {
            MessageDialog messageDialog = dialog;
            if (messageDialog.isShowing()) {
                messageDialog.cancel();
            }
        }
    }
}
