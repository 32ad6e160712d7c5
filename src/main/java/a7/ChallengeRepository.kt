package a7

/** The user's challenges, over the challenge data source. */
interface ChallengeRepository
