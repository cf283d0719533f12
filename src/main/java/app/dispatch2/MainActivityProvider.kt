/*
 * Builds the objects and actions that MainActivity wires together on demand, with kind choosing
 * what each invoke returns or does. Many cases put further MainActivityProvider instances with
 * other kinds into their bundles, so MainDependencies, AppActionHandles, ServiceHandles and
 * ActivityActions hold deferred callbacks that come back into this same when block only when they
 * are called. Other members are wrapped in ScreenMain, CallbackRouter or VpnEventHandler, each
 * given a receiver, a class, a method name and a signature. Many cases read lazy fields of the
 * activity such as mainComponents, activityActions and mmkv, so invoking them forces those values.
 * Cases that only act return Unit.
 */
package app.dispatch2

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ads.AdsManager
import app.background.BackgroundRunner
import app.config.AppConfigs
import app.config.AppConfigsHolder
import app.config.AppResources
import app.config.AppTextKeys
import screen.ScreenMain
import app.lambdas.VpnEventHandler
import app.log.AppLogger
import app.main.ActionPair
import app.main.ActivityActions
import app.main.AppActionHandles
import app.main.CommandBundle
import app.main.ErrorToaster
import app.main.MainComponents
import app.main.MainDependencies
import app.main.MainObserver
import app.main.MainStateHolder
import app.main.ServiceHandles
import app.ratelimit.RateLimitState
import app.services.ServiceAction
import app.dashboard.CheckingUpdateReducer
import app.thread.ActionRunnable
import app.thread.AppExecutors
import app.ui.main.MainScreenController
import app.ui4.CategoryViewModel
import app.ui4.ConfigViewModel
import app.ui4.DashboardViewModel
import app.ui4.FeedbackKind
import app.ui4.FeedbackMessage
import app.util.AppUtils
import com.quatanix.framework.sync.MonthlyFcmTokenSyncWorker
import com.quatanix.presentation.ui.MainActivity
import app.device.BackendTextRepository
import app.work2.WorkRequestBuilder
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.impl.model.WorkSpec
import app.keystore.ConnectionStarter

/**
 * Lazily built dependencies and actions of [MainActivity], selected by [kind].
 */
class MainActivityProvider(
    val activity: MainActivity,
    val kind: Int,
) : Function0<Any?> {

    /**
     * This class keeps nothing between calls, so each invoke of an object-building kind makes a
     * new instance, and each action kind runs its side effects again.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return ErrorToaster(activity)
            }
            1 -> {
                // Kind 1 passes 18 callbacks to MainDependencies by position. Most of them are
                // ScreenMain instances of one type, so swapping two arguments would still compile
                // and would quietly swap their behaviours.
                val stopService = MainActivityProvider(activity, 9)
                // activity.errorToaster() is called once for each wrapper, and each ScreenMain
                // holds the receiver returned at build time.
                val openVpnSettings = ScreenMain(0, activity.errorToaster(), ErrorToaster::class.java, "openVpnSettings", "openVpnSettings()V", 0, 0, 8)
                val openVoiceInputSettings = MainActivityProvider(activity, 11)
                val requestIgnoreBatteryOptimizations =
                    ScreenMain(0, activity.errorToaster(), ErrorToaster::class.java, "requestIgnoreBatteryOptimizations", "requestIgnoreBatteryOptimizations()V", 0, 0, 9)
                val openApnSettings = ScreenMain(0, activity.errorToaster(), ErrorToaster::class.java, "openApnSettings", "openApnSettings()V", 0, 0, 10)
                val openNetworkSettings = ScreenMain(0, activity.errorToaster(), ErrorToaster::class.java, "openNetworkSettings", "openNetworkSettings()V", 0, 0, 11)
                val openRadioInfo = ScreenMain(0, activity.errorToaster(), ErrorToaster::class.java, "openRadioInfo", "openRadioInfo()V", 0, 0, 12)
                // openWebView's signature takes one String, so it is wrapped in the one-argument
                // CallbackRouter rather than in ScreenMain like its no-argument neighbours.
                val openWebView = CallbackRouter(1, activity.errorToaster(), ErrorToaster::class.java, "openWebView", "openWebView(Ljava/lang/String;)V", 0, 0, 1)
                val reloadLocalCatalog = ScreenMain(0, activity.categoryViewModel(), CategoryViewModel::class.java, "reloadLocalCatalog", "reloadLocalCatalog()V", 0, 0, 13)
                val reloadCurrentConfig = ScreenMain(0, activity.categoryViewModel(), CategoryViewModel::class.java, "reloadCurrentConfig", "reloadCurrentConfig()V", 0, 0, 3)
                val reloadLocalConfig = ScreenMain(0, activity.configViewModel(), ConfigViewModel::class.java, "reloadLocalConfig", "reloadLocalConfig()V", 0, 0, 4)
                // These four stay providers of kinds 12 to 15, so the text reload, the refresh,
                // the VPN connect and the stop run only when MainDependencies invokes them, not
                // while it is built.
                val disableNetworkInfo = MainActivityProvider(activity, 12)
                val refreshAll = MainActivityProvider(activity, 13)
                val connectVpn = MainActivityProvider(activity, 14)
                val stopConnection = MainActivityProvider(activity, 15)
                val showAdsInterstitial = ScreenMain(0, activity, MainActivity::class.java, "showAdsInterstitial", "showAdsInterstitial()V", 0, 0, 5)
                val openPageWebView = ScreenMain(0, activity, MainActivity::class.java, "openPageWebView", "openPageWebView()V", 0, 0, 6)
                val openVoiceInputSettingsDialog = ScreenMain(
                    0,
                    activity,
                    MainActivity::class.java,
                    "openVoiceInputSettingsDialog",
                    "openVoiceInputSettingsDialog()V",
                    0,
                    0,
                    7
                )
                return MainDependencies(
                    stopService, openVpnSettings, openVoiceInputSettings, requestIgnoreBatteryOptimizations,
                    openApnSettings, openNetworkSettings, openRadioInfo, openWebView, reloadLocalCatalog,
                    reloadCurrentConfig, reloadLocalConfig, disableNetworkInfo, refreshAll, connectVpn,
                    stopConnection, showAdsInterstitial, openPageWebView, openVoiceInputSettingsDialog
                )
            }
            2 -> {
                // Reading mainComponents.value forces that lazy field before MainStateHolder gets
                // a callback to its handleNetworkChanged.
                val components = activity.mainComponents.value
                val handleNetworkChanged = ScreenMain(0, components, MainComponents::class.java, "handleNetworkChanged", "handleNetworkChanged()V", 0, 0, 19)
                return MainStateHolder(activity, handleNetworkChanged)
            }
            3 -> {
                // The five handles map to kinds 17 (does the permission need asking), 18 (ask for
                // it), 19 (read the INITIALIZED flag) and 20 (set it), plus initializeMessaging on
                // the activity.
                val needsNotificationPermission = MainActivityProvider(activity, 17)
                val requestNotificationPermission = MainActivityProvider(activity, 18)
                val isInitialized = MainActivityProvider(activity, 19)
                val initializeMessaging = ScreenMain(0, activity, MainActivity::class.java, "initializeMessaging", "initializeMessaging()V", 0, 0, 22)
                val markInitialized = MainActivityProvider(activity, 20)
                return AppActionHandles(needsNotificationPermission, requestNotificationPermission, isInitialized, initializeMessaging, markInitialized)
            }
            4 -> {
                // shouldUpdateApp's signature returns a boolean. scheduleTokenSync is kind 5, so
                // the work request is built and enqueued only when ServiceHandles invokes it.
                val shouldUpdateApp = ScreenMain(0, activity, MainActivity::class.java, "shouldUpdateApp", "shouldUpdateApp()Z", 0, 0, 20)
                val dashboard = activity.dashboardViewModel()
                val checkUpdate = ScreenMain(0, dashboard, DashboardViewModel::class.java, "onClickCheckUpdate", "onClickCheckUpdate()V", 0, 0, 21)
                val scheduleTokenSync = MainActivityProvider(activity, 5)
                return ServiceHandles(shouldUpdateApp, checkUpdate, scheduleTokenSync)
            }
            5 -> {
                // Unique one-shot token sync, delayed by 30 days
                val builder = WorkRequestBuilder(MonthlyFcmTokenSyncWorker::class.java)
                (builder.tags as LinkedHashSet<String>).add("MonthlyFcmTokenSyncWorker")
                val unit = TimeUnit.DAYS
                (builder.spec as WorkSpec).initialDelay = unit.toMillis(30L)
                // The delay is checked against what is left of the Long range after the current
                // time. 30 days is 2,592,000,000 ms, far below that margin, so the throw needs a
                // much larger delay.
                if (Long.MAX_VALUE - System.currentTimeMillis() <= (builder.spec as WorkSpec).initialDelay) {
                    throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                }
                val workRequest = builder.build()
                // With KEEP, a request of this name that is still pending or running stays in
                // place, so calling kind 5 again does not restart the 30-day delay.
                WorkManager.getInstance(activity).enqueueUniqueWork("MonthlyFcmTokenSyncWorker", ExistingWorkPolicy.KEEP, workRequest)
                return Unit
            }
            6 -> {
                // Kind 6 reads currentConfig when it is invoked, so the ActivityActions built by
                // kind 21 get the config of that moment and not one captured at build time.
                return activity.categoryViewModel().currentConfig.getValue()
            }
            7 -> {
                // Kinds 7 and 8 hand connect and stop to connectionStarter, with the activity as
                // context.
                activity.connectionStarter.value.connect(activity)
                return Unit
            }
            8 -> {
                activity.connectionStarter.value.stop(activity)
                return Unit
            }
            9 -> {
                // Kind 9 tears down in this order: stop the VPN tunnel, turn the hotspot off off
                // the main thread, cancel the notifications this app has posted, then queue a
                // follow-up.
                val services = activity.tunnelServices.value
                val applicationContext = activity.applicationContext
                services.vpnTunnelController.stopVpn(applicationContext)
                val hotspot = services.hotspotController
                // The hotspot proxy is switched off on the IO executor.
                BackgroundRunner.run(Runnable { hotspot.request(false) })
                val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
                // getSystemService may return null, so cancelAll runs only when the manager
                // exists.
                if (notificationManager != null) {
                    notificationManager.cancelAll()
                }
                // ServiceAction kind 0 runs 400 ms later on the main thread, with the same
                // services and application context, after the stop calls above have been made.
                AppExecutors.mainHandler.postDelayed(ServiceAction(services, 0, applicationContext), 400L)
                return Unit
            }
            10 -> {
                val layoutInflater = activity.layoutInflater
                // setContentView is routed back to the activity, so MainScreenController can set
                // the activity's view without holding that method itself; the activity is also
                // passed twice, in two parameter roles.
                val setContentView = CallbackRouter(1, activity, MainActivity::class.java, "setContentView", "setContentView(Landroid/view/View;)V", 0, 0, 10)
                val deps = activity.mainScreenDeps.value
                val configViewModel = activity.configViewModel()
                val dashboard = activity.dashboardViewModel()
                val categoryViewModel = activity.categoryViewModel()
                val userViewModel = activity.userViewModel.value
                return MainScreenController(activity, layoutInflater, activity, setContentView, deps, configViewModel, dashboard, categoryViewModel, userViewModel)
            }
            11 -> {
                val intent = Intent("android.settings.VOICE_INPUT_SETTINGS")
                // The intent goes through the registered launcher rather than startActivity, so
                // the return is delivered to that launcher's result callback.
                activity.voiceInputSettingsLauncher.launch(intent)
                return Unit
            }
            12 -> {
                // The repository is cast to BackendTextRepository, so any other implementation
                // makes kind 12 throw ClassCastException.
                val textRepository = activity.textRepository.value as BackendTextRepository
                textRepository.reload(false)
                return Unit
            }
            13 -> {
                val components = activity.mainComponents.value
                val observer = activity.mainObserver.value
                val show = CallbackRouter(1, observer, MainObserver::class.java, "show", "show(Lcom/quatanix/presentation/viewmodel/FeedbackMessage;)V", 0, 0, 0)
                val store = components.mainViewModel.dashboardStore
                // The throttle's pending runnable is handed to AppExecutors.cancelMain and then
                // cleared, and lastCheckedAt is set to elapsedRealtime, which keeps counting while
                // the device sleeps.
                val throttle = store.updateCheckThrottle
                AppExecutors.cancelMain(throttle.pendingCheck as ActionRunnable?)
                throttle.pendingCheck = null
                throttle.lastCheckedAt = SystemClock.elapsedRealtime()
                val rateLimitState = throttle.rateLimit as RateLimitState
                // Each manual refresh sets the rate-limit budget back to 3, whatever was left of
                // it.
                rateLimitState.remaining = 3
                store.dispatch(CheckingUpdateReducer(true))
                val resource = AppResources.resolve(AppTextKeys.REFRESH_SUCCESS)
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
                val feedbackKind = FeedbackKind.Success
                // The success message is shown at once, before the three follow-ups below, because
                // mainHandler.post only queues them and they run after this method returns.
                show.invoke(FeedbackMessage(message, feedbackKind))
                AppExecutors.mainHandler.post(ServiceAction(components, 11, show))
                val configViewModel = components.configViewModel
                // These two wrappers call the same completeAppUpdateSearchStep on mainViewModel,
                // but they are separate instances, one given to the config step and one to the
                // catalog step.
                val completeConfigStep = ScreenMain(
                    0,
                    components.mainViewModel,
                    DashboardViewModel::class.java,
                    "completeAppUpdateSearchStep",
                    "completeAppUpdateSearchStep()V",
                    0,
                    0,
                    26
                )
                AppExecutors.mainHandler.post(ServiceAction(configViewModel, 15, completeConfigStep))
                val categoryViewModel = components.categoryViewModel
                val completeCatalogStep = ScreenMain(
                    0,
                    components.mainViewModel,
                    DashboardViewModel::class.java,
                    "completeAppUpdateSearchStep",
                    "completeAppUpdateSearchStep()V",
                    0,
                    0,
                    27
                )
                AppExecutors.mainHandler.post(ServiceAction(categoryViewModel, 16, completeCatalogStep))
                // lastTime holds wall-clock milliseconds while lastCheckedAt holds
                // elapsedRealtime, so the two values are on different clocks and cannot be
                // compared directly.
                components.mmkv.putLong("lastTime", System.currentTimeMillis())
                return Unit
            }
            14 -> {
                val actions = activity.activityActions.value
                LinkedHashSet<Any>()
                // VpnService.prepare returns an Intent while this app has no VPN consent yet, and
                // null once it has. Only the null case starts the VPN directly; otherwise the
                // consent screen is launched first.
                val intent = VpnService.prepare(actions.context)
                if (intent != null) {
                    actions.launchVpnPermission.invoke(intent)
                } else {
                    actions.startVpn()
                }
                return Unit
            }
            15 -> {
                val actions = activity.activityActions.value
                LinkedHashSet<Any>()
                // Kind 15 only delegates to ActivityActions.stopConnection; it does no teardown of
                // its own.
                actions.stopConnection.invoke()
                return Unit
            }
            16 -> {
                val logSink = activity.dashboardViewModel().logSink
                val logger = logSink.logger
                (logger as AppLogger).log("<font color=\"#00FF7F\"><b>ADS Sdk initialized</b></font>")
                // The screen, mainLayout and adBannerContainer may each be null, and a null at any
                // step skips resolving adsManager.
                val adSlot = activity.screenController().screen
                if (adSlot != null) {
                    val binding = adSlot.mainLayout
                    if ((if (binding != null) binding.adBannerContainer as FrameLayout? else null) != null) {
                        // Only resolves the lazily created ads manager
                        activity.adsManager.value
                    }
                }
                return Unit
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, or when the
            // permission is already granted, no request is needed.
            17 -> {
                // Example: on API 32 this returns false even without the grant, and on API 33
                // without the grant it returns true.
                var needsRequest = true
                val sdkInt = Build.VERSION.SDK_INT
                val permission = ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS")
                if (sdkInt < Build.VERSION_CODES.TIRAMISU || permission == PackageManager.PERMISSION_GRANTED) {
                    needsRequest = false
                }
                return needsRequest
            }
            18 -> {
                // The grant comes back as a Boolean to the result callback of
                // notificationPermissionLauncher.
                activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                return Unit
            }
            19 -> {
                // Kinds 19 and 20 share the INITIALIZED key. Kind 19 reads false until kind 20 has
                // stored true, and nothing in this class sets it back.
                val mmkv = activity.mmkv.value
                return mmkv.getBoolean("INITIALIZED", false)
            }
            20 -> {
                activity.mmkv.value.putBoolean("INITIALIZED", true)
                return Unit
            }
            21 -> {
                // The dashboard state is read once, when ActivityActions is built, while
                // currentConfig (kind 6), startConnection (kind 7) and stopConnection (kind 8) are
                // read or run only when called.
                val state = activity.dashboardViewModel().stateStore.state
                val currentConfig = MainActivityProvider(activity, 6)
                val launchVpnPermission = CallbackRouter(1, activity, MainActivity::class.java, "launchVpnPermission", "launchVpnPermission(Landroid/content/Intent;)V", 0, 0, 11)
                val configViewModel = activity.configViewModel()
                val openVpnSettingsDialog = ScreenMain(0, configViewModel, ConfigViewModel::class.java, "openVpnSettingsDialog", "openVpnSettingsDialog()V", 0, 0, 23)
                val startConnection = MainActivityProvider(activity, 7)
                val stopConnection = MainActivityProvider(activity, 8)
                val hideKeyboard = ScreenMain(0, activity, MainActivity::class.java, "hideKeyboard", "hideKeyboard()V", 0, 0, 24)
                // handleException takes a Throwable, so it uses the one-argument CallbackRouter,
                // bound to the activity.
                val handleException = CallbackRouter(1, activity, MainActivity::class.java, "handleException", "handleException(Ljava/lang/Throwable;)V", 0, 0, 12)
                return ActivityActions(activity, activity, state, currentConfig, launchVpnPermission, openVpnSettingsDialog, startConnection, stopConnection, hideKeyboard, handleException)
            }
            22 -> {
                val feedbackSource = activity.feedbackSource
                val configs = AppConfigsHolder.configs
                // snapshot is bound to the AppConfigs object held in AppConfigsHolder.configs at
                // this moment, so replacing that holder value later does not change this
                // observer's receiver.
                val snapshot = ScreenMain(0, configs, AppConfigs::class.java, "snapshot", "snapshot()Lcom/core/app/AppConfigList;", 0, 0, 18)
                // dispatchFeedback takes two arguments, a kind and a text, which is why it uses
                // the two-argument VpnEventHandler rather than the one-argument wrapper.
                val dispatchFeedback = VpnEventHandler(2, activity, MainActivity::class.java, "dispatchFeedback", "dispatchFeedback(Lcom/quatanix/presentation/viewmodel/FeedbackMessage\$Kind;Ljava/lang/String;)V", 0, 0, 2)
                // toastSuccess and toastError take a Context and a CharSequence; the activity is
                // bound as the Context, which leaves the text as the only argument.
                val toastSuccess = CallbackRouter(1, activity, AppUtils::class.java, "toastSuccess", "toastSuccess(Landroid/content/Context;Ljava/lang/CharSequence;)V", 1, 0, 8)
                val toastError = CallbackRouter(1, activity, AppUtils::class.java, "toastError", "toastError(Landroid/content/Context;Ljava/lang/CharSequence;)V", 1, 0, 9)
                return MainObserver(feedbackSource, snapshot, dispatchFeedback, toastSuccess, toastError)
            }
            23 -> {
                // These reload wrappers call the same methods as the ones in kind 1, but they are
                // separate instances owned by CommandBundle.
                val reloadLocalCatalog = ScreenMain(0, activity.categoryViewModel(), CategoryViewModel::class.java, "reloadLocalCatalog", "reloadLocalCatalog()V", 0, 0, 14)
                val reloadCurrentConfig = ScreenMain(0, activity.categoryViewModel(), CategoryViewModel::class.java, "reloadCurrentConfig", "reloadCurrentConfig()V", 0, 0, 15)
                val startMessageListener = ScreenMain(0, activity.dashboardViewModel(), DashboardViewModel::class.java, "startMessageListener", "startMessageListener()V", 0, 0, 16)
                val stopMessageListener = ScreenMain(0, activity.dashboardViewModel(), DashboardViewModel::class.java, "stopMessageListener", "stopMessageListener()V", 0, 0, 17)
                return CommandBundle(reloadLocalCatalog, reloadCurrentConfig, startMessageListener, stopMessageListener)
            }
            24 -> {
                // The values are read in one order and passed in another (textRepository comes
                // before networkInfo), so the MainComponents argument order must follow its
                // constructor, not these lines.
                val mmkv = activity.mmkv.value
                val networkInfo = activity.deviceNetworkInfo.value
                val textRepository = activity.textRepository.value
                val dashboard = activity.dashboardViewModel()
                val configViewModel = activity.configViewModel()
                val categoryViewModel = activity.categoryViewModel()
                return MainComponents(mmkv, textRepository, networkInfo, dashboard, configViewModel, categoryViewModel)
            }
            else -> {
                val adsManager = activity.adsManager.value
                // initialize's signature takes a Function0; onInitialized is kind 16, the log line
                // and ads manager step, and ActionPair holds both.
                val initialize = CallbackRouter(1, adsManager, AdsManager::class.java, "initialize", "initialize(Lkotlin/jvm/functions/Function0;)V", 0, 0, 2)
                val onInitialized = MainActivityProvider(activity, 16)
                return ActionPair(initialize, onInitialized)
            }
        }
    }
}
