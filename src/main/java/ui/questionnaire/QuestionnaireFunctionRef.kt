/*
 * Feeds one untyped value into a QuestionnaireViewModel, chosen by kind. Kind 0 launches
 * PageChangeCoroutine with a page index. Kinds 1, 2 and any other kind each read the current
 * QuestionnaireAnswers from answersData, copy them with a single field replaced and write the copy
 * back through j.
 */
package ui.questionnaire

import com.oblevia.govegan.data.model.CulinarySkillLevel
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import ui.scopes.ViewModelScopes
import ui.tasks.TaskLauncher

class QuestionnaireFunctionRef(val receiver: QuestionnaireViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not an Int makes this cast throw.
                val page = value as Int
                TaskLauncher.launch(ViewModelScopes.scopeOf(receiver), null, 0, PageChangeCoroutine(receiver, page), 3)
            }
            1 -> {
                // Only the List type is checked here; element types are not.
                val list = value as List<*>
                val data = receiver.answersData
                // If the current answers are null, nothing is written and this update is lost.
                val answers = data.d() as QuestionnaireAnswers?
                if (answers != null) {
                    data.j(answers.copy(conditions = list))
                }
            }
            2 -> {
                val prioritize = value as Boolean
                val data = receiver.answersData
                val answers = data.d() as QuestionnaireAnswers?
                if (answers != null) {
                    data.j(answers.copy(prioritize = prioritize))
                }
            }
            else -> {
                val level = value as CulinarySkillLevel
                val data = receiver.answersData
                val answers = data.d() as QuestionnaireAnswers?
                if (answers != null) {
                    data.j(answers.copy(skillLevel = level))
                }
            }
        }
    }
}
