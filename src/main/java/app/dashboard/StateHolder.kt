package app.dashboard

/**
 * The device toggles as the dashboard controller keeps them: airplane-mode status and whether it
 * is on, hotspot status and whether it runs, and whether the app is the device assistant. The
 * defaults match MainDeviceState's.
 */
data class StateHolder(
    @JvmField val airplaneModeStatus: String = "INACTIVE",
    @JvmField val hotspotStatus: String = "STOPPED",
    @JvmField val isCurrentAssistant: Boolean = false,
    @JvmField val isAirplaneModeEnabled: Boolean = false,
    @JvmField val isHotspotEnabled: Boolean = false,
) {
    /** The same values as the MainDeviceState the screen shows. */
    fun toDeviceState(): MainDeviceState = MainDeviceState(airplaneModeStatus, hotspotStatus, isCurrentAssistant, isAirplaneModeEnabled, isHotspotEnabled)
}
