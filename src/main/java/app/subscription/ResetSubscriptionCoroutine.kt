/*
 * Calls j on refreshStarted in the caller's context, then runs RefreshAllJob on the
 * AnalyticsUseCaseImpl dispatcher; the cast throws for any other use case.
 */
package app.subscription

import analytics.AnalyticsUseCaseImpl
import analytics.RefreshAllJob
import kotlinx.coroutines.withContext

class ResetSubscriptionCoroutine(private val viewModel: SubscriptionViewModel) {

    suspend operator fun invoke() {
        viewModel.refreshStarted.j(Unit)
        val useCaseImpl = viewModel.analyticsUseCase as AnalyticsUseCaseImpl
        withContext(useCaseImpl.dispatcher) {
            RefreshAllJob(useCaseImpl)()
        }
    }
}
