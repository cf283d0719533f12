/*
 * Main screen that wires Koin singles, view models and numbered MainActivityProvider holders into
 * the activity lifecycle. onCreate lets the config observer choose the screen and adds the
 * headless dialog fragments once. It then routes view-model events to handler objects through
 * CallbackRouter references and runs first-run setup, the update check, token-sync scheduling and
 * ads setup. onStart and onStop pair up the message listener and the default-network callback,
 * with MainStateHolder.registered preventing a double registration. Every holder is lazy, so
 * nothing is built before its first read.
 */
package com.quatanix.presentation.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.ads.AdsManager
import app.config.AppConfigs
import app.connectivity.DeviceNetworkInfo
import app.connectivity.HotspotController
import app.cooldown.AdProvider
import app.cooldown.CooldownTimer
import app.dispatch.TunnelServices
import app.dispatch2.CallbackRouter
import app.dispatch2.MainActivityCallback
import app.dispatch2.MainActivityProvider
import app.keystore.ConnectionStarter
import app.lambdas.DispatchLambda
import app.lambdas.VpnEventHandler
import app.main.ActionPair
import app.main.ActivityActions
import app.main.AppActionHandles
import app.main.CommandBundle
import app.main.ErrorToaster
import app.main.MainDependencies
import app.main.MainObserver
import app.main.MainStateHolder
import app.main.ServiceHandles
import app.ui.main.MainScreenController
import app.ui.main.MainScreenDeps
import app.ui.main.ScreenBinding
import app.repository.TextRepository
import app.ui3.ActionSheetFragment
import app.ui3.BasicDialogFragment
import app.ui3.CategoryFragment
import app.ui3.DashboardFragment
import app.ui3.HomeFragment
import app.ui3.InfoDialogFragment
import app.ui3.LoggerFragment
import app.ui3.CheckUserDialogFragment
import app.ui3.SettingsMenuDialogFragment
import app.ui3.NotificationDialogFragment
import app.ui3.SettingsDialogFragment
import app.ui3.VoiceDialogFragment
import app.ui4.CategoryViewModel
import app.ui4.ConfigViewModel
import app.ui4.ConsumableEvent
import app.ui4.DashboardViewModel
import app.ui4.FeedbackKind
import app.ui4.UserViewModel
import com.tencent.mmkv.MMKV
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenMain

/**
 * The launcher screen. Its dependencies are lazy: Koin singles through [inject], view models
 * through Koin's view-model factory, and the screen's own holders through [MainActivityProvider]
 * kinds. The methods named in the bound references of [ScreenMain], [CallbackRouter] and
 * [VpnEventHandler] run the bodies those references hold.
 */
class MainActivity : AppCompatActivity() {

    // Koin singles
    val mmkv: Lazy<MMKV> = inject()
    val deviceNetworkInfo: Lazy<DeviceNetworkInfo> = inject()
    val hotspotController: Lazy<HotspotController> = inject()
    val tunnelServices: Lazy<TunnelServices> = inject()
    val connectionStarter: Lazy<ConnectionStarter> = inject()
    val mainScreenDeps: Lazy<MainScreenDeps> = inject()
    val textRepository: Lazy<TextRepository> = inject()
    /**
     * Delegated with by, so reading cooldownTimer resolves it directly; the other singles are
     * exposed as Lazy and callers read .value.
     */
    val cooldownTimer: CooldownTimer by inject()

    /** The ad SDK front for this screen: built on first use, with the registered ad network. */
    val adsManager: Lazy<AdsManager> = lazy { AdsManager(this, get<AdProvider>()) }

    // View models, kept in this activity's store so the dialog fragments share them
    private val dashboardViewModelLazy: Lazy<DashboardViewModel> = viewModel()
    private val configViewModelLazy: Lazy<ConfigViewModel> = viewModel()
    private val categoryViewModelLazy: Lazy<CategoryViewModel> = viewModel()
    /**
     * Public, unlike the other view models, so code outside the activity can reach it as a Lazy.
     */
    val userViewModel: Lazy<UserViewModel> = viewModel()

    // Holders built by MainActivityProvider kinds
    private val errorToasterLazy: Lazy<Any?> = lazy(MainActivityProvider(this, 0))
    val mainDependencies: Lazy<Any?> = lazy(MainActivityProvider(this, 1))
    val mainStateHolder: Lazy<Any?> = lazy(MainActivityProvider(this, 2))
    val appActionHandles: Lazy<Any?> = lazy(MainActivityProvider(this, 3))
    val serviceHandles: Lazy<Any?> = lazy(MainActivityProvider(this, 4))
    private val screenControllerLazy: Lazy<Any?> = lazy(MainActivityProvider(this, 10))
    /**
     * The cast sits inside the lazy block, so a wrong kind fails on the first read of .value
     * rather than at every use.
     */
    val activityActions: Lazy<ActivityActions> = lazy { MainActivityProvider(this, 21).invoke() as ActivityActions }
    val mainObserver: Lazy<MainObserver> = lazy { MainActivityProvider(this, 22).invoke() as MainObserver }
    val commandBundle: Lazy<Any?> = lazy(MainActivityProvider(this, 23))
    val mainComponents: Lazy<app.main.MainComponents> = lazy { MainActivityProvider(this, 24).invoke() as app.main.MainComponents }
    val actionPair: Lazy<Any?> = lazy(MainActivityProvider(this, 25))

    // Activity-result launchers; each hands its result to the MainActivityCallback of its kind.
    @Suppress("UNCHECKED_CAST")
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MainActivityCallback(this, 0) as ActivityResultCallback<ActivityResult>,
    )

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; registering later throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        MainActivityCallback(this, 1) as ActivityResultCallback<Boolean>,
    )

    /**
     * A launcher of its own with callback kind 2, so the voice-settings result is kept apart from
     * the kind-0 result of activityLauncher.
     */
    @Suppress("UNCHECKED_CAST")
    val voiceInputSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MainActivityCallback(this, 2) as ActivityResultCallback<ActivityResult>,
    )

    /** Where MainObserver's feedback comes from: this screen. */
    val feedbackSource: Context
        get() = this

    /** The dashboard view model under the name the error handler reads. */
    val viewModel: DashboardViewModel
        get() = dashboardViewModel()

    /**
     * Reading value creates the view model on the first call; like the accessors below, it needs
     * the activity attached, because the view-model store is not available before that.
     */
    fun dashboardViewModel(): DashboardViewModel = dashboardViewModelLazy.value

    fun configViewModel(): ConfigViewModel = configViewModelLazy.value

    /** The app-action view model: the same object as [configViewModel]. */
    fun actionViewModel(): ConfigViewModel = configViewModelLazy.value

    fun categoryViewModel(): CategoryViewModel = categoryViewModelLazy.value

    fun errorToaster(): ErrorToaster = errorToasterLazy.value as ErrorToaster

    /**
     * Kind 10's object. currentScreen reads its screen property, which stays null until the config
     * observer has chosen a layout.
     */
    fun screenController(): MainScreenController = screenControllerLazy.value as MainScreenController

    /** The screen now shown (native layout or web view), null before the first one. */
    fun currentScreen(): ScreenBinding? = screenController().screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The config store decides between the native layout and the web-view page; the
        // controller attaches the chosen view through setContentView.
        app.config.ConfigObservers.observeConfig(AppConfigs.store, this, DispatchLambda(kind = 3, captured = this))

        // The dialogs of the screen live in headless fragments that observe the view models.
        if (savedInstanceState == null) {
            // Skipped on recreation because the fragment manager restores these fragments itself,
            // and adding them again would duplicate each tag. Lookups must use these tags, several
            // of which differ from the class name (BasicDialogFragment is tagged
            // UpdateDialogFragment). commitNow attaches them before onCreate goes on.
            supportFragmentManager.beginTransaction()
                .add(LoggerFragment(), "LoggerFragment")
                .add(SettingsMenuDialogFragment(), "MenuDialogFragment")
                .add(CheckUserDialogFragment(), "CheckUserDialogFragment")
                .add(ActionSheetFragment(), "ActionSheetFragment")
                .add(BasicDialogFragment(), "UpdateDialogFragment")
                .add(InfoDialogFragment(), "RewardedDialogFragment")
                .add(NotificationDialogFragment(), "NotificationDialogFragment")
                .add(SettingsDialogFragment(), "VpnSettingsDialogFragment")
                .add(VoiceDialogFragment(), "VoiceDialogFragment")
                .add(CategoryFragment(), "CategoryFragment")
                .add(HomeFragment(), "HomeFragment")
                .add(DashboardFragment(), "DashboardFragment")
                .commitNow()
        }

        // UI commands of the dashboard (start/stop VPN, update check, ads, page, voice dialog)
        val dependencies = mainDependencies.value as MainDependencies
        // The router is built once and reused for every event. consume hands the event's content
        // to it, and ?. turns a null event into a no-op.
        val onUiCommand = CallbackRouter(1, dependencies, MainDependencies::class.java, "onUiCommand", "onUiCommand(Lapp/dashboard/UiCommand;)V", 0, 0, 6)
        dashboardViewModel().uiCommands.eventData.observe(this, Observer<Any?> { event ->
            (event as ConsumableEvent?)?.consume(onUiCommand)
        })
        // UI events of the app-action view model (settings shortcuts, clean app ...)
        val onUiEvent = CallbackRouter(1, dependencies, MainDependencies::class.java, "onUiEvent", "onUiEvent(Lapp/ui4/UiEvent;)V", 0, 0, 4)
        // Same pattern for the config view model's messages, routed to MainDependencies.onUiEvent.
        configViewModel().messages.observe(this, Observer<Any?> { event ->
            (event as ConsumableEvent?)?.consume(onUiEvent)
        })
        // Feedback from the config selection
        val onSelectResult = CallbackRouter(1, mainObserver.value, MainObserver::class.java, "onFeedbackEvent", "onFeedbackEvent(Lapp/ui4/ConsumableEvent;)V", 0, 0, 3)
        // Here the whole event goes to MainObserver, not its consumed content, because the
        // router's descriptor takes a ConsumableEvent; null values are passed on as well.
        categoryViewModel().selectResult.observe(this, Observer<Any?> { event -> onSelectResult.invoke(event) })
        // A picked config while the actions are bound
        val onConfigPicked = CallbackRouter(1, activityActions.value, ActivityActions::class.java, "onConfigPicked", "onConfigPicked(Lapp/ui4/ConsumableEvent;)V", 0, 0, 7)
        // Null values are filtered out before the router, unlike selectResult above.
        categoryViewModel().configUpdate.observe(this, Observer<Any?> { event ->
            if (event != null) onConfigPicked.invoke(event)
        })

        // First run: notification permission, messaging, then the flag
        val handles = appActionHandles.value as AppActionHandles
        // The invoke results are cast to Boolean, so these handles must return one or this line
        // throws. markInitialized follows at once, without waiting for any answer to the
        // permission request.
        if (!(handles.isInitialized.invoke() as Boolean)) {
            if (handles.needsNotificationPermission.invoke() as Boolean) {
                handles.requestNotificationPermission.invoke()
            }
            handles.initializeMessaging.invoke()
            handles.markInitialized.invoke()
        }

        // Update check when the last one is older than five minutes; the monthly token sync
        val services = serviceHandles.value as ServiceHandles
        // scheduleTokenSync below is called on every onCreate, recreations included, whatever the
        // update check decides.
        if (services.shouldUpdateApp.invoke() as Boolean) {
            services.checkUpdate.invoke()
        }
        services.scheduleTokenSync.invoke()

        // Ads SDK: initialize, then log and attach the banner
        val ads = actionPair.value as ActionPair
        // The completion action is passed in, so logging and attaching the banner happen in that
        // callback, after initialization.
        ads.initializeAds.invoke(ads.onAdsInitialized)
    }

    override fun onStart() {
        super.onStart()
        val commands = commandBundle.value as CommandBundle
        // Pairs with stopMessageListener in onStop, so the listener runs only between start and
        // stop.
        commands.startMessageListener.invoke()
        // Both reloads run on every start, so returning from another screen picks up catalog and
        // config changes.
        commands.reloadLocalCatalog.invoke()
        commands.reloadCurrentConfig.invoke()
        // Network changes refresh the device and network info on the screen.
        val holder = mainStateHolder.value as MainStateHolder
        // The flag keeps a second onStart from registering the same callback twice, which
        // ConnectivityManager rejects with IllegalArgumentException.
        if (!holder.registered) {
            val manager = getSystemService(ConnectivityManager::class.java)
            // If the service is unavailable, the flag stays false and the next onStart tries
            // again.
            if (manager != null) {
                manager.registerDefaultNetworkCallback(holder.networkCallback)
                holder.registered = true
            }
        }
    }

    override fun onStop() {
        val commands = commandBundle.value as CommandBundle
        commands.stopMessageListener.invoke()
        val holder = mainStateHolder.value as MainStateHolder
        // Unregisters only what onStart registered; unregistering a callback that is not
        // registered throws IllegalArgumentException.
        if (holder.registered) {
            getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(holder.networkCallback)
            holder.registered = false
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // ?. skips this when no screen has been chosen yet, which can happen on the first resume.
        currentScreen()?.destroyWebViews(app.ui.main.WebViewOnResume.ON_RESUME)
    }

    override fun onPause() {
        // Runs before super.onPause, mirroring onResume, where the screen call comes after super.
        currentScreen()?.destroyWebViews(app.ui.main.WebViewOnPause.ON_PAUSE)
        super.onPause()
    }

    fun showAdsInterstitial() {
        // Each of these methods builds a fresh ScreenMain reference and invokes it; the last
        // number selects the body that runs, so it must match the method named in the same call.
        ScreenMain(0, this, MainActivity::class.java, "showAdsInterstitial", "showAdsInterstitial()V", 0, 0, 5).invoke()
    }

    fun openPageWebView() {
        ScreenMain(0, this, MainActivity::class.java, "openPageWebView", "openPageWebView()V", 0, 0, 6).invoke()
    }

    fun openVoiceInputSettingsDialog() {
        ScreenMain(0, this, MainActivity::class.java, "openVoiceInputSettingsDialog", "openVoiceInputSettingsDialog()V", 0, 0, 7).invoke()
    }

    fun initializeMessaging() {
        ScreenMain(0, this, MainActivity::class.java, "initializeMessaging", "initializeMessaging()V", 0, 0, 22).invoke()
    }

    /**
     * The result is cast to Boolean, so the body selected by 20 must return one.
     */
    fun shouldUpdateApp(): Boolean =
        ScreenMain(0, this, MainActivity::class.java, "shouldUpdateApp", "shouldUpdateApp()Z", 0, 0, 20).invoke() as Boolean

    fun hideKeyboard() {
        ScreenMain(0, this, MainActivity::class.java, "hideKeyboard", "hideKeyboard()V", 0, 0, 24).invoke()
    }

    fun launchVpnPermission(intent: Intent) {
        // The result arrives at MainActivityCallback kind 0, registered with this launcher above.
        activityLauncher.launch(intent)
    }

    fun handleException(throwable: Throwable) {
        // The throwable is the router's single argument, matching the descriptor's one Throwable
        // parameter.
        CallbackRouter(1, this, MainActivity::class.java, "handleException", "handleException(Ljava/lang/Throwable;)V", 0, 0, 12).invoke(throwable)
    }

    fun dispatchFeedback(kind: FeedbackKind, text: String) {
        // Two arguments, kind then text, in the order the descriptor declares.
        VpnEventHandler(2, this, MainActivity::class.java, "dispatchFeedback", "dispatchFeedback(Lapp/ui4/FeedbackKind;Ljava/lang/String;)V", 0, 0, 2).invoke(kind, text)
    }
}
