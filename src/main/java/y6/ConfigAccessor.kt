package y6

/** Access to Firebase Remote Config, over [m6.FirebaseConfigSource]. */
interface ConfigAccessor
