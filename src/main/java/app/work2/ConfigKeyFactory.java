/*
 * Builds typed config keys with a kind and a boxed fallback, and turns null dialog text into empty
 * text.
 */
package app.work2;

import app.config.AppConfigKey;
import app.config.ConfigKind;

/** Static helpers that build the typed config keys and prepare dialog texts. */
public final class ConfigKeyFactory {
    private ConfigKeyFactory() {
    }

    public static AppConfigKey booleanKey(String name, boolean fallback) {
        // The fallback is boxed because the key holds it as an object, whatever its kind.
        return new AppConfigKey(name, ConfigKind.Boolean, Boolean.valueOf(fallback));
    }

    /**
     * The fallback comes before the name here, the reverse of booleanKey, so check the argument
     * order when calling.
     */
    public static AppConfigKey intKey(int fallback, String name) {
        return new AppConfigKey(name, ConfigKind.Integer, Integer.valueOf(fallback));
    }

    /** The text a dialog shows: the given text, or an empty one for null. */
    public static CharSequence formatText(CharSequence text) {
        return text == null ? "" : text;
    }
}
