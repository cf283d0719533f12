// Stand-in for the ad SDK's rewarded-ad service behind the ads time offer: it shows a rewarded ad only when the ad network stand-in has one (a test's own call), and grants nothing otherwise.
package app.cooldown;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class CooldownService {
    public final AdProvider provider;

    public CooldownService(AdProvider provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        this.provider = provider;
    }

    public final boolean isRewardedAvailable() {
        return provider.isRewardedLoaded();
    }

    /**
     * Shows a rewarded ad. onRewarded runs only when one was shown to the end; the result says
     * whether an ad was shown at all.
     */
    public final boolean showRewarded(Activity activity, Function0<?> onRewarded) {
        boolean shown = provider.showRewarded(activity);
        if (shown && onRewarded != null) {
            onRewarded.invoke();
        }
        return shown;
    }
}
