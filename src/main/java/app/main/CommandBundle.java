package app.main;

import screen.ScreenMain;

/**
 * Four dispatchers the main screen runs on start (the first three) and on stop. No null checks.
 */
public final class CommandBundle {
    public final ScreenMain reloadLocalCatalog;
    public final ScreenMain reloadCurrentConfig;
    public final ScreenMain startMessageListener;
    public final ScreenMain stopMessageListener;

    public CommandBundle(ScreenMain reloadLocalCatalog, ScreenMain reloadCurrentConfig, ScreenMain startMessageListener, ScreenMain stopMessageListener) {
        this.reloadLocalCatalog = reloadLocalCatalog;
        this.reloadCurrentConfig = reloadCurrentConfig;
        this.startMessageListener = startMessageListener;
        this.stopMessageListener = stopMessageListener;
    }
}
