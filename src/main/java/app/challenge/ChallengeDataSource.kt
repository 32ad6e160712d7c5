package app.challenge

/** The challenges stored in Firebase. */
interface ChallengeDataSource
