// Stand-in for the ad network SDK (Appodeal) the app registers under AdType.AppOdeal: no ad is ever fetched or shown; a rewarded ad exists only when a test's own call loads one.
package app.cooldown;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public final class AdProvider {
    public final AdType type = AdType.AppOdeal;

    private boolean initialized;
    private int loadedRewarded;

    /** Starts the SDK; it has nothing to fetch, so it reports ready at once. */
    public void initialize(Context context, Function0<?> onInitialized) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        synchronized (this) {
            initialized = true;
        }
        if (onInitialized != null) {
            // onInitialized runs synchronously on the calling thread before initialize returns. A
            // real ad SDK reports that it is ready later, after its own network setup.
            onInitialized.invoke();
        }
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    /** No interstitial is ever available: nothing is shown. */
    public boolean showInterstitial(Activity activity) {
        return false;
    }

    /** No banner is ever available: the container stays as it is. */
    public boolean showBanner(ViewGroup container) {
        return false;
    }

    /** A test's own call: makes one rewarded ad available that grants its reward when shown. */
    public synchronized void loadRewarded() {
        loadedRewarded++;
    }

    public synchronized boolean isRewardedLoaded() {
        return initialized && loadedRewarded > 0;
    }

    /** Shows a loaded rewarded ad; true when one was shown to the end (its reward is due). */
    public synchronized boolean showRewarded(Activity activity) {
        if (!isRewardedLoaded()) {
            return false;
        }
        loadedRewarded--;
        return true;
    }
}
