package app.ads.timeout

import app.config.AppResources
import app.config.AppTextKeys
import app.cooldown.CooldownTimer
import app.db.ValueProvider
import app.dispatch2.CallbackRouter
import app.notification.NotificationHelper
import app.task2.TaskRunnable
import app.thread.AppExecutors
import com.msconect2.lite.R
import java.util.concurrent.TimeUnit

public class AdTimeoutPresenter(
    val cooldownTimer: CooldownTimer,
    val appNotifier: NotificationHelper,
    private val settings: ValueProvider,
    private val stopVpn: CallbackRouter,
) {
    var pendingAd: PendingAd? = null

    /** When each session's countdown was presented; later sessions start after a short delay. */
    val impressions: MutableList<Long> = mutableListOf()

    fun onAdClosed(session: PendingAd) {
        // Acts only when the closed ad is the pending one. Clearing it first makes a repeat close
        // for the same session a no-op.
        if (pendingAd == session) {
            pendingAd = null // Marca como tratado
            // Extends the cooldown by five minutes, never storing a negative value
            val extendedSeconds = cooldownTimer.getRemainingSeconds() + TimeUnit.MINUTES.toSeconds(5).toInt()
            // Example: 120 seconds remaining becomes 420 stored.
            cooldownTimer.store.putInt(cooldownTimer.key, if (extendedSeconds < 0) 0 else extendedSeconds)
            stopVpn.invoke(session.context)
            NotificationHelper.show(
                appNotifier,
                AppResources.lookup(AppTextKeys.AD_TIMEOUT_TITLE).render(),
                AppResources.lookup(AppTextKeys.AD_TIMEOUT_MESSAGE).render(),
                null, R.drawable.ic_timeout, 0, 44
            )
        }
    }

    /** Starts the countdown of [session] now. */
    fun present(session: PendingAd) {
        impressions.add(System.currentTimeMillis())
        val tick = TaskRunnable(this, 6, session)
        session.scheduled = AppExecutors.runMainDelayed(0L, { tick.invoke() ?: Unit })
    }

    /** Whether the ads time limit is on (APP_ADS_ENABLED). */
    fun isEnabled(): Boolean = settings.invoke() as Boolean

    companion object {
        /**
         * 600 seconds.
         */
        val cooldownSeconds = TimeUnit.MINUTES.toSeconds(10).toInt()
    }
}
