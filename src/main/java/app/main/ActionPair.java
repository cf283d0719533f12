/*
 * Holds the initializeAds router and the onAdsInitialized provider together, stored as given
 * without null checks.
 */
package app.main;

import app.dispatch2.CallbackRouter;
import app.dispatch2.MainActivityProvider;

public final class ActionPair {
    public final CallbackRouter initializeAds;
    public final MainActivityProvider onAdsInitialized;

    public ActionPair(CallbackRouter initializeAds, MainActivityProvider onAdsInitialized) {
        this.initializeAds = initializeAds;
        this.onAdsInitialized = onAdsInitialized;
    }
}
