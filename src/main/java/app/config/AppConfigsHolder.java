/*
 * A singleton whose snapshot reads ConfigStore.cache on every call, so callers get the current
 * ConfigMap rather than one captured earlier.
 */
package app.config;

/**
 * The config store under the name the feedback observer reads it by: snapshot() is the ConfigMap
 * that ConfigStore holds at the moment of the call.
 */
public final class AppConfigsHolder {
    public static final AppConfigsHolder configs = new AppConfigsHolder();

    private AppConfigsHolder() {
    }

    public final ConfigMap snapshot() {
        return (ConfigMap) ConfigStore.cache.get();
    }
}
