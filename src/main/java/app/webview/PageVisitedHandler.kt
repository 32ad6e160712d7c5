/*
 * Takes a visited page URL and launches PageVisitedTrackingLambda in the view model's scope, so
 * the caller returns before that work finishes.
 */
package app.webview

import concurrency.PlanSuspendCalls
import support.ViewModelScopes

class PageVisitedHandler(
    private val viewModel: WebViewModel,
) : (String) -> Unit {
    override fun invoke(pageUrl: String) {
        PlanSuspendCalls.launchCoroutine(ViewModelScopes.scopeOf(viewModel)) {
            PageVisitedTrackingLambda(viewModel, pageUrl).run()
        }
    }
}
