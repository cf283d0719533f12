/*
 * Routes one of four reactions for a CheckUserDialogFragment, with caseIndex choosing the reaction
 * when the handler is built. Case 0 stores the check-user flag from a ConfigMap on the owner.
 * Cases 2 and above read that flag, so they act only after case 0 has set it to true.
 */
package app.ui3

import app.config.AppConfigKeys
import app.config.AppResources
import app.config.AppTextKeys
import app.config.TextCatalog
import app.config.ConfigMap
import app.config.LocalizedText
import app.ui4.ConsumableEvent
import com.quatanix.presentation.viewmodel.main.CheckUserEvent

class CheckUserHandler(
    private val owner: CheckUserDialogFragment,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Unit {
        when (caseIndex) {
        0 -> {
            val configMap = input as ConfigMap
            // The cast throws if the key is missing or not a Boolean, because a null value cannot
            // be cast to Boolean.
            owner.checkUserEnabled = configMap[AppConfigKeys.checkUserDialogEnabled] as Boolean
            return
        }
        1 -> {
            input as TextCatalog
            owner.dialog?.apply {
                // The catalog itself is unused; its arrival only triggers re-reading the title
                // from AppResources, and nothing happens while the fragment has no dialog.
                setTitle(AppResources.get(AppTextKeys.CHECK_USER_TITLE).render<CharSequence>())
            }
            return
        }
        2 -> {
            val consumable = input as ConsumableEvent
            if (owner.checkUserEnabled) {
                val content = consumable.consumeTag("dialog_check_user")
                content?.let {
                    owner.handleCheckUserEvent(it as CheckUserEvent)
                }
            }
            return
        }
        else -> {
            val consumable = input as ConsumableEvent
            if (owner.checkUserEnabled) {
                // Any non-null content under this tag hides the dialog; the content itself is not
                // inspected.
                val content = consumable.consumeTag("dialog_check_user_vpn_stopped")
                if (content != null) {
                    owner.dialog?.hide()
                }
            }
            return
        }
        }
    }
}
