/*
 * Collects into one immutable holder, with no behavior, the handlers the main screen's commands
 * run: settings screens, web views, reloads, connection control and ads. It takes eighteen
 * handlers and exposes nineteen fields, because refreshAll is stored twice. No argument is
 * null-checked.
 */
package app.main;

import app.dispatch2.CallbackRouter;
import app.dispatch2.MainActivityProvider;

import kotlin.jvm.functions.Function0;

public final class MainDependencies {
    public final Function0 openVpnSettings;
    public final MainActivityProvider stopService;
    public final MainActivityProvider openVoiceInputSettings;
    public final CallbackRouter openWebView;
    public final Function0 reloadCurrentConfig;
    public final Function0 openApnSettings;
    public final Function0 requestIgnoreBatteryOptimizations;
    public final Function0 openNetworkSettings;
    public final Function0 openRadioInfo;
    public final Function0 reloadLocalCatalog;
    public final Function0 reloadLocalConfig;
    public final Function0 openPageWebView;
    public final Function0 openVoiceInputSettingsDialog;
    public final Function0 reloadTexts;
    public final Function0 showAdsInterstitial;
    public final MainActivityProvider connectVpn;
    public final MainActivityProvider stopConnection;
    public final MainActivityProvider refreshAll;
    /** The refresh-all handler (the same as refreshAll), which the menu's refresh entry runs. */
    public final Function0 refresh;

    /**
     * Parameter order differs from field declaration order. The builder passes the handlers by
     * position; UiCommand ordinals 0..5 go to the last six slots (refresh all, connect, stop,
     * interstitial, page, voice-input dialog).
     */
    public MainDependencies(
        MainActivityProvider stopService,
        Function0 openVpnSettings,
        MainActivityProvider openVoiceInputSettings,
        Function0 requestIgnoreBatteryOptimizations,
        Function0 openApnSettings,
        Function0 openNetworkSettings,
        Function0 openRadioInfo,
        CallbackRouter openWebView,
        Function0 reloadLocalCatalog,
        Function0 reloadCurrentConfig,
        Function0 reloadLocalConfig,
        Function0 reloadTexts,
        MainActivityProvider refreshAll,
        MainActivityProvider connectVpn,
        MainActivityProvider stopConnection,
        Function0 showAdsInterstitial,
        Function0 openPageWebView,
        Function0 openVoiceInputSettingsDialog
    ) {
        // Most parameters share the type Function0, so passing two of them in swapped positions
        // compiles and silently wires the wrong action. Only the MainActivityProvider and
        // CallbackRouter slots are guarded by type.
        this.stopService = stopService;
        this.openVpnSettings = openVpnSettings;
        this.openVoiceInputSettings = openVoiceInputSettings;
        this.requestIgnoreBatteryOptimizations = requestIgnoreBatteryOptimizations;
        this.openApnSettings = openApnSettings;
        this.openNetworkSettings = openNetworkSettings;
        this.openRadioInfo = openRadioInfo;
        this.openWebView = openWebView;
        this.reloadLocalCatalog = reloadLocalCatalog;
        this.reloadCurrentConfig = reloadCurrentConfig;
        this.reloadLocalConfig = reloadLocalConfig;
        // The assignment order here differs from both the parameter order and the field order.
        // This has no effect, because each field is written exactly once.
        this.showAdsInterstitial = showAdsInterstitial;
        this.connectVpn = connectVpn;
        this.stopConnection = stopConnection;
        this.refreshAll = refreshAll;
        // Both fields receive the same object, so replacing that handler means changing this line
        // and the one above together.
        this.refresh = refreshAll;
        this.openPageWebView = openPageWebView;
        this.openVoiceInputSettingsDialog = openVoiceInputSettingsDialog;
        // reloadTexts is assigned last although it is the twelfth parameter; its position here
        // does not change behavior.
        this.reloadTexts = reloadTexts;
    }
}
