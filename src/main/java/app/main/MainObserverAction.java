/*
 * Value holder for the feedback, navigation, reload, screen-command and config-click routers. Its
 * equality, hashing and text form are all based on the five fields.
 */
package app.main;

import app.dispatch2.CallbackRouter;

public final class MainObserverAction {
    public final CallbackRouter showFeedback;
    public final CallbackRouter handleNavigation;
    public final CallbackRouter handleReloadRequest;
    public final CallbackRouter handleScreenCommand;
    public final CallbackRouter handleConfigClick;

    public MainObserverAction(CallbackRouter showFeedback, CallbackRouter handleNavigation, CallbackRouter handleReloadRequest, CallbackRouter handleScreenCommand, CallbackRouter handleConfigClick) {
        this.showFeedback = showFeedback;
        this.handleNavigation = handleNavigation;
        this.handleReloadRequest = handleReloadRequest;
        this.handleScreenCommand = handleScreenCommand;
        this.handleConfigClick = handleConfigClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MainObserverAction)) return false;
        MainObserverAction action = (MainObserverAction) obj;
        // Fields are compared with their own equals in declaration order. A null field in this
        // instance throws NullPointerException, since nothing checks the fields at construction.
        return this.showFeedback.equals(action.showFeedback) && this.handleNavigation.equals(action.handleNavigation) && this.handleReloadRequest.equals(action.handleReloadRequest) && this.handleScreenCommand.equals(action.handleScreenCommand) && this.handleConfigClick.equals(action.handleConfigClick);
    }

    @Override
    public final int hashCode() {
        // This is the standard fold with multiplier 31, from showFeedback to handleConfigClick.
        // With hashes a to e it computes (((a*31+b)*31+c)*31+d)*31+e, wrapping on int overflow.
        // Objects that are equal under equals therefore get equal hashes.
        return this.handleConfigClick.hashCode() + ((this.handleScreenCommand.hashCode() + ((this.handleReloadRequest.hashCode() + ((this.handleNavigation.hashCode() + (this.showFeedback.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each router appears through its own toString.
        return "MainObserverAction(showFeedback=" + this.showFeedback + ", handleNavigation=" + this.handleNavigation + ", handleReloadRequest=" + this.handleReloadRequest + ", handleScreenCommand=" + this.handleScreenCommand + ", handleConfigClick=" + this.handleConfigClick + ")";
    }
}
