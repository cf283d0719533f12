package app.main;

import app.dispatch2.CallbackRouter;
import app.dispatch2.MainActivityProvider;

import actions.ActionDispatcher;

/**
 * Plain holder of the main screen's handlers. Nothing is null-checked, so nulls are stored as
 * given.
 */
public final class MainDependencies {
    public final ActionDispatcher feedbackNavigation;
    public final MainActivityProvider showFeedback;
    public final MainActivityProvider handleReloadRequest;
    public final CallbackRouter handleAppAction;
    public final ActionDispatcher handleDataClick;
    public final ActionDispatcher handleScreenCommand;
    public final ActionDispatcher handleNavigation;
    public final ActionDispatcher handleConfigClick;
    public final ActionDispatcher handleSettingsClick;
    public final ActionDispatcher handleSubscriptionClick;
    public final ActionDispatcher handleRoamingClick;
    public final ActionDispatcher handleRetry;
    public final ActionDispatcher handleLog;
    public final ActionDispatcher handleClose;
    public final MainActivityProvider handleVpnClick;
    public final MainActivityProvider handleBatteryClick;
    public final MainActivityProvider handleRadioClick;
    public final MainActivityProvider handleApnClick;

    /**
     * Parameter order differs from field declaration order, and many parameters share a type.
     * Swapping two ActionDispatcher or MainActivityProvider arguments still compiles, but wires
     * the wrong handler to the wrong slot. Match call sites by name, not by position.
     */
    public MainDependencies(
        MainActivityProvider showFeedback,
        ActionDispatcher feedbackNavigation,
        MainActivityProvider handleReloadRequest,
        ActionDispatcher handleNavigation,
        ActionDispatcher handleScreenCommand,
        ActionDispatcher handleConfigClick,
        ActionDispatcher handleSettingsClick,
        CallbackRouter handleAppAction,
        ActionDispatcher handleSubscriptionClick,
        ActionDispatcher handleDataClick,
        ActionDispatcher handleRoamingClick,
        MainActivityProvider handleVpnClick,
        MainActivityProvider handleBatteryClick,
        MainActivityProvider handleRadioClick,
        MainActivityProvider handleApnClick,
        ActionDispatcher handleRetry,
        ActionDispatcher handleLog,
        ActionDispatcher handleClose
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
        this.handleRetry = handleRetry;
        this.handleLog = handleLog;
        this.handleClose = handleClose;
    }
}
