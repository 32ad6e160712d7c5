package app.callbacks

/** The name app/challenge/tasks/ProgressUpdateCoroutine.kt builds the challenge week callback (kind 12) by. */
typealias ChallengeCallback = CallbackHandler
