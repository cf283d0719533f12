package app.main;

import app.dispatch2.CallbackRouter;
import app.dispatch2.MainActivityProvider;

import kotlin.jvm.functions.Function0;

/**
 * Plain holder of the main screen's handlers. Nothing is null-checked, so nulls are stored as
 * given.
 */
public final class MainDependencies {
    public final Function0 feedbackNavigation;
    public final MainActivityProvider showFeedback;
    public final MainActivityProvider handleReloadRequest;
    public final CallbackRouter handleAppAction;
    public final Function0 handleDataClick;
    public final Function0 handleScreenCommand;
    public final Function0 handleNavigation;
    public final Function0 handleConfigClick;
    public final Function0 handleSettingsClick;
    public final Function0 handleSubscriptionClick;
    public final Function0 handleRoamingClick;
    public final Function0 handleRetry;
    public final Function0 handleLog;
    public final Function0 handleClose;
    public final Function0 handleVpnClick;
    public final MainActivityProvider handleBatteryClick;
    public final MainActivityProvider handleRadioClick;
    public final MainActivityProvider handleApnClick;
    /** The refresh-all handler (the same as handleApnClick), which the menu's refresh entry runs. */
    public final Function0 refresh;

    /**
     * Parameter order differs from field declaration order. The builder passes the handlers by
     * position; UiCommand ordinals 0..5 go to the last six slots (refresh all, connect, stop,
     * interstitial, page, voice-input dialog).
     */
    public MainDependencies(
        MainActivityProvider showFeedback,
        Function0 feedbackNavigation,
        MainActivityProvider handleReloadRequest,
        Function0 handleNavigation,
        Function0 handleScreenCommand,
        Function0 handleConfigClick,
        Function0 handleSettingsClick,
        CallbackRouter handleAppAction,
        Function0 handleSubscriptionClick,
        Function0 handleDataClick,
        Function0 handleRoamingClick,
        Function0 handleClose,
        MainActivityProvider handleApnClick,
        MainActivityProvider handleBatteryClick,
        MainActivityProvider handleRadioClick,
        Function0 handleVpnClick,
        Function0 handleRetry,
        Function0 handleLog
    ) {
        this.showFeedback = showFeedback;
        this.feedbackNavigation = feedbackNavigation;
        this.handleReloadRequest = handleReloadRequest;
        this.handleNavigation = handleNavigation;
        this.handleScreenCommand = handleScreenCommand;
        this.handleConfigClick = handleConfigClick;
        this.handleSettingsClick = handleSettingsClick;
        this.handleAppAction = handleAppAction;
        this.handleSubscriptionClick = handleSubscriptionClick;
        this.handleDataClick = handleDataClick;
        this.handleRoamingClick = handleRoamingClick;
        this.handleVpnClick = handleVpnClick;
        this.handleBatteryClick = handleBatteryClick;
        this.handleRadioClick = handleRadioClick;
        this.handleApnClick = handleApnClick;
        this.refresh = handleApnClick;
        this.handleRetry = handleRetry;
        this.handleLog = handleLog;
        this.handleClose = handleClose;
    }
}
