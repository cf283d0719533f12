package app.ui4

/**
 * A request the settings shortcuts, the menu dialog and the page post to ConfigViewModel.messages;
 * MainActivity hands each to its handler in MainDependencies.
 */
sealed interface UiEvent

/** Stops the VPN service (page shortcut). */
object ResetEvent : UiEvent

/** Opens the voice-input settings. */
object ReloadRequestEvent : UiEvent

/** Opens the battery-optimisation exemption prompt. */
object NavigationEvent : UiEvent

/** Opens the APN settings. */
object ScreenCommandEvent : UiEvent

/** Opens the VPN settings. */
object FeedbackNavigationEvent : UiEvent

/** Opens the network (data roaming) settings. */
object ConfigClickEvent : UiEvent

/** Opens the radio-info screen. */
object SettingsClickEvent : UiEvent

/** Opens the web page [content] (a URL) in WebViewActivity. */
data class AppActionEvent(@JvmField val content: String) : UiEvent
