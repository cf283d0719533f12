// Stand-in for the ad SDK front the main screen uses (Appodeal calls): it starts the ad network stand-in, which shows no ad.
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.cooldown.AdProvider;

import kotlin.jvm.functions.Function0;

public final class AdsManager {
    public final Activity activity;
    public final AdProvider provider;

    public AdsManager(Activity activity, AdProvider provider) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        this.activity = activity;
        this.provider = provider;
    }

    /** Starts the ad network; onInitialized runs once it is ready. */
    public final void initialize(Function0<?> onInitialized) {
        provider.initialize(activity, onInitialized);
    }

    public final boolean isInitialized() {
        return provider.isInitialized();
    }

    /** Shows an interstitial when the network has one; the stand-in never has. */
    public final boolean showInterstitial() {
        return provider.showInterstitial(activity);
    }

    /** Puts a banner into the container when the network has one; the stand-in never has. */
    public final boolean showBanner(ViewGroup container) {
        return provider.showBanner(container);
    }
}
