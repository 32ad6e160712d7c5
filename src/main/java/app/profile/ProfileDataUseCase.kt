package app.profile

/** The user's vegan profile. */
interface ProfileDataUseCase
