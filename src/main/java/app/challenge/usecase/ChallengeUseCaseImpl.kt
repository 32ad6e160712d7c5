package app.challenge.usecase

/** The name the challenge jobs cast the use case to. */
typealias ChallengeUseCaseImpl = app.challenge.sync.ChallengeSyncer
