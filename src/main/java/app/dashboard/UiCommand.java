/*
 * One-off UI requests such as checking for updates, toggling the VPN or opening pages.
 */
package app.dashboard;

public enum UiCommand {
    CheckAppUpdate,
    StartVpn,
    StopVpn,
    ShowAdsInterstitial,
    OpenPageWebView,
    OpenVoiceInputSettingsDialog;
}
