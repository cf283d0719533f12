/*
 * Holds the app-update check handles and a token-sync scheduler as given, with no null checks or
 * behavior of its own.
 */
package app.main;

import screen.ScreenMain;

import app.dispatch2.MainActivityProvider;

public final class ServiceHandles {
    public final ScreenMain shouldUpdateApp;
    public final ScreenMain checkUpdate;
    public final MainActivityProvider scheduleTokenSync;

    public ServiceHandles(ScreenMain shouldUpdateApp, ScreenMain checkUpdate, MainActivityProvider scheduleTokenSync) {
        this.shouldUpdateApp = shouldUpdateApp;
        this.checkUpdate = checkUpdate;
        this.scheduleTokenSync = scheduleTokenSync;
    }
}
