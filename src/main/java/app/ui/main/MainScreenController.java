/*
 * Builds the app's main screen and swaps it between two forms: a native layout with cards,
 * credential fields and a support WebView, or a layout that is a single full-screen WebView.
 * show() first checks whether the current ScreenBinding already matches the requested mode. If it
 * does not, show() destroys the old screen's web views and builds two read-only maps from
 * JavaScript command names to bridge objects. It then inflates the chosen layout, wires clicks,
 * text changes and LiveData observers to the view models, stores the result in screen, passes its
 * root to setContentView and rebinds the visibility toggles. The only mutable state is the screen
 * field, which bindVisibilityToggles reads, so show must run before the toggles can be wired.
 */
package app.ui.main;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import app.lambdas.DeferredAction;
import androidx.lifecycle.LifecycleOwner;

import app.actions.AppConfigBridge;
import app.actions.WebViewBridge;
import app.configscreen.CleanAppBridge;
import app.configscreen.VoiceInputSettingsBridge;
import app.configscreen.BatteryOptimizationsBridge;
import app.configscreen.ApnSettingsBridge;
import app.configscreen.NetworkSettingsBridge;
import app.configscreen.RadioInfoBridge;

import binding.ScreenBinder;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ui.MainLayoutBinding;

import app.bridge.ActionHandlerBridge;
import app.bridge.AppVersionBridge;
import app.bridge.CloseAppBridge;
import app.bridge.DeviceIdBridge;
import app.bridge.HotspotStartBridge;
import app.bridge.HotspotStatusBridge;
import app.bridge.HotspotStopBridge;
import app.bridge.NavigationBarHeightBridge;
import app.bridge.NetworkInfoBridge;
import app.bridge.NotifierBridge;
import app.bridge.StatusBarHeightBridge;
import app.bridge.TotalRxBytesBridge;
import app.bridge.TotalTxBytesBridge;
import app.bridge.UrlOpenerBridge;

import app.bridge2.CategoriesBridge;
import app.bridge2.ConfigJsonBridge;
import app.bridge2.ConfigSelectBridge;
import app.bridge2.ConfigVersionBridge;
import app.bridge2.CdnCountBridge;
import app.bridge2.PasswordBridge;
import app.bridge2.ConfigDialogBridge;
import app.bridge2.UsernameBridge;
import app.bridge2.UuidBridge;

import app.bridge3.AirplaneActivateBridge;
import app.bridge3.AirplaneDeactivateBridge;
import app.bridge3.AppUpdateBridge;
import app.bridge3.CheckUserBridge;
import app.bridge3.ClearLogsBridge;
import app.bridge3.CurrentAssistantBridge;
import app.bridge3.LoggerDialogBridge;
import app.bridge3.LogListBridge;
import app.bridge3.MenuDialogBridge;
import app.bridge3.NetworkNameBridge;
import app.bridge3.LocalIpBridge;
import app.bridge3.PingResultBridge;
import app.bridge3.AirplaneStateBridge;
import app.bridge3.VpnStartBridge;
import app.bridge3.VpnStateBridge;
import app.bridge3.VpnStopBridge;

import app.config.AppConfigKeys;
import app.config.AppConfigs;
import app.config.ConfigStore;

import app.connectivity.DeviceNetworkInfo;
import app.connectivity.HotspotController;

import app.dashboard.DashboardStore;

import screen.ScreenMain;
import app.dispatch2.CallbackRouter;

import app.dispatch3.SyncController;

import app.lambdas.DispatchLambda;

import app.notification.NotificationHelper;

import app.translate.TranslateBridge;

import app.ui2.ClickActionListener;

import app.ui3.ObserverAdapter;

import app.ui4.CategoryViewModel;
import app.ui4.ConfigViewModel;
import app.ui4.DashboardViewModel;
import app.ui4.UserViewModel;

import app.user.UserDataSource;

import app.views.ViewStyler;

import app.viewmodel.ViewModelRef;

import app.webbinding.WebViewLayoutBinding;

import app.webview.WebPage;
import com.msconect2.lite.R;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Holds everything needed to build either form of the screen; every field but screen is fixed at
 * construction, so swapping modes reuses the same view models and dependencies.
 */
public final class MainScreenController {

    public final Context context;
    public final LayoutInflater layoutInflater;
    /**
     * Receives the root view of each newly built screen through invoke; it is the only place the
     * built view leaves this class.
     */
    public final CallbackRouter setContentView;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Supplies the hotspot controller, action handler, device network info, notifier and native
     * screen binder that show hands to bridges and renderers.
     */
    public final MainScreenDeps screenDeps;
    public final ConfigViewModel configViewModel;
    public final DashboardViewModel dashboardViewModel;
    public final CategoryViewModel categoryViewModel;
    public final UserViewModel userViewModel;
    /**
     * Null until the first show call, then replaced each time the requested mode differs from the
     * current one; whichever of its mainLayout or webViewLayout is non-null tells show which mode
     * is active.
     */
    public ScreenBinding screen;

    /**
     * Only stores references; no view is inflated and no observer is registered until show is
     * called.
     */
    public MainScreenController(
            Context context,
            LayoutInflater layoutInflater,
            LifecycleOwner lifecycleOwner,
            CallbackRouter setContentView,
            MainScreenDeps screenDeps,
            ConfigViewModel configViewModel,
            DashboardViewModel dashboardViewModel,
            CategoryViewModel categoryViewModel,
            UserViewModel userViewModel
    ) {
        this.context = context;
        this.layoutInflater = layoutInflater;
        this.lifecycleOwner = lifecycleOwner;
        this.setContentView = setContentView;
        this.screenDeps = screenDeps;
        this.configViewModel = configViewModel;
        this.dashboardViewModel = dashboardViewModel;
        this.categoryViewModel = categoryViewModel;
        this.userViewModel = userViewModel;
    }

    /**
     * Does nothing before the first show or while the WebView-only screen is active, because that
     * screen's mainLayout is null. Each visibility toggle gets a ClickActionListener built from
     * its own input field and the toggle view itself. show calls this after every build and on
     * every repeat request for the same mode. setOnClickListener keeps one listener per view, so
     * repeated calls replace the listener instead of stacking new ones.
     */
    public final void bindVisibilityToggles() {
        MainLayoutBinding mainLayout;
        ScreenBinding screenBinding = this.screen;
        if (screenBinding == null || (mainLayout = screenBinding.mainLayout) == null) {
            return;
        }
        EditText passwordInput = mainLayout.passwordInput;
        View passwordVisibilityToggle = mainLayout.passwordVisibilityToggle;
        passwordVisibilityToggle.setOnClickListener(new ClickActionListener(passwordInput, 3, passwordVisibilityToggle));
        EditText uuidInput = mainLayout.uuidInput;
        View uuidVisibilityToggle = mainLayout.uuidVisibilityToggle;
        uuidVisibilityToggle.setOnClickListener(new ClickActionListener(uuidInput, 3, uuidVisibilityToggle));
    }

    /**
     * Pass true to ask for the WebView-only screen and false for the native layout. The WebView
     * screen is used only if the device also reports WebView support. Otherwise the native layout
     * is built, even when true was passed.
     */
    public final void show(boolean webViewMode) {
        ScreenBinding screenBinding = this.screen;
        // The current screen already matches the requested mode: only rebind the toggles.
        if (screenBinding != null && (webViewMode ? screenBinding.webViewLayout != null : screenBinding.mainLayout != null)) {
            bindVisibilityToggles();
            return;
        }
        // The previous screen's web views are torn down before anything new is inflated, so the
        // old and new pages never run side by side against the same view models.
        if (screenBinding != null) {
            screenBinding.destroyWebViews(new DispatchLambda(11, screenBinding));
        }
        MainScreenDeps mainScreenDeps = this.screenDeps;
        ConfigViewModel configViewModel = this.configViewModel;
        DashboardViewModel main = this.dashboardViewModel;
        CategoryViewModel category = this.categoryViewModel;
        UserViewModel user = this.userViewModel;
        // Each view model is wrapped in its own ViewModelRef holder, and the bridges receive the
        // holder: category goes into the first, dashboard into the second, config into the third.
        // The user view model is wrapped in a UserDataSource instead.
        ViewModelRef viewModelRef = new ViewModelRef();
        viewModelRef.viewModel = category;
        UserDataSource userDataSource = new UserDataSource(user);
        ViewModelRef viewModelRef2 = new ViewModelRef();
        viewModelRef2.viewModel = main;
        ViewModelRef viewModelRef3 = new ViewModelRef();
        viewModelRef3.viewModel = configViewModel;

        // The first map covers config selection, config listing and credential commands. For
        // example, a page that calls DtUsername reaches UsernameBridge, which reads through
        // userDataSource. The map is a LinkedHashMap, so entries keep the order they were added in
        // across the four putAll calls. Because putAll overwrites, a name repeated in a later call
        // would replace the earlier bridge; all names here are distinct.
        java.util.LinkedHashMap viewModelBridgeMap = new java.util.LinkedHashMap();
        viewModelBridgeMap.putAll(MapsKt.mapOf(
                new Pair("DtSetConfig", new ConfigSelectBridge(viewModelRef)),
                new Pair("DtGetConfigs", new CategoriesBridge(viewModelRef)),
                new Pair("DtGetDefaultConfig", new ConfigJsonBridge(viewModelRef)),
                new Pair("DtExecuteDialogConfig", new ConfigDialogBridge(viewModelRef)),
                new Pair("DtGetLocalConfigVersion", new ConfigVersionBridge(viewModelRef)),
                new Pair("DtCDNCount", new CdnCountBridge(viewModelRef)),
                new Pair("DtUsername", new UsernameBridge(userDataSource)),
                new Pair("DtPassword", new PasswordBridge(userDataSource)),
                new Pair("DtUuid", new UuidBridge(userDataSource))
        ));
        // Dashboard commands such as VPN start and stop, logs, airplane mode, ping and dialogs all
        // share the single dashboard ViewModelRef.
        viewModelBridgeMap.putAll(MapsKt.mapOf(
                new Pair("DtExecuteVpnStop", new VpnStopBridge(viewModelRef2)),
                new Pair("DtGetLogs", new LogListBridge(viewModelRef2)),
                new Pair("DtClearLogs", new ClearLogsBridge(viewModelRef2)),
                new Pair("DtExecuteVpnStart", new VpnStartBridge(viewModelRef2)),
                new Pair("DtGetVpnState", new VpnStateBridge(viewModelRef2)),
                new Pair("DtStartAppUpdate", new AppUpdateBridge(viewModelRef2)),
                new Pair("DtStartCheckUser", new CheckUserBridge(viewModelRef2)),
                new Pair("DtShowLoggerDialog", new LoggerDialogBridge(viewModelRef2)),
                new Pair("DtGetLocalIP", new LocalIpBridge(viewModelRef2)),
                new Pair("DtAirplaneActivate", new AirplaneActivateBridge(viewModelRef2)),
                new Pair("DtAirplaneDeactivate", new AirplaneDeactivateBridge(viewModelRef2)),
                new Pair("DtAirplaneState", new AirplaneStateBridge(viewModelRef2)),
                new Pair("DtAppIsCurrentAssistant", new CurrentAssistantBridge(viewModelRef2)),
                new Pair("DtShowMenuDialog", new MenuDialogBridge(viewModelRef2)),
                new Pair("DtGetNetworkName", new NetworkNameBridge(viewModelRef2)),
                new Pair("DtGetPingResult", new PingResultBridge(viewModelRef2))
        ));
        // Settings-screen commands use the config ViewModelRef, except DtGetAppConfig, whose
        // bridge is built with no arguments.
        viewModelBridgeMap.putAll(MapsKt.mapOf(
                new Pair("DtCleanApp", new CleanAppBridge(viewModelRef3)),
                new Pair("DtGoToVoiceInputSettings", new VoiceInputSettingsBridge(viewModelRef3)),
                new Pair("DtGetAppConfig", new AppConfigBridge()),
                new Pair("DtIgnoreBatteryOptimizations", new BatteryOptimizationsBridge(viewModelRef3)),
                new Pair("DtStartApnActivity", new ApnSettingsBridge(viewModelRef3)),
                new Pair("DtStartNetworkActivity", new NetworkSettingsBridge(viewModelRef3)),
                new Pair("DtStartWebViewActivity", new WebViewBridge(viewModelRef3)),
                new Pair("DtStartRadioInfoActivity", new RadioInfoBridge(viewModelRef3))
        ));
        // DtTranslateText is added on its own, and its bridge also takes no view model.
        viewModelBridgeMap.putAll(MapsKt.mapOf(new Pair("DtTranslateText", new TranslateBridge())));
        // The unmodifiable wrapper is the only reference to this map that leaves show, so WebPage
        // cannot add or remove commands.
        java.util.Map webViewCommandMap = java.util.Collections.unmodifiableMap(viewModelBridgeMap);

        // The second map holds device-level commands built from screenDeps and context rather than
        // from view models.
        HotspotController hotspotController = mainScreenDeps.hotspotController;
        SyncController actionHandler = mainScreenDeps.actionHandler;
        DeviceNetworkInfo deviceNetworkInfo = mainScreenDeps.deviceNetworkInfo;
        NotificationHelper notificationHelper = mainScreenDeps.appNotifier;
        java.util.LinkedHashMap deviceBridgeMap = new java.util.LinkedHashMap();
        deviceBridgeMap.putAll(MapsKt.mapOf(
                new Pair("DtGetDeviceID", new DeviceIdBridge()),
                new Pair("DtGetStatusHotSpotService", new HotspotStatusBridge(hotspotController)),
                new Pair("DtGetNetworkDownloadBytes", new TotalRxBytesBridge()),
                new Pair("DtGetNetworkUploadBytes", new TotalTxBytesBridge()),
                new Pair("DtActionHandler", new ActionHandlerBridge(actionHandler)),
                new Pair("DtCloseApp", new CloseAppBridge())
        ));
        // The notification and network-data entries are built first and then merged together with
        // the context-based entries. They land in the map after the first six device commands.
        Pair notificationEntry = new Pair("DtSendNotification", new NotifierBridge(notificationHelper));
        Pair networkDataEntry = new Pair("DtGetNetworkData", new NetworkInfoBridge(deviceNetworkInfo));
        Context context = this.context;
        deviceBridgeMap.putAll(MapsKt.mapOf(
                notificationEntry,
                networkDataEntry,
                new Pair("DtGetStatusBarHeight", new StatusBarHeightBridge(context)),
                new Pair("DtGetNavigationBarHeight", new NavigationBarHeightBridge(context)),
                new Pair("DtOpenExternalUrl", new UrlOpenerBridge(context)),
                new Pair("DtStartHotSpotService", new HotspotStartBridge(context, hotspotController)),
                new Pair("DtStopHotSpotService", new HotspotStopBridge(hotspotController)),
                new Pair("DtAppVersion", new AppVersionBridge(context))
        ));
        // Both command maps are passed separately to every WebPage.setUp call below, so either
        // screen form exposes the same command names.
        java.util.Map dtWebViewCommandMap = java.util.Collections.unmodifiableMap(deviceBridgeMap);

        // The plain WebView layout is used only when requested and the device has a WebView.
        boolean useWebViewLayout = webViewMode && context.getPackageManager().hasSystemFeature("android.software.webview");
        // Copied into locals before the labeled block, where both branches use them.
        LayoutInflater layoutInflater = this.layoutInflater;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ScreenBinding newScreen;
        // Both branches end with newScreen assigned. The native branch leaves by break inflated,
        // and the WebView branch falls off the end of the block.
        inflated:
        {
            if (!useWebViewLayout) {
                // Inflated with no parent and without attaching, so the view has no parent until
                // setContentView receives it.
                View mainView = layoutInflater.inflate(R.layout.activity_main, null, false);
                // The ad banner, progress, remaining text, reward button, timer card and timer
                // text are looked up but never null-checked, so the layout may leave any of them
                // out. adBannerContainer can reach MainLayoutBinding as null.
                FrameLayout adBannerContainer = (FrameLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.adBannerContainer);
                ProgressBar adsProgress = (ProgressBar) viewbinding.ViewFinder.findChildViewById(mainView, R.id.adsProgress);
                TextView adsRemainingText = (TextView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.adsRemainingText);
                LinearLayout adsRewardButton = (LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.adsRewardButton);
                CardView adsTimerCard = (CardView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.adsTimerCard);
                TextView adsTimerText = (TextView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.adsTimerText);
                // Each required view is checked in turn; missingId names the first one not found.
                int missingId = R.id.appLogoImage;
                // Any break out of this block falls through to the throw below, so reaching the
                // MainLayoutBinding constructor proves every required view exists. The cards
                // cdnCountCard, localIpCard and pingCard are looked up between checks but are not
                // required.
                required:
                {
                    // Each check assigns missingId before the lookup, so a break reports the view
                    // that actually failed. For example, if cdnCountText is absent, missingId
                    // already equals R.id.cdnCountText when the break happens. Moving an
                    // assignment after its lookup would make the error name the wrong view.
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.appLogoImage) == null) {
                        break required;
                    }
                    missingId = R.id.backgroundImageView;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.backgroundImageView) == null) {
                        break required;
                    }
                    missingId = R.id.cardArea;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.cardArea) == null) {
                        break required;
                    }
                    CardView cdnCountCard = (CardView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.cdnCountCard);
                    missingId = R.id.cdnCountText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.cdnCountText) == null) {
                        break required;
                    }
                    missingId = R.id.connectionCard;
                    if ((CardView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.connectionCard) == null) {
                        break required;
                    }
                    missingId = R.id.container;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.container) == null) {
                        break required;
                    }
                    CardView localIpCard = (CardView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.localIpCard);
                    missingId = R.id.localIpText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.localIpText) == null) {
                        break required;
                    }
                    missingId = R.id.logActionButton;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.logActionButton) == null) {
                        break required;
                    }
                    missingId = R.id.logActionIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.logActionIcon) == null) {
                        break required;
                    }
                    missingId = R.id.menuActionButton;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.menuActionButton) == null) {
                        break required;
                    }
                    missingId = R.id.menuActionIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.menuActionIcon) == null) {
                        break required;
                    }
                    missingId = R.id.pageActionButton;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.pageActionButton) == null) {
                        break required;
                    }
                    missingId = R.id.pageActionIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.pageActionIcon) == null) {
                        break required;
                    }
                    missingId = R.id.passwordFieldIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.passwordFieldIcon) == null) {
                        break required;
                    }
                    missingId = R.id.passwordInput;
                    // Only the views MainLayoutBinding needs are kept in locals: password input
                    // and toggle, support WebView, uuid input and toggle. The rest are checked for
                    // presence only.
                    EditText passwordInput = (EditText) viewbinding.ViewFinder.findChildViewById(mainView, R.id.passwordInput);
                    if (passwordInput == null) {
                        break required;
                    }
                    missingId = R.id.passwordInputContainer;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.passwordInputContainer) == null) {
                        break required;
                    }
                    missingId = R.id.passwordVisibilityToggle;
                    ImageView passwordVisibilityToggle = (ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.passwordVisibilityToggle);
                    if (passwordVisibilityToggle == null) {
                        break required;
                    }
                    CardView pingCard = (CardView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.pingCard);
                    missingId = R.id.pingText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.pingText) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigChevronIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.selectedConfigChevronIcon) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigContainer;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.selectedConfigContainer) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.selectedConfigIcon) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigModeText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.selectedConfigModeText) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigNameText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.selectedConfigNameText) == null) {
                        break required;
                    }
                    missingId = R.id.supportWebView;
                    WebView supportWebView = (WebView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.supportWebView);
                    if (supportWebView == null) {
                        break required;
                    }
                    missingId = R.id.updateActionButton;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.updateActionButton) == null) {
                        break required;
                    }
                    missingId = R.id.updateActionIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.updateActionIcon) == null) {
                        break required;
                    }
                    missingId = R.id.usernameFieldIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.usernameFieldIcon) == null) {
                        break required;
                    }
                    missingId = R.id.usernameInput;
                    if ((EditText) viewbinding.ViewFinder.findChildViewById(mainView, R.id.usernameInput) == null) {
                        break required;
                    }
                    missingId = R.id.usernameInputContainer;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.usernameInputContainer) == null) {
                        break required;
                    }
                    missingId = R.id.uuidFieldIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.uuidFieldIcon) == null) {
                        break required;
                    }
                    missingId = R.id.uuidInput;
                    EditText uuidInput = (EditText) viewbinding.ViewFinder.findChildViewById(mainView, R.id.uuidInput);
                    if (uuidInput == null) {
                        break required;
                    }
                    missingId = R.id.uuidInputContainer;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(mainView, R.id.uuidInputContainer) == null) {
                        break required;
                    }
                    missingId = R.id.uuidVisibilityToggle;
                    ImageView uuidVisibilityToggle = (ImageView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.uuidVisibilityToggle);
                    if (uuidVisibilityToggle == null) {
                        break required;
                    }
                    missingId = R.id.vpnStatusCard;
                    if ((CardView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.vpnStatusCard) == null) {
                        break required;
                    }
                    missingId = R.id.vpnStatusText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(mainView, R.id.vpnStatusText) == null) {
                        break required;
                    }
                    missingId = R.id.vpnToggleButton;
                    if ((AppCompatButton) viewbinding.ViewFinder.findChildViewById(mainView, R.id.vpnToggleButton) == null) {
                        break required;
                    }
                    // Holds the root, banner container, two input fields, their toggles and the
                    // support WebView. These are exactly the views that bindVisibilityToggles and
                    // the WebPage setup below read.
                    MainLayoutBinding mainLayout = new MainLayoutBinding(mainView, adBannerContainer, passwordInput, passwordVisibilityToggle, supportWebView, uuidInput, uuidVisibilityToggle);
                    // The screen binder from the dependencies supplies the renderer handed to
                    // ScreenBinder below.
                    ViewBinder viewBinder = mainScreenDeps.nativeScreenBinder;
                    DashboardStore dashboardStore = main.dashboardStore;
                    // MainScreenViews is built from the same root view, so the click and text
                    // bindings below attach to views in the tree that was just checked.
                    MainScreenViews mainScreenViews = new MainScreenViews(mainView);
                    // The config selector opens through a DeferredAction over the category model,
                    // and the VPN toggle goes through a StateAction over the dashboard model. The
                    // remaining buttons carry a DashboardViewModel method name with its JVM
                    // descriptor. The descriptor ending in ()V marks a method that takes no
                    // arguments and returns nothing.
                    ViewBinder.bindClick(mainScreenViews.selectedConfigContainer, new DeferredAction(26, category));
                    ViewBinder.bindClick(mainScreenViews.vpnToggleButton, new StateAction(main, 0));
                    ViewBinder.bindClick(mainScreenViews.updateActionButton, new ScreenMain(0, main, DashboardViewModel.class, "onClickCheckUpdate", "onClickCheckUpdate()V", 0, 0, 28));
                    ViewBinder.bindClick(mainScreenViews.logActionButton, new ScreenMain(0, main, DashboardViewModel.class, "clickBtnLoggerClick", "clickBtnLoggerClick()V", 0, 0, 29));
                    ViewBinder.bindClick(mainScreenViews.pageActionButton, new ViewActionRef(0, main, DashboardViewModel.class, "clickBtnPageClick", "clickBtnPageClick()V", 0, 0, 0));
                    ViewBinder.bindClick(mainScreenViews.menuActionButton, new ViewActionRef(0, main, DashboardViewModel.class, "clickBtnMenuClick", "clickBtnMenuClick()V", 0, 0, 1));
                    ViewBinder.bindClick(mainScreenViews.adsRewardButton, new ViewActionRef(0, main, DashboardViewModel.class, "clickAdsRewarded", "clickAdsRewarded()V", 0, 0, 2));
                    // Each credential field's text changes are routed to the matching
                    // UserViewModel setter. The (Ljava/lang/String;)V descriptor marks a method
                    // that takes one String argument.
                    ViewBinder.bindTextChanges(mainScreenViews.usernameInput, new CallbackRouter(1, user, UserViewModel.class, "setUsername", "setUsername(Ljava/lang/String;)V", 0, 0, 14));
                    ViewBinder.bindTextChanges(mainScreenViews.passwordInput, new CallbackRouter(1, user, UserViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 0, 15));
                    ViewBinder.bindTextChanges(mainScreenViews.uuidInput, new CallbackRouter(1, user, UserViewModel.class, "setUuid", "setUuid(Ljava/lang/String;)V", 0, 0, 16));
                    // Setting LinkMovementMethod on each status TextView lets links inside its
                    // text respond to taps; without it, link spans would display but do nothing.
                    ArrayList statusTexts = mainScreenViews.statusTexts;
                    int size = statusTexts.size();
                    int index = 0;
                    while (index < size) {
                        Object statusText = statusTexts.get(index);
                        index++;
                        ((TextView) statusText).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // Every view in styleGroup is passed through ViewStyler.applyStyle before any
                    // observer can push data into the views.
                    ListIterator listIterator = mainScreenViews.styleGroup.listIterator(0);
                    while (true) {
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        ViewStyler.applyStyle((View) listIterator.next());
                    }
                    MainScreenState renderer = viewBinder.renderer;
                    // ScreenBinder receives the views, the lifecycle owner, the dashboard,
                    // category and user view models, and the renderer. It is the single target of
                    // every observer registered below.
                    ScreenBinder bridgeScreenBinder = new ScreenBinder(mainScreenViews, lifecycleOwner, main, category, user, renderer);
                    ConfigStore configStore = AppConfigs.store;
                    // Each observer is a ViewModelUpdate over the same binder with its own number,
                    // covering config, texts, current config, screen state, VPN running, banner,
                    // timer and the three credentials. All LiveData observers are tied to
                    // lifecycleOwner, so delivery stops once that owner is destroyed.
                    app.config.ConfigObservers.observeConfig(configStore, lifecycleOwner, new ViewModelUpdate(bridgeScreenBinder, 0));
                    app.config.ConfigObservers.observeTexts(lifecycleOwner, new ViewModelUpdate(bridgeScreenBinder, 1));
                    category.currentConfig.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 2), 6));
                    category.screenState.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 3), 6));
                    dashboardStore.vpnRunning.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 4), 6));
                    dashboardStore.bannerState.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 5), 6));
                    dashboardStore.timerState.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 6), 6));
                    user.username.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 7), 6));
                    user.password.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 8), 6));
                    user.uuid.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 9), 6));
                    // start runs only after all observers are registered.
                    bridgeScreenBinder.start();
                    WebView webView2 = mainLayout.supportWebView;
                    // The support WebView is set up with the string stored under the supportButton
                    // config key, plus both command maps.
                    WebPage.setUp(webView2, lifecycleOwner, (String) ConfigStore.get(AppConfigKeys.supportButton), main, category, webViewCommandMap, dtWebViewCommandMap);
                    View root = mainLayout.root;
                    // mainLayout is set and webViewLayout is null, which is how a later show call
                    // recognises that the native mode is already active.
                    newScreen = new ScreenBinding(root, mainLayout, null, 12);
                    break inflated;
                }
                // getResourceName turns missingId into its resource name, so the message names the
                // missing view rather than a bare number.
                throw new NullPointerException("Missing required view with ID: ".concat(mainView.getResources().getResourceName(missingId)));
            }
            // In this layout the root view is itself the WebView; the cast below depends on that.
            View webViewRoot = layoutInflater.inflate(R.layout.layout_webview, null, false);
            if (webViewRoot == null) {
                throw new NullPointerException("rootView");
            }
            WebView webView3 = (WebView) webViewRoot;
            // The same WebView is given twice, once as the binding's root and once as its web
            // view.
            WebViewLayoutBinding webViewLayout = new WebViewLayoutBinding(webView3, webView3);
            // This WebView is set up with the string stored under the layoutWebview config key,
            // and it gets the same two command maps as the native screen.
            WebPage.setUp(webView3, lifecycleOwner, (String) ConfigStore.get(AppConfigKeys.layoutWebview), main, category, webViewCommandMap, dtWebViewCommandMap);
            // mainLayout is null, so bindVisibilityToggles returns at once while this screen is
            // shown.
            newScreen = new ScreenBinding(webView3, null, webViewLayout, 10);
        }
        // screen is assigned before setContentView and bindVisibilityToggles run, so the toggle
        // wiring reads the new binding rather than the destroyed one.
        this.screen = newScreen;
        View view = newScreen.root;
        // With no root view, the screen is still recorded, but nothing is displayed and no toggles
        // are bound.
        if (view == null) {
            return;
        }
        // The root is handed over only after all bindings and observers are in place, so the first
        // frame already reflects view-model state.
        this.setContentView.invoke(view);
        bindVisibilityToggles();
    }
}
