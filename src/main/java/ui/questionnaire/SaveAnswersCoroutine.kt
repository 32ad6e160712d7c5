/*
 * Takes the view model's current answers and, if any exist, runs a SaveAnswersTask with an
 * AnswersCallback on the repository's dispatcher.
 */
package ui.questionnaire

import com.oblevia.govegan.data.model.QuestionnaireAnswers
import data.callbacks.AnswersCallback
import data.repository.AnswersRepositoryImpl
import data.repository.SaveAnswersTask
import ui.concurrency.TaskScope
import ui.tasks.TaskLauncher

class SaveAnswersCoroutine(val viewModel: QuestionnaireViewModel) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // With no answers present, nothing is saved and the callback is never created.
        val model = viewModel
        (model.answersData.d() as QuestionnaireAnswers?)?.let { answers ->
            val repository = model.repository
            val callback = AnswersCallback(9, answers, model)
            // The task needs the impl's dispatcher, so a repository of any other type makes this
            // cast throw.
            val impl = repository as AnswersRepositoryImpl
            // Saves the answers on the repository's own context
            TaskLauncher.runWith(impl.dispatcher, SaveAnswersTask(impl, answers, callback))
        }
    }
}
