/*
 * Runs one zero-argument action against a bound receiver, with the action picked by the kind
 * number fixed at construction. Each branch casts the receiver to the type it expects, so a kind
 * paired with a receiver of another type fails with a ClassCastException when invoked. Most
 * branches only cause side effects and return Unit, while kinds 2, 18 and 20 return a value: a
 * lazy's value, the cached config map and a boolean. Any kind without its own branch, 25 included,
 * goes to the final branch that posts the logger command.
 */
package screen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.view.inputmethod.InputMethodManager
import com.quatanix.presentation.ui.MainActivity
import com.quatanix.presentation.ui.WebViewActivity
import com.google.firebase.messaging.FirebaseMessaging
import app.config.AppConfigKeys
import app.config.AppResources
import app.config.AppTextKeys
import app.config.ConfigMap
import app.config.ConfigStore
import app.config.AppConfigsHolder
import messaging.ConnectionState
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Vector
import java.util.concurrent.Executors
import app.main.ErrorToaster
import app.main.MainComponents
import app.main.SettingsLauncher
import kotlin.jvm.internal.FunctionReferenceImpl
import app.config2.FilteredConfigRepository
import shared.InfoUpdate
import app.dashboard.EventPoster
import app.lambdas.VpnEventHandler
import app.dashboard.ScreenCommand
import app.threading.MainThreads
import app.util.AppUtils
import app.ui4.CategoryViewModel
import app.ui4.ConfigViewModel
import app.ui4.ConsumableEvent
import app.ui4.DashboardViewModel

/** Invokes one of several bound member references, selected by [kind]. */
class ScreenMain(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, extraFlags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    @Suppress("DEPRECATION", "UNNECESSARY_NOT_NULL_ASSERTION", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds that share a body (0 and 1, 3 and 15, 13 and 14, 21 and 28, 26 and 27) behave the
        // same for the same receiver.
        when (kind) {
            0 -> (receiver as android.app.Dialog).dismiss()
            1 -> (receiver as android.app.Dialog).dismiss()
            // Reading the value runs the lazy's initializer on the first call and returns the
            // stored result afterwards.
            2 -> return (receiver as Lazy<*>).value
            3 -> {
                with(receiver as CategoryViewModel) {
                    // Posts null when the repository has no current config; otherwise it posts the
                    // config converted to an item.
                    currentConfig.postValue((configRepository as FilteredConfigRepository).getCurrentConfig()?.let(AppUtils::toConfigItem))
                }
            }
            4 -> (receiver as ConfigViewModel).appConfigRepository.reload(false)
            5 -> {
                with(receiver as MainActivity) {
                    // Shows the rendered notice text as an error before reading cooldownTimer.
                    AppUtils.showError(this, AppResources.get(AppTextKeys.noticeMessage).render())
                    cooldownTimer
                }
            }
            6 -> {
                with(receiver as MainActivity) {
                    // The activity launches only when the stored webView value is not blank, and
                    // the URL extra is always null here; a stored value that is not a CharSequence
                    // makes the cast throw.
                    if (!(ConfigStore.get(AppConfigKeys.webView) as CharSequence).isBlank())
                        with(errorToaster()) { context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("URL", null as String?)) }
                }
            }
            // A fresh ConsumableEvent is posted on each call, so every call counts as a new
            // feedback request.
            7 -> (receiver as MainActivity).actionViewModel().feedbackState.postValue(ConsumableEvent(Unit))
            // Kinds 8 to 12 each pair a failure text key with a SettingsLauncher built on this
            // toaster and a mode number: 3 here, then 1, 4, 0 and 2.
            8 -> with(receiver as ErrorToaster) { runOrShowError(AppTextKeys.VPN_SETTINGS_OPEN_FAILED, SettingsLauncher(this, 3)) }
            9 -> with(receiver as ErrorToaster) {
                // The battery screen is skipped when the package is already exempt from battery
                // optimizations.
                if (!(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName))
                    runOrShowError(AppTextKeys.BATTERY_OPTIMIZATION_OPEN_FAILED, SettingsLauncher(this, 1))
            }
            10 -> with(receiver as ErrorToaster) { runOrShowError(AppTextKeys.APN_SETTINGS_OPEN_FAILED, SettingsLauncher(this, 4)) }
            11 -> with(receiver as ErrorToaster) { runOrShowError(AppTextKeys.NETWORK_SETTINGS_OPEN_FAILED, SettingsLauncher(this, 0)) }
            12 -> with(receiver as ErrorToaster) { runOrShowError(AppTextKeys.RADIO_INFO_OPEN_FAILED, SettingsLauncher(this, 2)) }
            13 -> (receiver as CategoryViewModel).refresh()
            14 -> (receiver as CategoryViewModel).refresh()
            15 -> {
                with(receiver as CategoryViewModel) {
                    currentConfig.postValue((configRepository as FilteredConfigRepository).getCurrentConfig()?.let(AppUtils::toConfigItem))
                }
            }
            16 -> {
                with(receiver as DashboardViewModel) {
                    pendingJob?.release()
                    // Releasing the old subscription first keeps just one handler active, so
                    // repeated calls do not stack up listeners for handleMessage.
                    pendingJob = ConnectionState.subscribe(getApplication<Application>(), VpnEventHandler(2, this, DashboardViewModel::class.java, "handleMessage", "handleMessage(Lmessaging/Envelope;Landroid/content/Context;)V", 0, 0, 3))
                    // Both messages are sent with an empty payload right after subscribing, so
                    // their replies can reach the new handler.
                    ConnectionState.RegisterClient.send(getApplication<Application>(), "")
                    ConnectionState.VoiceInteraction.send(getApplication<Application>(), "")
                }
            }
            17 -> {
                with(receiver as DashboardViewModel) {
                    pendingJob?.release()
                    // Clearing the field lets a later kind 16 or 17 skip the release, so the same
                    // subscription is not released twice.
                    pendingJob = null
                }
            }
            18 -> {
                // The cast only checks the receiver type; the map comes from the shared
                // ConfigStore cache.
                receiver as AppConfigsHolder
                return ConfigStore.cache.get() as ConfigMap
            }
            19 -> {
                with(receiver as MainComponents) {
                    // Refreshes first, then sends the IP address under 1 and the network name under 0.
                    mainViewModel.maybeRequestAppUpdate()
                    val ipAddress = deviceNetworkInfo.readIpAddress()
                    val store = mainViewModel.dashboardStore
                    store.dispatch(InfoUpdate(1, ipAddress))
                    store.dispatch(InfoUpdate(0, deviceNetworkInfo.readNetworkName()))
                }
            }
            // True once more than five minutes have passed since the stored time
            20 -> return with(receiver as MainActivity) {
                (System.currentTimeMillis() - mmkv.value.getLong("lastTime", 0L)) / 1000 > 300L
            }
            21 -> (receiver as DashboardViewModel).maybeRequestAppUpdate()
            22 -> {
                receiver as MainActivity
                val messaging = FirebaseMessaging.getInstance()
                // Delivery metrics are exported to BigQuery.
                messaging.setDeliveryMetricsExportToBigQuery(true)
                // Starts the token fetch; the token reaches the app through the messaging service.
                messaging.getToken()
            }
            23 -> (receiver as ConfigViewModel).vpnState.postValue(ConsumableEvent(Unit))

            24 -> {
                with(receiver as MainActivity) {
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val binding = currentScreen()
                    // Prefer the wrapped view's window, fall back to the root view's
                    val token = if (binding != null) binding.mainLayout?.root?.windowToken ?: binding.root.windowToken else null
                    // The keyboard is hidden from the window of the current screen's view.
                    manager.hideSoftInputFromWindow(token, 0)
                }
            }
            26 -> (receiver as DashboardViewModel).requestUpdateCheck()
            27 -> (receiver as DashboardViewModel).requestUpdateCheck()
            28 -> (receiver as DashboardViewModel).maybeRequestAppUpdate()
            else -> with(receiver as DashboardViewModel) { MainThreads.runOnMainThread(EventPoster(uiCommands.events, ScreenCommand.ShowLogger, 0)) }
        }
        // Branches without their own return end here.
        return Unit
    }
}
