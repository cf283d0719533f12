/*
 * Enumerates the two ad modes, AppOdeal and NoAds.
 */
package app.cooldown;

public enum AdType {
    AppOdeal,
    NoAds
}
