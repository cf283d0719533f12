package app.work2;

import app.config.AppConfigKey;
import app.config.ConfigKind;

/** Static helpers that build the typed config keys. */
public final class ActionEvent {
    private ActionEvent() {
    }

    public static AppConfigKey booleanKey(String name, boolean fallback) {
        return new AppConfigKey(name, ConfigKind.Boolean, Boolean.valueOf(fallback));
    }

    public static AppConfigKey intKey(int fallback, String name) {
        return new AppConfigKey(name, ConfigKind.Integer, Integer.valueOf(fallback));
    }
}
