package app.tasks

import app.callbacks.ResultCallback
import com.oblevia.govegan.data.model.TelreToRecipe

/** The user's weekly vegan diet plan. */
interface TelreToUseCase {
    /** Whether a week plan is already stored. */
    suspend fun prefetchData(): Boolean

    /**
     * Builds the first week from the questionnaire answers and saves it; [callback] gets the
     * DataResult of the save.
     */
    suspend fun loadOrSaveDietQuestionnaire(callback: ResultCallback)

    /**
     * Loads the plan of week [weekDay] (the current week when null), creating it from the
     * questionnaire when missing; [callback] gets a DataResult of the week.
     */
    suspend fun loadOrSaveDietQuestionnaire(weekDay: Int?, callback: ResultCallback)

    suspend fun toggleTaskDone(recipe: TelreToRecipe)
}
