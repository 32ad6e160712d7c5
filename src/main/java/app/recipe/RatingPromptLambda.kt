/*
 * Reads a count through FetchProfileCoroutine on the interactions dispatcher. When the count is a
 * multiple of five, it runs RequestReviewCoroutine on the app rater dispatcher, with a
 * DispatchLambda of kind 13 on the view model as the callback.
 */
package app.recipe

import app.apprater.AppRaterUseCaseImpl
import app.apprater.RequestReviewCoroutine
import platform.DispatchLambda
import app.profile.coroutines.FetchProfileCoroutine
import app.profile.coroutines.InteractionsUseCaseImpl
import kotlinx.coroutines.withContext

internal class RatingPromptLambda(private val viewModel: RecipeViewModel) {
    suspend operator fun invoke() {
        val cart = viewModel.interactionsUseCase as InteractionsUseCaseImpl
        val counter = FetchProfileCoroutine(cart)
        val count = withContext(cart.dispatcher) { counter.run() as Int }

        // Ask for a rating on every fifth count.
        val cond = count % 5 == 0
        // A count of 0 or 10 passes, while 4 or 6 skips the request.
        if (cond) {
            val checkout = viewModel.appRaterUseCase
            val callback = DispatchLambda(viewModel, 13)
            val cart = checkout as AppRaterUseCaseImpl
            val handler = RequestReviewCoroutine(cart, callback)
            withContext(cart.dispatcher) { handler() }
        }
    }
}
