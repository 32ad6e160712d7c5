package app.prefs

/** The preferences that interactions are counted in. */
interface PreferencesContract
