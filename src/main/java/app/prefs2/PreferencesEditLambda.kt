package app.prefs2

import java.util.Collections

internal class PreferencesEditLambda(val transform: suspend (PreferencesState) -> Unit) {
    // Copies the current preferences into a new, unfrozen state and hands it to the transform.
    suspend operator fun invoke(preferences: MutablePreferences): PreferencesState {
        val current = preferences as PreferencesState
        // Edits go to a fresh mutable copy, so the input state's map is never written here.
        val map = Collections.unmodifiableMap(current.map).toMutableMap()
        val copy = PreferencesState(map, false)
        transform(copy)
        return copy
    }
}
