/*
 * Runs FetchBySlugAction for the page URL on the analytics use case's dispatcher and suspends
 * until it completes; the use case must be an AnalyticsUseCaseImpl.
 */
package app.webview

import analytics.AnalyticsUseCaseImpl
import analytics.FetchBySlugAction
import kotlinx.coroutines.withContext

class PageVisitedTrackingLambda(
    private val tracker: WebViewModel,
    private val pageUrl: String,
) {
    suspend fun run() {
        val useCase = tracker.analyticsUseCase as AnalyticsUseCaseImpl
        withContext(useCase.dispatcher) { FetchBySlugAction(useCase, pageUrl)() }
    }
}
