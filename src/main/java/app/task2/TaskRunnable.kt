/*
 * Runs one deferred job, chosen by the integer task, and casts owner and param to the types that
 * job expects. The jobs cover syncing, error display, sync actions, joining a thread, a per-second
 * ad cooldown tick that reschedules itself on the main thread, and starting a tunnel client. Every
 * branch returns Unit.
 */
package app.task2

import app.ads.timeout.AdTimeoutPresenter
import app.ads.timeout.PendingAd
import app.config.AppResources
import app.config.AppTextKeys
import session.TunnelSession
import app.dispatch3.SyncAction
import app.dispatch3.SyncController
import app.notification.NotificationHelper
import app.thread.AppExecutors
import app.util.AppUtils
import android.util.Log
import com.msconect2.lite.R
import com.calvadex.service.QuataNixVpnService
import libDTProto.DTProtoClient
import messaging.ConnectionState

class TaskRunnable(
    val owner: Any,
    val task: Int,
    val param: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (task) {
            1 -> {
                // A wrong owner or param type throws ClassCastException before any work is done.
                // The same holds in every branch.
                val controller = owner as SyncController
                val token = param as String
                controller.syncToken(token)
                Unit
            }
            2 -> {
                val controller = owner as SyncController
                val error = param as Exception
                val context = controller.context
                // When the exception has no message, the error fallback text from AppResources is
                // shown instead.
                AppUtils.showError(context, (error.message ?: AppResources.get(AppTextKeys.errorFallback).render()) as CharSequence)
                Unit
            }
            3 -> {
                val controller = owner as SyncController
                val action = param as SyncAction
                // getValue throws when the action has no entry in the map. runCatching captures
                // that too, so it is logged like a failed action, using the message or else the
                // class name.
                runCatching { controller.actions.getValue(action).invoke() }
                    .exceptionOrNull()?.let { err ->
                        controller.logger.log(AppResources.format(AppTextKeys.actionFailed, err.message ?: err.javaClass.simpleName).value as String)
                    }
                Unit
            }
            5 -> {
                val action = owner as Function0<*>
                val thread = param as Thread
                // A failed or interrupted join is swallowed, and the action still runs.
                runCatching { thread.join() }
                action.invoke()
                Unit
            }
            6 -> {
                val presenter = owner as AdTimeoutPresenter
                val session = param as PendingAd
                val cooldownTimer = presenter.cooldownTimer

                // Only act if this session is still the current one
                if (presenter.pendingAd === session) {
                    if (cooldownTimer.getRemainingSeconds() > 0) {
                        // For example, 5 remaining seconds stores 4.
                        cooldownTimer.getRemainingSeconds().let { cooldownTimer.store.putInt(cooldownTimer.key, if (it - 1 >= 0) it - 1 else 0) } // Decrement and ensure non-negative

                        ConnectionState.AdsTimerUpdated.post(session.context, "")

                        // The threshold test reads the decremented value. alertShown limits the
                        // notification to once per session.
                        if (!session.alertShown && cooldownTimer.getRemainingSeconds() <= AdTimeoutPresenter.cooldownSeconds) {
                            session.alertShown = true // Mark the alert as shown
                            val title = AppResources.get(AppTextKeys.timeoutTitle).render() as CharSequence
                            val text = AppResources.get(AppTextKeys.timeoutText).render() as CharSequence
                            NotificationHelper.show(presenter.appNotifier, title, text, null, R.drawable.ic_timeout, 0, 44)
                        }

                        // Schedule next update (only if still current session)
                        session.pendingTick = (1000L).let { AppExecutors.runMainDelayed(it, TaskRunnable(presenter, 6, session)) }
                    } else {
                        // Time's up! Ask presenter to close with exact session
                        presenter.onAdClosed(session)
                    }
                }
                Unit
            }
            else -> {
                // Every task value other than 1, 2, 3, 5 and 6 lands here.
                val owner = this.owner as TunnelSession
                val service = this.param as QuataNixVpnService
                try {
                    // A null clientHandle starts nothing and reports no error.
                    owner.clientHandle?.let { (it.target as DTProtoClient).start() }
                } catch (e: Exception) {
                    Log.e("QuataNixVpnService", "Unexpected error: ${e.message}", e)
                    // The failure is reported to the service first, and then the VPN is stopped.
                    service.reportState(
                        AppResources.format(AppTextKeys.startFailed, e.message ?: AppResources.get(AppTextKeys.startErrorFallback).render() as CharSequence).value as String,
                    )
                    service.stopVpn()
                }
                Unit
            }
        }
    }
}
