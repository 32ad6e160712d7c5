package app.filter

/** The recipe search filters. */
interface FilterUseCase
