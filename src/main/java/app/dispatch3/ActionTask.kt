/*
 * Runs one of several app reactions chosen by an integer kind; each instance is a no-argument
 * function bound to a SyncController whose context, repositories and tunnel controller it uses.
 * Kinds 4 through 8 mark one repository as having a pending update, broadcast a connection-state
 * event and show a success message. The other kinds stop, start or restart the tunnel, request a
 * reconnect or push the current messaging token. A restart is split across instances: kind 11
 * posts kind 2 to the main thread, which stops the tunnel and schedules kind 3 to start it again
 * 3000 ms later.
 */
package app.dispatch3

import app.config.AppResources
import app.config.AppTextKeys
import app.config2.AppConfigRepository
import app.config2.RemoteCategoryRepository
import app.config2.FilteredConfigRepository
import app.config2.RemoteCdnRepository
import app.config2.TextConfigRepository
import app.keystore.ConnectionStarter
import app.thread.AppExecutors
import app.threading.MainThreads
import app.util.AppUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.Tasks
import messaging.ConnectionState

/**
 * Holds no state beyond owner and kind, so one instance can be invoked repeatedly; any kind
 * outside 0 to 10, negatives included, takes the restart path in the fallback branch.
 */
class ActionTask(
    val owner: SyncController,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {

            0 -> {
                // STOP_VPN
                owner.vpnTunnelController.stopVpn(owner.context)
            }

            1 -> {
                // SYNC_FCM_TOKEN: blocks until Firebase hands out the current token

                val token = Tasks.await(FirebaseMessaging.getInstance().token)

                // Tasks.await blocks the calling thread and throws if called on the main thread,
                // so kind 1 has to run from a background executor; a failed token request
                // propagates out of invoke as an exception.
                owner.syncToken(token)
            }

            2 -> {
                // RESTART_VPN: stop now, start again after a delay
                owner.vpnTunnelController.stopVpn(owner.context)

                // Schedules the second phase on the main thread, so kind 3 calls owner.startVpn
                // 3000 ms after this stop was issued.
                AppExecutors.runMainDelayed(
                    3_000L,
                    ActionTask(owner, 3)
                )
            }

            3 -> {
                // RESTART_VPN (second phase)
                owner.startVpn()
            }

            4 -> {
                // CDN_UPDATE
                val repo = owner.cdnRepository as RemoteCdnRepository
                // The cast throws ClassCastException if the owner was built with a different
                // CdnRepository implementation; kinds 5 to 8 follow the same cast, flag, broadcast
                // and message pattern.
                repo.setUpdatePending(true)

                ConnectionState.broadcast(
                    ConnectionState.CdnUpdated,
                    owner.context
                )

                // The text is resolved and rendered on every invocation, and kinds 4, 5 and 6 all
                // show the same configUpdated message.
                val message: CharSequence = AppResources.get(AppTextKeys.configUpdated).render()
                AppUtils.showSuccess(owner.context, message)
            }

            5 -> {
                // CONFIG_UPDATE
                val repo = owner.configRepository as FilteredConfigRepository
                repo.setUpdatePending(true)

                ConnectionState.broadcast(
                    ConnectionState.ConfigUpdated,
                    owner.context
                )

                val message: CharSequence = AppResources.get(AppTextKeys.configUpdated).render()
                AppUtils.showSuccess(owner.context, message)
            }

            6 -> {
                // CATEGORY_UPDATE
                val repo = owner.categoryRepository as RemoteCategoryRepository
                repo.setUpdatePending(true)

                ConnectionState.broadcast(
                    ConnectionState.ConfigUpdated,
                    owner.context
                )

                val message: CharSequence = AppResources.get(AppTextKeys.configUpdated).render()
                AppUtils.showSuccess(owner.context, message)
            }

            7 -> {
                // APP_CONFIG_UPDATE
                val repo = owner.appConfigRepository as AppConfigRepository
                repo.setUpdatePending(true)

                ConnectionState.broadcast(
                    ConnectionState.AppConfigUpdated,
                    owner.context
                )

                val message: CharSequence = AppResources.get(AppTextKeys.appConfigUpdated).render()
                AppUtils.showSuccess(owner.context, message)
            }

            8 -> {
                // APP_TEXT_UPDATE
                val repo = owner.textRepository as TextConfigRepository
                repo.setUpdatePending(true)

                ConnectionState.broadcast(
                    ConnectionState.AppTextUpdated,
                    owner.context
                )

                val message: CharSequence = AppResources.get(AppTextKeys.appTextUpdated).render()
                AppUtils.showSuccess(owner.context, message)
            }

            9 -> {
                // START_VPN
                owner.startVpn()
            }

            // Unlike kinds 0, 2 and 9, the reconnect does not call the tunnel controller directly
            // but sends a RestartRequested state event with the owner's context.
            10 -> {
                // RECONNECT_VPN
                ConnectionState.RestartRequested.send(
                    owner.context,
                    ""
                )
            }

            else -> {
                // RESTART_VPN
                MainThreads.runOnMainThread(
                    ActionTask(owner, 2)
                )
            }
        }
    }
}
