/*
 * Coroutine body that sets the view model's shown page.
 */
package ui.questionnaire

import ui.concurrency.TaskScope

/** Shows questionnaire page [page]. */
class PageChangeCoroutine(val viewModel: QuestionnaireViewModel, val page: Int) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // LiveData's value setter must run on the main thread.
        viewModel.pageData.value = page
    }
}
