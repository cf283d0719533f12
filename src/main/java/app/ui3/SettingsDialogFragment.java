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
import app.config.AppResources;
import app.databinding.MessageDialogBinding;
import app.lambdas.DispatchLambda;
import app.platform.ProviderLambda;
import app.ui4.ConfigViewModel;
import app.views.ViewStyler;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Dialog fragment that shows its message dialog as soon as the view is ready and follows the VPN
 * state.
 */
public final class SettingsDialogFragment extends d1.v_2 {
    public MessageDialog dialog;
    public MessageDialogBinding binding;
    public final Object viewModelHolder;

    public SettingsDialogFragment() {
        this.viewModelHolder =
            com.bumptech.glide.d_2.h(
                ac.f.NONE,
                new ProviderLambda(7, this)
            );
    }

    /**
     * A missing binding at either check ends in an exception instead of a silent return.
     */
    @Override
    public final void H(View view) {
        qc.i.e("view", view);

        MessageDialogBinding binding = this.binding;

        if (binding != null) {
            d1.u0 owner = p();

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
            com.bumptech.glide.e_2.Z(AppConfigs.store, owner, new DispatchLambda(4, binding));

            Context context = this.L();
            MessageDialogBinding mdb = this.binding;

            if (mdb != null) {

                // Shown immediately, before the observers are registered.
                this.dialog = new MessageDialog(context, mdb);
                this.dialog.showContent();

                AppResources resources = AppResources.INSTANCE;

                com.bumptech.glide.e_2.Y(
                    p(),
                    new DialogSetup(this, 0)
                );

                androidx.lifecycle.b0_2 vpnState =
                    ((ConfigViewModel) ((ac.e_2) this.viewModelHolder).getValue())
                        .vpnState;

                d1.u0 vpnStateOwner = this.p();
                DialogSetup vpnStateHandler = new DialogSetup(this, 1);

                // This observer uses kind 4.
                vpnState.e(
                    vpnStateOwner,
                    new ObserverAdapter2(vpnStateHandler, 4)
                );
            } else {
                qc.i.k("binding");
                throw null;
            }
        } else {
            qc.i.k("binding");
            throw null;
        }
    }

    /**
     * Inflates without a parent view, so the root receives no layout parameters from a container.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        qc.i.e("inflater", inflater);

        MessageDialogBinding inflated = MessageDialogBinding.inflate(inflater, null);
        this.binding = inflated;

        LinearLayout linearLayout = (LinearLayout) inflated.root;
        qc.i.d("getRoot(...)", linearLayout);

        return linearLayout;
    }

    /**
     * Cancels the dialog only if one exists and is still showing, so this is safe to run after it
     * was already dismissed.
     */
    @Override
    public final void z() {
        M = true;

        if (this.dialog != null) {
            MessageDialog current = this.dialog;

            if (current != null) {
                if (current.isShowing()) {
                    MessageDialog dlg = this.dialog;

                    if (dlg != null) {
                        dlg.cancel();
                    } else {
                        qc.i.k("dialog");
                        throw null;
                    }
                }
            } else {
                qc.i.k("dialog");
                throw null;
            }
        }
    }
}
