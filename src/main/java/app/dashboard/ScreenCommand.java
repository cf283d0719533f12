/*
 * Screen commands: show the logger, the menu, or a rewarded ad.
 */
package app.dashboard;

public enum ScreenCommand {
    ShowLogger,
    ShowMenu,
    ShowAdsRewarded,
}
