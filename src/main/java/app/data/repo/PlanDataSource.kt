package app.data.repo

import app.callbacks.ResultCallback
import com.oblevia.govegan.data.model.QuestionnaireAnswers

/** The diet plans stored in Firebase. */
interface PlanDataSource {
    /** Loads or creates the week plan for [answers] and reports the result to [callback]. */
    suspend fun generatePlan(answers: QuestionnaireAnswers, nextWeekStart: Int?, callback: ResultCallback)
}
