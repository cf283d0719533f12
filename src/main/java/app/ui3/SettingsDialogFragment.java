/*
 * Shows a message dialog built from MessageDialogBinding and keeps it updated from the config
 * store, the texts and the view model's vpnState. onCreateView inflates and stores the binding.
 * onViewCreated styles the icon and buttons, builds a MessageDialog over that binding and calls
 * showContent on it, then attaches the observers on the view lifecycle owner. onDestroy cancels
 * the dialog if it is still showing.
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

import app.config.AppConfigs;
import databinding.MessageDialogBinding;
import app.lambdas.DispatchLambda;
import app.platform.ProviderLambda;
import app.ui4.ConfigViewModel;
import app.views.ViewStyler;

import androidx.appcompat.widget.AppCompatButton;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogFragment extends app.ui.ActivityContext {
    public MessageDialog dialog;
    public MessageDialogBinding binding;
    /**
     * Held as Object and cast to kotlin.Lazy where used. The ProviderLambda creates the
     * ConfigViewModel on the first getValue(), with no locking under LazyThreadSafetyMode.NONE.
     */
    public final Object viewModel;

    public SettingsDialogFragment() {
        this.viewModel =
            kotlin.LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                new ProviderLambda(7, this)
            );
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        MessageDialogBinding binding = this.binding;

        // A missing binding means onCreateView has not run. Here that throws
        // UninitializedPropertyAccessException naming binding rather than returning quietly.
        if (binding != null) {
            androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();

            ((TextView) binding.messageText).setMovementMethod(LinkMovementMethod.getInstance());
            ViewStyler.applyStyle(
                (ImageView) binding.iconView
            );
            ViewStyler.applyStyle(
                (AppCompatButton) binding.primaryButton
            );
            ViewStyler.applyStyle(
                (AppCompatButton) binding.secondaryButton
            );
            app.config.ConfigObservers.observeConfig(AppConfigs.store, owner, new DispatchLambda(4, binding));

            Context context = this.requireContext();
            // Reads the field again. It holds the binding checked above, so the else branch below
            // is reached only if the field was cleared in between.
            MessageDialogBinding mdb = this.binding;

            if (mdb != null) {

                this.dialog = new MessageDialog(context, mdb);
                // The dialog is stored in the field before any observer is attached, so onDestroy
                // can still cancel it if a later step throws.
                this.dialog.showContent();

                app.config.ConfigObservers.observeTexts(
                    getViewLifecycleOwner(),
                    new DialogSetup(this, 0)
                );

                androidx.lifecycle.MutableLiveData vpnState =
                    ((ConfigViewModel) ((kotlin.Lazy) this.viewModel).getValue())
                        .vpnState;

                androidx.lifecycle.LifecycleOwner vpnStateOwner = this.getViewLifecycleOwner();
                DialogSetup vpnStateHandler = new DialogSetup(this, 1);

                // LiveData drops this observer when the view lifecycle owner is destroyed. It
                // delivers the current vpnState once the owner is at least started.
                vpnState.observe(
                    vpnStateOwner,
                    new DialogObserverAdapter(vpnStateHandler, 4)
                );
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        MessageDialogBinding inflated = MessageDialogBinding.inflate(inflater, null);
        this.binding = inflated;

        LinearLayout linearLayout = (LinearLayout) inflated.root;
        // Throws NullPointerException if the root is null, so a non-null view is always returned.
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");

        return linearLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // With no dialog, because onViewCreated never created one, nothing happens. A dialog that
        // is already dismissed is left alone.
        if (this.dialog != null) {
            MessageDialog current = this.dialog;

            if (current != null) {
                if (current.isShowing()) {
                    MessageDialog dlg = this.dialog;

                    if (dlg != null) {
                        dlg.cancel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
    }
}
