package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

public class PreferencesUpdater(
    private val body: suspend (Preferences) -> Any?,
    private val mode: Int,
) {
    public suspend operator fun invoke(preferences: Preferences): Preferences {
        return when (mode) {
            // Runs the transform and freezes the preferences it returns
            0 -> {
                // Mode 0 requires the body to return MutablePreferences, or the cast throws.
                val result = body(preferences) as MutablePreferences
                result.freeze()
                result
            }
            // Runs the body on a mutable copy and returns that copy
            else -> MutablePreferences(preferences.asMap().toMutableMap(), false).also {
                // The body's return value is ignored. Edits apply to the copy, not the input
                // preferences.
                body(it)
            }
        }
    }
}
