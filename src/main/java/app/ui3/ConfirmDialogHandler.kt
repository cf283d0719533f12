/*
 * Drives a VoiceDialogFragment's dialog from three kinds of input, with caseIndex choosing which
 * kind this instance expects. Case 0 fills the dialog's texts and wires its button to
 * ListenerRouter index 2. Case 1 shows the dialog for an unconsumed event. Any other index
 * dismisses the dialog once the device state reports being the current assistant.
 */
package app.ui3

import app.config.AppResources
import app.config.AppTextKeys
import app.config.TextCatalog
import app.config.LocalizedText
import app.dashboard.MainDeviceState
import app.dispatch2.ListenerRouter
import app.ui4.ConsumableEvent
import com.msconect2.lite.R

class ConfirmDialogHandler(
    private val owner: VoiceDialogFragment,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Unit {
        when (caseIndex) {
        0 -> {
            input as TextCatalog
            val appName = owner.requireContext().resources.getString(R.string.app_name)
            // The {app_name} placeholder in the message is replaced with the app_name string
            // resource.
            val messageText = AppResources.get(AppTextKeys.VOICE_DIALOG_MESSAGE, mapOf("{app_name}" to appName)).render<String>()
            owner.dialog.setTitle(AppResources.get(AppTextKeys.VOICE_DIALOG_TITLE).render<CharSequence>())
            owner.dialog.setMessage(messageText)
            owner.dialog.setButtonText(AppResources.get(AppTextKeys.VOICE_DIALOG_CONFIRM).render<CharSequence>())
            owner.dialog.setButtonClickListener(ListenerRouter(2, owner))
            return
        }
        1 -> {
            val event = input as ConsumableEvent
            if (!event.consumed) {
                // Marking the event consumed before showing the dialog means the same event cannot
                // open it a second time.
                event.consumed = true
                event.content as Unit
                owner.dialog.show()
            }
            return
        }
        else -> {
            val state = input as MainDeviceState
            if (state.isCurrentAssistant) {
                owner.dialog.dismiss()
            }
            return
        }
        }
    }
}
