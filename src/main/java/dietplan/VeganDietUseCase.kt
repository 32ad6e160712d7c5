/*
 * Lets the diet plan package refer to the TelreTo use case.
 */
package dietplan

typealias VeganDietUseCase = app.tasks.TelreToUseCase
