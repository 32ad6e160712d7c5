package app.prefs2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PreferencesEditLambda(val transform: suspend (MutablePreferences) -> Unit) {
    // Copies the current preferences into a new, unfrozen state and hands it to the transform.
    suspend operator fun invoke(preferences: Preferences): MutablePreferences {
        val current = preferences as MutablePreferences
        // Edits go to a fresh mutable copy, so the input state's map is never written here.
        val copy = current.toMutablePreferences()
        transform(copy)
        return copy
    }
}
