/*
 * Handles the activity results that MainActivity registers, with kind, fixed when the callback is
 * built, choosing the handler and so the type that result must have. Kind 0 takes a VPN consent
 * result, kind 1 takes the notification permission grant, and every other kind takes a voice input
 * settings result.
 */
package app.dispatch2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.config.AppResources
import app.config.AppTextKeys
import app.ui4.FeedbackKind
import app.ui4.FeedbackMessage
import com.quatanix.presentation.ui.MainActivity
import java.util.LinkedHashSet
import messaging.ConnectionState

/**
 * Activity result callbacks of [MainActivity], selected by [kind].
 */
class MainActivityCallback(
    val activity: MainActivity,
    val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // Each branch casts result to the type its launcher produces, so a callback built with the
        // wrong kind for its launcher fails with ClassCastException at the first cast.
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                val actions = activity.activityActions.value
                // Only RESULT_OK starts the VPN, and only RESULT_CANCELED opens the VPN
                // settings dialog. Any other code does nothing.
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        actions.openVpnSettingsDialog.invoke()
                    }
                } else {
                    actions.startVpn()
                }
                return
            }
            1 -> {
                // Kind 1 receives a Boolean grant flag; only a denial produces feedback, an error
                // message sent to mainObserver, and a grant does nothing.
                val granted = result as Boolean
                if (!granted) {
                    val observer = activity.mainObserver.value
                    val resource = AppResources.resolve(AppTextKeys.NOTIFICATION_PERMISSION_DENIED)
                    val type = String::class
                    val message: String
                    if (type == String::class) {
                        message = resource.text as String
                    } else {
                        if (type != CharSequence::class) {
                            throw IllegalStateException("Type " + String::class + " not supported")
                        }
                        val sequence = resource.asCharSequence()
                        message = sequence as String
                    }
                    val feedback = FeedbackMessage(message, FeedbackKind.Error)
                    LinkedHashSet<Any>()
                    observer.handleMessage(feedback)
                }
                return
            }
            else -> {
                // The cast is the only use of the result, so its code is never read and the voice
                // interaction is opened with the activity whether the user confirmed or backed
                // out.
                val activityResult = result as ActivityResult
                ConnectionState.VoiceInteraction.open(activity, "")
                return
            }
        }
    }
}
