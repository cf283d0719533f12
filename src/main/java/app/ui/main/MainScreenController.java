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

import app.bridge.ActionBridge;
import app.bridge.AppVersionBridge;
import app.bridge.CloseAppBridge;
import app.bridge.DeviceIdBridge;
import app.bridge.HotspotControlBridge;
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
import app.bridge2.ItemCountBridge;
import app.bridge2.SecondaryValueBridge;
import app.bridge2.RefreshBridge;
import app.bridge2.PrimaryValueBridge;
import app.bridge2.TertiaryValueBridge;

import app.bridge3.ActionBridge14;
import app.bridge3.ActionBridge15;
import app.bridge3.ActionBridge20;
import app.bridge3.ActionBridge21;
import app.bridge3.ClearHistoryBridge;
import app.bridge3.EnabledStateBridge;
import app.bridge3.ActionBridge18;
import app.bridge3.EntryListBridge;
import app.bridge3.ActionBridge19;
import app.bridge3.ReceiptDetailBridge;
import app.bridge3.ReceiptHeaderBridge;
import app.bridge3.ReceiptStatusBridge;
import app.bridge3.SubscriptionStatusBridge;
import app.bridge3.ActionBridge16;
import app.bridge3.ReceiptNameBridge;
import app.bridge3.ActionBridge17;

import app.config.AppConfigKeys;
import app.config.AppConfigs;
import app.config.AppResources;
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

public final class MainScreenController {

    public final Context context;
    public final LayoutInflater layoutInflater;
    public final CallbackRouter navigator;
    public final LifecycleOwner lifecycleOwner;
    public final MainScreenDeps screenFactory;
    public final ConfigViewModel appActions;
    public final DashboardViewModel main;
    public final CategoryViewModel config;
    public final UserViewModel user;
    public ScreenBinding screen;

    public MainScreenController(
            Context context,
            LayoutInflater layoutInflater,
            LifecycleOwner lifecycleOwner,
            CallbackRouter navigator,
            MainScreenDeps screenFactory,
            ConfigViewModel appActions,
            DashboardViewModel main,
            CategoryViewModel config,
            UserViewModel user
    ) {
        this.context = context;
        this.layoutInflater = layoutInflater;
        this.lifecycleOwner = lifecycleOwner;
        this.navigator = navigator;
        this.screenFactory = screenFactory;
        this.appActions = appActions;
        this.main = main;
        this.config = config;
        this.user = user;
    }

    public final void bindVisibilityToggles() {
        MainLayoutBinding activity;
        ScreenBinding screenBinding = this.screen;
        if (screenBinding == null || (activity = screenBinding.activity) == null) {
            return;
        }
        EditText passwordInput = (EditText) activity.passwordInput;
        View passwordVisibilityToggle = (ImageView) activity.passwordVisibilityToggle;
        passwordVisibilityToggle.setOnClickListener(new ClickActionListener(passwordInput, 3, passwordVisibilityToggle));
        EditText uuidInput = (EditText) activity.uuidInput;
        View uuidVisibilityToggle = (ImageView) activity.uuidVisibilityToggle;
        uuidVisibilityToggle.setOnClickListener(new ClickActionListener(uuidInput, 3, uuidVisibilityToggle));
    }

    public final void show(boolean webViewMode) {
        ScreenBinding screenBinding = this.screen;
        // The current screen already matches the requested mode: only rebind the toggles.
        if (screenBinding != null && (webViewMode ? screenBinding.webView != null : screenBinding.activity != null)) {
            bindVisibilityToggles();
            return;
        }
        if (screenBinding != null) {
            screenBinding.destroyWebViews(new DispatchLambda(11, screenBinding));
        }
        MainScreenDeps mainScreenDeps = this.screenFactory;
        ConfigViewModel configViewModel = this.appActions;
        DashboardViewModel main = this.main;
        CategoryViewModel category = this.config;
        UserViewModel user = this.user;
        ViewModelRef viewModelRef = new ViewModelRef();
        viewModelRef.viewModel = category;
        UserDataSource userDataSource = new UserDataSource(user);
        ViewModelRef viewModelRef2 = new ViewModelRef();
        viewModelRef2.viewModel = main;
        ViewModelRef viewModelRef3 = new ViewModelRef();
        viewModelRef3.viewModel = configViewModel;

        java.util.LinkedHashMap mapBuilder = new java.util.LinkedHashMap();
        mapBuilder.putAll(MapsKt.mapOf(
                new Pair("DtSetConfig", new ConfigSelectBridge(viewModelRef)),
                new Pair("DtGetConfigs", new CategoriesBridge(viewModelRef)),
                new Pair("DtGetDefaultConfig", new ConfigJsonBridge(viewModelRef)),
                new Pair("DtExecuteDialogConfig", new RefreshBridge(viewModelRef)),
                new Pair("DtGetLocalConfigVersion", new ConfigVersionBridge(viewModelRef)),
                new Pair("DtCDNCount", new ItemCountBridge(viewModelRef)),
                new Pair("DtUsername", new PrimaryValueBridge(userDataSource)),
                new Pair("DtPassword", new SecondaryValueBridge(userDataSource)),
                new Pair("DtUuid", new TertiaryValueBridge(userDataSource))
        ));
        mapBuilder.putAll(MapsKt.mapOf(
                new Pair("DtExecuteVpnStop", new ActionBridge17(viewModelRef2)),
                new Pair("DtGetLogs", new EntryListBridge(viewModelRef2)),
                new Pair("DtClearLogs", new ClearHistoryBridge(viewModelRef2)),
                new Pair("DtExecuteVpnStart", new ActionBridge16(viewModelRef2)),
                new Pair("DtGetVpnState", new ReceiptNameBridge(viewModelRef2)),
                new Pair("DtStartAppUpdate", new ActionBridge20(viewModelRef2)),
                new Pair("DtStartCheckUser", new ActionBridge21(viewModelRef2)),
                new Pair("DtShowLoggerDialog", new ActionBridge18(viewModelRef2)),
                new Pair("DtGetLocalIP", new ReceiptHeaderBridge(viewModelRef2)),
                new Pair("DtAirplaneActivate", new ActionBridge14(viewModelRef2)),
                new Pair("DtAirplaneDeactivate", new ActionBridge15(viewModelRef2)),
                new Pair("DtAirplaneState", new SubscriptionStatusBridge(viewModelRef2)),
                new Pair("DtAppIsCurrentAssistant", new EnabledStateBridge(viewModelRef2)),
                new Pair("DtShowMenuDialog", new ActionBridge19(viewModelRef2)),
                new Pair("DtGetNetworkName", new ReceiptDetailBridge(viewModelRef2)),
                new Pair("DtGetPingResult", new ReceiptStatusBridge(viewModelRef2))
        ));
        mapBuilder.putAll(MapsKt.mapOf(
                new Pair("DtCleanApp", new CleanAppBridge(viewModelRef3)),
                new Pair("DtGoToVoiceInputSettings", new VoiceInputSettingsBridge(viewModelRef3)),
                new Pair("DtGetAppConfig", new AppConfigBridge()),
                new Pair("DtIgnoreBatteryOptimizations", new BatteryOptimizationsBridge(viewModelRef3)),
                new Pair("DtStartApnActivity", new ApnSettingsBridge(viewModelRef3)),
                new Pair("DtStartNetworkActivity", new NetworkSettingsBridge(viewModelRef3)),
                new Pair("DtStartWebViewActivity", new WebViewBridge(viewModelRef3)),
                new Pair("DtStartRadioInfoActivity", new RadioInfoBridge(viewModelRef3))
        ));
        mapBuilder.putAll(MapsKt.mapOf(new Pair("DtTranslateText", new TranslateBridge())));
        java.util.Map webViewCommandMap = java.util.Collections.unmodifiableMap(mapBuilder);

        HotspotController hotspotController = mainScreenDeps.hotspotController;
        SyncController actionHandler = mainScreenDeps.actionHandler;
        DeviceNetworkInfo deviceNetworkInfo = mainScreenDeps.deviceNetworkInfo;
        NotificationHelper notificationHelper = mainScreenDeps.appNotifier;
        java.util.LinkedHashMap mapBuilder2 = new java.util.LinkedHashMap();
        mapBuilder2.putAll(MapsKt.mapOf(
                new Pair("DtGetDeviceID", new DeviceIdBridge()),
                new Pair("DtGetStatusHotSpotService", new HotspotStatusBridge(hotspotController)),
                new Pair("DtGetNetworkDownloadBytes", new TotalRxBytesBridge()),
                new Pair("DtGetNetworkUploadBytes", new TotalTxBytesBridge()),
                new Pair("DtActionHandler", new ActionBridge(actionHandler)),
                new Pair("DtCloseApp", new CloseAppBridge())
        ));
        Pair notificationEntry = new Pair("DtSendNotification", new NotifierBridge(notificationHelper));
        Pair networkDataEntry = new Pair("DtGetNetworkData", new NetworkInfoBridge(deviceNetworkInfo));
        Context context = this.context;
        mapBuilder2.putAll(MapsKt.mapOf(
                notificationEntry,
                networkDataEntry,
                new Pair("DtGetStatusBarHeight", new StatusBarHeightBridge(context)),
                new Pair("DtGetNavigationBarHeight", new NavigationBarHeightBridge(context)),
                new Pair("DtOpenExternalUrl", new UrlOpenerBridge(context)),
                new Pair("DtStartHotSpotService", new HotspotControlBridge(context, hotspotController)),
                new Pair("DtStopHotSpotService", new HotspotStopBridge(hotspotController)),
                new Pair("DtAppVersion", new AppVersionBridge(context))
        ));
        java.util.Map dtWebViewCommandMap = java.util.Collections.unmodifiableMap(mapBuilder2);

        // The plain WebView layout is used only when requested and the device has a WebView.
        boolean useWebViewLayout = webViewMode && context.getPackageManager().hasSystemFeature("android.software.webview");
        LayoutInflater layoutInflater = this.layoutInflater;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ScreenBinding newScreen;
        inflated:
        {
            if (!useWebViewLayout) {
                View viewInflate = layoutInflater.inflate(R.layout.activity_main, null, false);
                FrameLayout frameLayout = (FrameLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.adBannerContainer);
                ProgressBar progressBar = (ProgressBar) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.adsProgress);
                TextView textView = (TextView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.adsRemainingText);
                LinearLayout linearLayout = (LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.adsRewardButton);
                CardView cardView = (CardView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.adsTimerCard);
                TextView textView2 = (TextView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.adsTimerText);
                // Each required view is checked in turn; missingId names the first one not found.
                int missingId = R.id.appLogoImage;
                required:
                {
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.appLogoImage) == null) {
                        break required;
                    }
                    missingId = R.id.backgroundImageView;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.backgroundImageView) == null) {
                        break required;
                    }
                    missingId = R.id.cardArea;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.cardArea) == null) {
                        break required;
                    }
                    CardView cardView2 = (CardView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.cdnCountCard);
                    missingId = R.id.cdnCountText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.cdnCountText) == null) {
                        break required;
                    }
                    missingId = R.id.connectionCard;
                    if ((CardView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.connectionCard) == null) {
                        break required;
                    }
                    missingId = R.id.container;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.container) == null) {
                        break required;
                    }
                    CardView cardView3 = (CardView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.localIpCard);
                    missingId = R.id.localIpText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.localIpText) == null) {
                        break required;
                    }
                    missingId = R.id.logActionButton;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.logActionButton) == null) {
                        break required;
                    }
                    missingId = R.id.logActionIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.logActionIcon) == null) {
                        break required;
                    }
                    missingId = R.id.menuActionButton;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.menuActionButton) == null) {
                        break required;
                    }
                    missingId = R.id.menuActionIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.menuActionIcon) == null) {
                        break required;
                    }
                    missingId = R.id.pageActionButton;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.pageActionButton) == null) {
                        break required;
                    }
                    missingId = R.id.pageActionIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.pageActionIcon) == null) {
                        break required;
                    }
                    missingId = R.id.passwordFieldIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.passwordFieldIcon) == null) {
                        break required;
                    }
                    missingId = R.id.passwordInput;
                    EditText editText = (EditText) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.passwordInput);
                    if (editText == null) {
                        break required;
                    }
                    missingId = R.id.passwordInputContainer;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.passwordInputContainer) == null) {
                        break required;
                    }
                    missingId = R.id.passwordVisibilityToggle;
                    ImageView imageView = (ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.passwordVisibilityToggle);
                    if (imageView == null) {
                        break required;
                    }
                    CardView cardView4 = (CardView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.pingCard);
                    missingId = R.id.pingText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.pingText) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigChevronIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.selectedConfigChevronIcon) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigContainer;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.selectedConfigContainer) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.selectedConfigIcon) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigModeText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.selectedConfigModeText) == null) {
                        break required;
                    }
                    missingId = R.id.selectedConfigNameText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.selectedConfigNameText) == null) {
                        break required;
                    }
                    missingId = R.id.supportWebView;
                    WebView webView = (WebView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.supportWebView);
                    if (webView == null) {
                        break required;
                    }
                    missingId = R.id.updateActionButton;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.updateActionButton) == null) {
                        break required;
                    }
                    missingId = R.id.updateActionIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.updateActionIcon) == null) {
                        break required;
                    }
                    missingId = R.id.usernameFieldIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.usernameFieldIcon) == null) {
                        break required;
                    }
                    missingId = R.id.usernameInput;
                    if ((EditText) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.usernameInput) == null) {
                        break required;
                    }
                    missingId = R.id.usernameInputContainer;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.usernameInputContainer) == null) {
                        break required;
                    }
                    missingId = R.id.uuidFieldIcon;
                    if ((ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.uuidFieldIcon) == null) {
                        break required;
                    }
                    missingId = R.id.uuidInput;
                    EditText editText2 = (EditText) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.uuidInput);
                    if (editText2 == null) {
                        break required;
                    }
                    missingId = R.id.uuidInputContainer;
                    if ((LinearLayout) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.uuidInputContainer) == null) {
                        break required;
                    }
                    missingId = R.id.uuidVisibilityToggle;
                    ImageView imageView2 = (ImageView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.uuidVisibilityToggle);
                    if (imageView2 == null) {
                        break required;
                    }
                    missingId = R.id.vpnStatusCard;
                    if ((CardView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.vpnStatusCard) == null) {
                        break required;
                    }
                    missingId = R.id.vpnStatusText;
                    if ((TextView) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.vpnStatusText) == null) {
                        break required;
                    }
                    missingId = R.id.vpnToggleButton;
                    if ((AppCompatButton) viewbinding.ViewFinder.findChildViewById(viewInflate, R.id.vpnToggleButton) == null) {
                        break required;
                    }
                    MainLayoutBinding mainLayoutBinding = new MainLayoutBinding(viewInflate, frameLayout, editText, imageView, webView, editText2, imageView2);
                    ViewBinder viewBinder = mainScreenDeps.nativeScreenBinder;
                    DashboardStore adsViewModel = main.dashboardController;
                    MainScreenViews mainScreenViews = new MainScreenViews(viewInflate);
                    ViewBinder.bindClick(mainScreenViews.selectedConfigContainer, new DeferredAction(26, category));
                    ViewBinder.bindClick(mainScreenViews.vpnToggleButton, new StateAction(main, 0));
                    ViewBinder.bindClick(mainScreenViews.updateActionButton, new ScreenMain(0, main, DashboardViewModel.class, "onClickCheckUpdate", "onClickCheckUpdate()V", 0, 0, 28));
                    ViewBinder.bindClick(mainScreenViews.logActionButton, new ScreenMain(0, main, DashboardViewModel.class, "clickBtnLoggerClick", "clickBtnLoggerClick()V", 0, 0, 29));
                    ViewBinder.bindClick(mainScreenViews.pageActionButton, new ViewActionRef(0, main, DashboardViewModel.class, "clickBtnPageClick", "clickBtnPageClick()V", 0, 0, 0));
                    ViewBinder.bindClick(mainScreenViews.menuActionButton, new ViewActionRef(0, main, DashboardViewModel.class, "clickBtnMenuClick", "clickBtnMenuClick()V", 0, 0, 1));
                    ViewBinder.bindClick(mainScreenViews.adsRewardButton, new ViewActionRef(0, main, DashboardViewModel.class, "clickAdsRewarded", "clickAdsRewarded()V", 0, 0, 2));
                    ViewBinder.bindTextChanges(mainScreenViews.usernameInput, new CallbackRouter(1, user, UserViewModel.class, "setUsername", "setUsername(Ljava/lang/String;)V", 0, 0, 14));
                    ViewBinder.bindTextChanges(mainScreenViews.passwordInput, new CallbackRouter(1, user, UserViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 0, 15));
                    ViewBinder.bindTextChanges(mainScreenViews.uuidInput, new CallbackRouter(1, user, UserViewModel.class, "setUuid", "setUuid(Ljava/lang/String;)V", 0, 0, 16));
                    ArrayList arrayList = mainScreenViews.statusTexts;
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object obj = arrayList.get(index);
                        index++;
                        ((TextView) obj).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    ListIterator listIterator = mainScreenViews.styleGroup.listIterator(0);
                    while (true) {
                        ListIterator listCursor = listIterator;
                        if (!listCursor.hasNext()) {
                            break;
                        }
                        ViewStyler.applyStyle((View) listCursor.next());
                    }
                    MainScreenState renderer = viewBinder.renderer;
                    ScreenBinder bridgeScreenBinder = new ScreenBinder(mainScreenViews, lifecycleOwner, main, category, user, renderer);
                    ConfigStore configStore = AppConfigs.store;
                    app.config.ConfigObservers.observeConfig(configStore, lifecycleOwner, new ViewModelUpdate(bridgeScreenBinder, 0));
                    AppResources appResources = AppResources.resources;
                    app.config.ConfigObservers.observeTexts(lifecycleOwner, new ViewModelUpdate(bridgeScreenBinder, 1));
                    category.currentConfig.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 2), 6));
                    category.screenState.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 3), 6));
                    adsViewModel.vpnRunning.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 4), 6));
                    adsViewModel.bannerState.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 5), 6));
                    adsViewModel.timerState.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 6), 6));
                    user.username.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 7), 6));
                    user.password.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 8), 6));
                    user.uuid.observe(lifecycleOwner, new ObserverAdapter(new ViewModelUpdate(bridgeScreenBinder, 9), 6));
                    bridgeScreenBinder.start();
                    WebView webView2 = (WebView) mainLayoutBinding.supportWebView;
                    WebPage.setUp(webView2, lifecycleOwner, (String) ConfigStore.get(AppConfigKeys.supportButton), main, category, webViewCommandMap, dtWebViewCommandMap);
                    View root2 = (View) mainLayoutBinding.root;
                    newScreen = new ScreenBinding(root2, mainLayoutBinding, null, 12);
                    break inflated;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            }
            View viewInflate2 = layoutInflater.inflate(R.layout.layout_webview, null, false);
            if (viewInflate2 == null) {
                throw new NullPointerException("rootView");
            }
            WebView webView3 = (WebView) viewInflate2;
            WebViewLayoutBinding bindingWrapper = new WebViewLayoutBinding(webView3, webView3);
            WebPage.setUp(webView3, lifecycleOwner, (String) ConfigStore.get(AppConfigKeys.layoutWebview), main, category, webViewCommandMap, dtWebViewCommandMap);
            newScreen = new ScreenBinding(webView3, null, bindingWrapper, 10);
        }
        this.screen = newScreen;
        View view = newScreen.root;
        if (view == null) {
            return;
        }
        this.navigator.invoke(view);
        bindVisibilityToggles();
    }
}
