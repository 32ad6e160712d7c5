package app.prefs.store

/** The preferences that reminders are scheduled from. */
interface PreferencesStore
