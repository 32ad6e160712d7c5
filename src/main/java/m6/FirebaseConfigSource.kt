package m6

/** The Firebase Remote Config instance with the app's defaults and settings. */
interface FirebaseConfigSource
