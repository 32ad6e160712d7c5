package app.tasks

import app.telreTo.compose.ABError
import com.oblevia.govegan.data.model.TelreToRecipe

/** The user's weekly vegan diet plan. */
interface TelreToUseCase {
    /** Whether a week plan is already stored. */
    suspend fun prefetchData(): Boolean

    /** Loads the plan of [weekDay]'s week, creating it from the questionnaire when missing. */
    suspend fun loadOrSaveDietQuestionnaire(weekDay: Int? = null, callback: (ABError?) -> Unit)

    suspend fun toggleTaskDone(recipe: TelreToRecipe)
}
