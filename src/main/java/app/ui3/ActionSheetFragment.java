/*
 * Builds a message dialog on top of the view inflated from MessageDialogBinding and wires it to
 * configuration and text updates. onCreateView inflates and stores the binding, and onViewCreated
 * reads it back to style the icon and both buttons. onViewCreated then wraps the same binding in a
 * MessageDialog, attaches click listeners, and subscribes to the config store, the view model's
 * configState and the texts through the view lifecycle owner. onDestroy cancels the stored dialog
 * if it is still showing.
 */
package app.ui3;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AppConfigs;
import databinding.MessageDialogBinding;
import app.lambdas.DispatchLambda;
import app.platform.ProviderLambda;
import app.ui2.ClickActionListener;
import app.ui4.ConfigViewModel;
import app.views.ViewStyler;

import androidx.appcompat.widget.AppCompatButton;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewKt;

public final class ActionSheetFragment extends app.ui.ActivityContext {
    public MessageDialog dialog;
    public MessageDialogBinding binding;
    /**
     * Created by the ProviderLambda on the first getValue(). LazyThreadSafetyMode.NONE does no
     * locking, so that first access must not race between threads.
     */
    public final kotlin.Lazy<ConfigViewModel> viewModel;

    public ActionSheetFragment() {
        this.viewModel =
            (kotlin.Lazy) kotlin.LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                new ProviderLambda(2, this)
            );
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        MessageDialogBinding binding = this.binding;

        // onCreateView must have run first to set the binding. Without it this method returns
        // quietly, and no dialog, listener or observer is set up.
        if (binding == null) {
            return;
        } else {
            androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();

            ((TextView) binding.messageText)
                .setMovementMethod(
                    LinkMovementMethod.getInstance()
                );

            ViewStyler.applyStyle(
                (ImageView) binding.iconView
            );
            ViewStyler.applyStyle(
                (AppCompatButton) binding.primaryButton
            );
            ViewStyler.applyStyle(
                (AppCompatButton) binding.secondaryButton
            );

            app.config.ConfigObservers.observeConfig(
                AppConfigs.store,
                owner,
                new DispatchLambda(4, binding)
            );

            // The dialog wraps the binding this fragment already shows, so the styling and config
            // observer above act on the same views the dialog uses.
            MessageDialog dialog =
                new MessageDialog(
                    requireContext(),
                    binding
                );

            dialog.setButtonClickListener(
                new ClickActionListener(
                    this,
                    2,
                    dialog
                )
            );

            DialogCloseListener listener = new DialogCloseListener(dialog, 1);

            AppCompatButton button =
                (AppCompatButton) dialog.binding.secondaryButton;

            // Forces the secondary button to VISIBLE so the close listener attached below can be
            // reached.
            ViewKt.setVisible(button, true);

            // The decline listener goes on the secondary button, so the primary one keeps the
            // confirm action set above.
            button.setOnClickListener(listener);
            // Stored so that onDestroy() can cancel it later.
            this.dialog = dialog;

            // Calling getValue() here builds the view model on first use, so it is never created
            // when the binding was missing.
            androidx.lifecycle.MutableLiveData configStateLive =
                this.viewModel.getValue().configState;

            androidx.lifecycle.LifecycleOwner configStateOwner = this.getViewLifecycleOwner();
            DialogButtons configStateHandler = new DialogButtons(this, 0);
            // configState changes go to DialogButtons with kind 0, and the texts below go to kind
            // 1. LiveData removes this observer when the view lifecycle owner is destroyed.
            DialogObserverAdapter configStateObserver = new DialogObserverAdapter(configStateHandler, 1);

            configStateLive.observe(configStateOwner, configStateObserver);

            androidx.lifecycle.LifecycleOwner resourcesOwner = getViewLifecycleOwner();
            DialogButtons resourcesHandler = new DialogButtons(this, 1);

            app.config.ConfigObservers.observeTexts(resourcesOwner, resourcesHandler);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        MessageDialogBinding messageDialogBinding =
            MessageDialogBinding.inflate(inflater, null);

        this.binding = messageDialogBinding;

        LinearLayout linearLayout =
            (LinearLayout) messageDialogBinding.root;

        // A null root ends in IllegalStateException, so callers never receive a null view.
        if (linearLayout != null) {
            return linearLayout;
        }

        throw new IllegalStateException("DialogBinding not available");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        MessageDialog dialog = this.dialog;

        // A null dialog means onViewCreated returned early. A dialog that is not showing needs no
        // cancel.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        dialog.cancel();
    }
}
