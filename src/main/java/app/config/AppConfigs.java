/*
 * Re-exposes the shared ConfigStore singleton through one static field.
 */
package app.config;

public abstract class AppConfigs {

    public static final ConfigStore store = ConfigStore.INSTANCE;
}
