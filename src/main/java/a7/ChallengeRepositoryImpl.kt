package a7

/** The name app/di/ServiceFactory.kt (kind 13) builds it by. */
typealias ChallengeRepositoryImpl = app.challenge.ChallengeRepositoryImpl
