/*
 * Handles a confirm click for the owner fragment, casting owner to the fragment class its kind
 * expects; any kind other than 1 takes the voice-assistant path. The services and the view model
 * are read from the fragment's Lazy fields only at click time, so they are created on first use if
 * nothing touched them before.
 */
package app.dispatch2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.cooldown.CooldownService;
import app.cooldown.CooldownTimer;
import app.ui3.InfoDialogFragment;
import app.ui3.MessageDialog;
import app.ui3.VoiceDialogFragment;
import app.ui4.ConfigViewModel;
import app.ui4.OpenVoiceInputSettingsEvent;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Click listener of a message dialog's confirm button; kind selects what the click does for its
 * owner fragment: 1 the rewarded-ad offer (InfoDialogFragment), 2 the voice-assistant prompt
 * (VoiceDialogFragment).
 */
public final class ListenerRouter implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    public ListenerRouter(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The offer is accepted: the dialog closes and the rewarded ad is shown; the reward
                // is granted only when the ad network reports it was watched to the end.
                InfoDialogFragment fragment = (InfoDialogFragment) this.owner;
                MessageDialog dialog = fragment.dialog;
                // The dialog field may be null, in which case only the ad is shown.
                if (dialog != null) {
                    dialog.dismiss();
                }
                CooldownService service = (CooldownService) ((Lazy) fragment.cooldownService).getValue();
                CooldownTimer timer = (CooldownTimer) ((Lazy) fragment.cooldownTimer).getValue();
                // A watched ad earns one more default budget of ads time.
                service.showRewarded(fragment.requireActivity(), () -> {
                    // The reward adds the default budget to what is left rather than resetting it.
                    // For example, 30 seconds remaining and a default of 600 store 630 under the
                    // timer's key.
                    timer.store.putInt(timer.key, timer.getRemainingSeconds() + timer.defaultCooldown);
                    return Unit.INSTANCE;
                });
                return;
            }
            default: {
                // Opens the voice-input settings, where the user can make the app the assistant;
                // the dialog closes once the device state says it is.
                VoiceDialogFragment fragment = (VoiceDialogFragment) this.owner;
                ConfigViewModel viewModel = (ConfigViewModel) ((Lazy) fragment.viewModel).getValue();
                // The click only posts the event to the view model; the dialog is not dismissed
                // here.
                viewModel.postMessage(OpenVoiceInputSettingsEvent.INSTANCE);
                return;
            }
        }
    }
}
