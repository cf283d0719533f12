/*
 * Answers a page's request for one named config value from the config store's current map, as
 * text.
 */
package app.actions;

import android.webkit.JavascriptInterface;

import app.config.AppConfig;
import app.config.ConfigMap;
import app.config.ConfigStore;

/**
 * JS bridge "DtGetAppConfig": the current value of one app config, looked up by name in the
 * config store's current map. Returns null when the name is not in the map or holds null.
 */
public final class AppConfigBridge {

    @JavascriptInterface
    public final String execute(String name) {
        // The store is read on each call, so the page always sees the latest map.
        ConfigMap configMap = (ConfigMap) ConfigStore.cache.getValue();
        AppConfig appConfig = (AppConfig) configMap.byName.get(name);
        if (appConfig == null || appConfig.value == null) {
            return null;
        }
        // Values that are not strings come back in their text form; a number 5 becomes "5".
        return String.valueOf(appConfig.value);
    }
}
