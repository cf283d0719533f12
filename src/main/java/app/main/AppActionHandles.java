/*
 * Holds five handles for notification permission and messaging initialization, with no behavior of
 * its own. Each field is assigned from the parameter in the same position, so callers must keep
 * that exact order. Swapping two provider arguments still compiles, because four of them share one
 * type.
 */
package app.main;

import screen.ScreenMain;

import app.dispatch2.MainActivityProvider;

/**
 * Five handles held by position with no null checks. Only initializeMessaging is a ScreenMain; the
 * rest are providers.
 */
public final class AppActionHandles {
    public final MainActivityProvider needsNotificationPermission;
    public final MainActivityProvider requestNotificationPermission;
    public final MainActivityProvider isInitialized;
    public final ScreenMain initializeMessaging;
    public final MainActivityProvider markInitialized;

    public AppActionHandles(MainActivityProvider needsNotificationPermission, MainActivityProvider requestNotificationPermission, MainActivityProvider isInitialized, ScreenMain initializeMessaging, MainActivityProvider markInitialized) {
        this.needsNotificationPermission = needsNotificationPermission;
        this.requestNotificationPermission = requestNotificationPermission;
        this.isInitialized = isInitialized;
        this.initializeMessaging = initializeMessaging;
        this.markInitialized = markInitialized;
    }
}
