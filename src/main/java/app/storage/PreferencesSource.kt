package app.storage

/** The app's shared preferences ("APP_SHARED_PREFERENCES"). */
interface PreferencesSource
