package app.dashboard

/**
 * The device toggles as the dashboard controller keeps them: airplane-mode status and whether it
 * is on, hotspot status and whether it runs, and whether the app is the device assistant. The
 * defaults match MainDeviceState's.
 */
data class StateHolder(
    @JvmField val status: String = "INACTIVE",
    @JvmField val details: String = "STOPPED",
    @JvmField val isReady: Boolean = false,
    @JvmField val isActive: Boolean = false,
    @JvmField val isRunning: Boolean = false,
) {
    /** The same values as the MainDeviceState the screen shows. */
    fun toDeviceState(): MainDeviceState = MainDeviceState(status, details, isReady, isActive, isRunning)
}
