package app.ui4

/**
 * A request the settings shortcuts, the menu dialog and the page post to ConfigViewModel.messages;
 * MainActivity hands each to its handler in MainDependencies.
 */
sealed interface UiEvent

/** Stops the VPN service (page shortcut). */
object StopServiceEvent : UiEvent

/** Opens the voice-input settings. */
object OpenVoiceInputSettingsEvent : UiEvent

/** Opens the battery-optimisation exemption prompt. */
object IgnoreBatteryOptimizationsEvent : UiEvent

/** Opens the APN settings. */
object OpenApnSettingsEvent : UiEvent

/** Opens the VPN settings. */
object OpenVpnSettingsEvent : UiEvent

/** Opens the network (data roaming) settings. */
object OpenNetworkSettingsEvent : UiEvent

/** Opens the radio-info screen. */
object OpenRadioInfoEvent : UiEvent

/** Opens the web page [content] (a URL) in WebViewActivity. */
data class OpenWebViewEvent(@JvmField val content: String) : UiEvent
