package app.tasks

import app.callbacks.ResultCallback
import app.data.repo.DietPlanRepository
import com.oblevia.govegan.data.model.QuestionnaireAnswers

/**
 * The repository's generatePlan as DelayedQuestionnaireSubmitTask calls it: loads or creates the
 * plan of week [week] (the current one when null) for [answers]; no answers count as the defaults.
 */
suspend fun DietPlanRepository.submitQuestionnaire(answers: QuestionnaireAnswers?, week: Int?, callback: ResultCallback) =
    generatePlan(answers ?: QuestionnaireAnswers(), week, callback)
