package app.subscription2

/** The user's node in the Realtime Database. */
interface UserRemoteSource
