/*
 * Runs a check-user request for the selected profile, one at a time. Each start cancels any
 * earlier check. Each check gets a Check token, and only the token still held in running may
 * report its outcome. finish and cancelRunning share one lock, so a check either reports or is
 * dropped, never both. dialogOpen follows the dialog from start until onDialogDismissed, and
 * decides whether a refusal also raises a notification.
 */
package app.vpn

import android.content.Context
import app.config.AppResources
import app.config.AppStringKey
import app.config.AppTextKeys
import app.config2.CredentialsProvider
import app.db.ValueProvider
import app.device.DeviceIdentity
import app.dispatch2.CallbackRouter
import app.http.RequestSender
import app.notification.NotificationHelper
import app.repository.ConfigRepository
import messaging.ConnectionState

/**
 * The check-user session of the selected profile: asks the profile's check-user server about
 * the user on a background thread and reports through the broadcast signals the dashboard handles
 * (CheckUserStarted, then CheckUserResult with the answer's JSON or CheckUserFailed with the error
 * text). The check after a connect runs only while the check-user dialog is enabled
 * ([dialogEnabled], APP_CHECKUSER_DIALOG_ENABLED); a check the page asks for always runs.
 * When the check after a connect is refused (RequestSender fails after its retries), the VPN is
 * stopped through [stopVpn] (ConnectionStarter.stop) and LimitExceeded shows the disconnect dialog.
 */
class VpnSessionStarter(
    private val requestSender: RequestSender,
    private val configRepository: ConfigRepository,
    private val credentialsProvider: CredentialsProvider,
    private val notificationHelper: NotificationHelper,
    private val dialogEnabled: ValueProvider,
    private val stopVpn: CallbackRouter,
) {
    /** One running check; [afterConnect] tells the check after a connect from the page's. */
    private class Check(@JvmField val afterConnect: Boolean) {
        /**
         * Set on the starting thread after the check is published, and read by cancelRunning,
         * which may run on another thread.
         */
        @Volatile
        @JvmField
        var thread: Thread? = null
    }

    /** The running check, or null. A newer start or [release] replaces it; its late answer is dropped. */
    @Volatile
    private var running: Check? = null

    /** True from a start with the dialog enabled until the dialog is dismissed. */
    @Volatile
    var dialogOpen: Boolean = false
        /**
         * Only start and onDialogDismissed change it.
         */
        private set

    /** Whether the check-user dialog is enabled (APP_CHECKUSER_DIALOG_ENABLED). */
    fun isDialogEnabled(): Boolean = dialogEnabled.invoke() as Boolean

    /**
     * Starts a check of the selected profile's user. [afterConnect] is true for the check the VPN
     * connect runs, false for the page's (JS DtStartCheckUser). Nothing runs without a selected
     * profile or without its check-user URL.
     */
    fun start(context: Context, afterConnect: Boolean) {
        // The application context keeps the worker thread from holding an Activity. The caller's
        // context is used when no application context is returned.
        val appContext = context.applicationContext ?: context
        // These early returns happen before any signal is sent, so the dashboard never sees a
        // Started without a Result or Failed after it.
        if (afterConnect && !isDialogEnabled()) {
            return
        }
        val profile = configRepository.currentConfig() ?: return
        val url = profile.urlCheckUser
        if (url.isNullOrBlank()) {
            return
        }
        // The profile's own username wins over the saved one, as when connecting.
        val user = profile.config.username ?: credentialsProvider.get().username
        // A missing device id is sent as an empty string rather than null.
        val deviceId = DeviceIdentity.deviceId.orEmpty()

        // Example: the page starts check A, then a connect starts check B. A is interrupted and
        // taken out of running, so its late finish returns false and A stays silent.
        cancelRunning()
        val check = Check(afterConnect)
        running = check
        // Read for page checks too, so a page check with the dialog disabled leaves dialogOpen
        // false and a refusal then goes to a notification as well.
        dialogOpen = isDialogEnabled()
        // Sent on the calling thread before the worker starts, so Started always comes before that
        // check's Result or Failed.
        ConnectionState.CheckUserStarted.send(appContext, "")

        val thread = Thread({
            // runCatching also catches the failure an interrupt causes. finish then drops it for a
            // cancelled check.
            val outcome = runCatching { requestSender.fetch(url, user, deviceId) }
            if (finish(check)) {
                outcome.fold(
                    onSuccess = { result -> ConnectionState.CheckUserResult.send(appContext, result.toJson()) },
                    onFailure = { error -> onRefused(appContext, check, error) },
                )
            }
        }, "CheckUser")
        // Daemon, so an unanswered request never keeps the process from exiting.
        thread.isDaemon = true
        check.thread = thread
        thread.start()
    }

    /** The VPN disconnected: a running check is cancelled and its answer dropped. */
    fun release() {
        cancelRunning()
    }

    /** The check-user dialog was closed; the running check goes on. */
    fun onDialogDismissed() {
        dialogOpen = false
    }

    /** Clears [check] as the running one; false when it was cancelled or replaced meanwhile. */
    @Synchronized
    private fun finish(check: Check): Boolean {
        // Compares by identity: a token that was replaced or cancelled, even one with the same
        // afterConnect value, is refused.
        if (running !== check) {
            return false
        }
        running = null
        return true
    }

    @Synchronized
    private fun cancelRunning() {
        val check = running ?: return
        running = null
        // RequestSender's retry sleep ends on the interrupt.
        check.thread?.interrupt()
    }

    private fun onRefused(context: Context, check: Check, error: Throwable) {
        // Falls back to the catalog's request-failed text when the error has no message.
        val message = error.message ?: AppResources.get(AppTextKeys.REQUEST_FAILED).value
        ConnectionState.CheckUserFailed.send(context, message)
        // A refused page check only reports the failure; the VPN keeps running.
        if (!check.afterConnect) {
            return
        }
        // The VPN is stopped before LimitExceeded is sent, so the disconnect dialog appears after
        // the stop has begun.
        stopVpn.invoke(context)
        ConnectionState.LimitExceeded.send(context, message)
        // With the dialog closed the user may not be looking at the app: the reason also goes to
        // a notification.
        if (!dialogOpen) {
            NotificationHelper.show(
                notificationHelper,
                AppResources.get(AppStringKey.DIALOG_TITLE_DISCONNECT).value,
                message,
                null, 0, 0, 52
            )
        }
    }
}
