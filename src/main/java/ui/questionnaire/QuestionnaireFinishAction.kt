/*
 * When invoked, reads viewModel from the activity at that moment and launches SaveAnswersCoroutine
 * for it in that view model's scope.
 */
package ui.questionnaire

import com.oblevia.govegan.ui.questionnaire.QuestionnaireActivity
import ui.scopes.ViewModelScopes
import ui.tasks.TaskLauncher

class QuestionnaireFinishAction(val activity: QuestionnaireActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        TaskLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, 0, SaveAnswersCoroutine(viewModel), 3)
    }
}
