package app.ads.timeout

import app.config.AppResources
import app.config.ClipboardLabel
import app.cooldown.CooldownTimer
import app.db.ValueProvider
import app.dispatch2.CallbackRouter
import app.notification.NotificationHelper
import com.msconect2.lite.R
import java.util.concurrent.TimeUnit

public class AdTimeoutPresenter(
    private val adsCooldownTimer: CooldownTimer,
    private val appNotifier: NotificationHelper,
    private val settings: ValueProvider,
    private val eventLogger: CallbackRouter,
) {
    var pendingAd: ActionObject? = null

    fun onAdClosed(action: ActionObject) {
        // Acts only when the closed ad is the pending one. Clearing it first makes a repeat close
        // for the same action a no-op.
        if (pendingAd == action) {
            pendingAd = null // Marca como tratado
            // Extends the cooldown by five minutes, never storing a negative value
            val extendedSeconds = adsCooldownTimer.remainingSeconds() + TimeUnit.MINUTES.toSeconds(5).toInt()
            // Example: 120 seconds remaining becomes 420 stored.
            adsCooldownTimer.store.putInt(if (extendedSeconds < 0) 0 else extendedSeconds, adsCooldownTimer.storageKey)
            eventLogger.record(action.id)
            appNotifier.show(
                AppResources.lookup(ClipboardLabel.AD_TIMEOUT_TITLE).render(),
                AppResources.lookup(ClipboardLabel.AD_TIMEOUT_MESSAGE).render(),
                iconRes = R.drawable.ic_timeout
            )
        }
    }

    companion object {
        /**
         * 600 seconds.
         */
        val cooldownSeconds = TimeUnit.MINUTES.toSeconds(10).toInt()
    }
}
