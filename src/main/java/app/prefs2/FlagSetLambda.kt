package app.prefs2

/**
 * The transform must return a PreferencesState, or the cast throws before the result is frozen.
 */
internal class FlagSetLambda(val transform: suspend (MutablePreferences) -> MutablePreferences) {
    // Runs the transform and freezes the preferences it returns.
    suspend operator fun invoke(preferences: MutablePreferences): MutablePreferences =
        transform(preferences).also { (it as PreferencesState).frozen.set(true) }
}
