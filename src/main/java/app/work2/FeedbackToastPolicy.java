/*
 * Picks one toast-enable key per feedback kind and reads it from the config map, so a caller gets
 * a single yes or no for each message.
 */
package app.work2;

import app.config.AppConfigKey;
import app.config.AppConfigKeys;
import app.config.ConfigMap;
import app.ui4.FeedbackKind;
import kotlin.jvm.internal.Intrinsics;

/**
 * The feedback resolver of AppUtils' messages (ShowMessageTask): tells whether a message of a kind is
 * shown as a toast, from the config flags APP success / error toast enabled. A missing config
 * counts as shown. MainObserver applies the same rule inline.
 */
public final class FeedbackToastPolicy {
    public boolean isShown(ConfigMap config, FeedbackKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        AppConfigKey key;
        // Ordinal 0 maps to the success key and ordinal 1 to the error key; any other ordinal
        // throws, so a new kind needs its own case here.
        switch (kind.ordinal()) {
            case 0:
                key = AppConfigKeys.successToastEnabled;
                break;
            case 1:
                key = AppConfigKeys.errorToastEnabled;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // A null config short-circuits to true before any key is read.
        return config == null || ((Boolean) config.get(key)).booleanValue();
    }
}
