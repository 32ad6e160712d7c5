/*
 * Sets the questionnaire type: a null type emits Unit on typeMissingEvent; otherwise the current
 * answers are copied with the new type and written back.
 */
package ui.questionnaire

import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.QuestionnaireType
import ui.concurrency.TaskScope

class UpdateTypeCoroutine(val type: QuestionnaireType?, val viewModel: QuestionnaireViewModel) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val selectedType = type; val model = viewModel
        if (selectedType == null) model.typeMissingEvent.j(Unit)
        else (model.answersData.d() as QuestionnaireAnswers?)?.let {
            val newType = type
            model.answersData.j(it.copy(type = newType))
        }
    }
}
