/*
 * Shows the rewarded-ad dialog of an InfoDialogFragment in two steps selected by caseIndex.
 * Instance 0 watches events and, for ShowAdsRewarded, passes a new instance 1 to consume. Instance
 * 1 then fills the dialog's texts, wires its button to ListenerRouter index 1, makes the content
 * visible and shows the dialog.
 */
package app.ui3

import android.view.View
import app.config.AppResources
import app.config.AppTextKeys
import app.config.LocalizedText
import app.dashboard.ScreenCommand
import app.dispatch2.ListenerRouter
import app.ui4.ConsumableEvent

class RewardedAdHandler(
    private val owner: InfoDialogFragment,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Unit {
        when (caseIndex) {
        0 -> {
            val event = input as ConsumableEvent
            if (event.content == ScreenCommand.ShowAdsRewarded) {
                event.consume(RewardedAdHandler(owner, 1))
            }
            return
        }
        else -> {
            // The input is cast only as a type check; the command value itself is not used.
            input as ScreenCommand
            owner.dialog?.apply {
                setTitle(AppResources.get(AppTextKeys.REWARDED_TITLE).render<CharSequence>())
                setMessage(AppResources.get(AppTextKeys.REWARDED_MESSAGE).render<CharSequence>())
                setButtonText(AppResources.get(AppTextKeys.REWARDED_CONFIRM).render<CharSequence>())
                setButtonClickListener(ListenerRouter(1, owner))
                showContent()
                binding.contentLayout.visibility = View.VISIBLE
                show()
            }
            return
        }
        }
    }
}
