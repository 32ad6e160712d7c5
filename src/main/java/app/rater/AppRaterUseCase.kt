package app.rater

/** The in-app review prompt. */
interface AppRaterUseCase
