/*
 * A mutable holder with no behaviour; fields are written in place, so readers see the latest
 * values without a copy. Texts start empty and numbers start at zero, so the screen can be drawn
 * before the first update.
 */
package app.ui.main;

import app.config.ConfigMap;
import app.model.ConfigItem;
import app.uistate.UiState;

/**
 * What the native main screen shows: the config map (colours, flags, images), the selected
 * profile, the catalogue, the VPN state and status texts, and the ads countdown. ViewModelUpdate
 * writes it; ScreenBinder draws it.
 */
public final class MainScreenState {
    public ConfigMap configMap;
    public ConfigItem selectedConfig;
    /**
     * Starts as an empty UiState rather than null.
     */
    public UiState uiState = new UiState();
    public boolean vpnEnabled;
    public String vpnStateText = "";
    public int vpnStateColor;
    public String networkName = "";
    public String localIpAddress = "";
    public String pingResult = "";
    public boolean isCheckingAppUpdate;
    public int adsDuration;
    public int adsProgress;
    public String adsTimerText = "";
}
