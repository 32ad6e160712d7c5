package app.tasks

import app.callbacks.ResultCallback
import b7.PlanRepository
import com.oblevia.govegan.data.model.TelreToRecipe
import w6.FirebaseDataSource

/**
 * ServiceFactory kind 19, the diet-plan use case: the plans of [state] (b7.PlanRepositoryImpl over
 * app.data.repo.DietPlanRepository) and the questionnaire answers of [dataSource], through the
 * tasks of this package.
 */
class PlanSyncer(val state: PlanRepository, val dataSource: FirebaseDataSource) : TelreToUseCase {

    override suspend fun prefetchData(): Boolean = PrefetchRecipesTask(this).execute() as Boolean

    override suspend fun loadOrSaveDietQuestionnaire(callback: ResultCallback) =
        SaveQuestionnaireTask(this, callback).execute()

    override suspend fun loadOrSaveDietQuestionnaire(weekDay: Int?, callback: ResultCallback) =
        DelayedQuestionnaireSubmitTask(this, weekDay, callback).execute()

    override suspend fun toggleTaskDone(recipe: TelreToRecipe) = ToggleRecipeTaskDoneTask(recipe, this).execute()
}

/** The diet-plan use case under the name the tasks of this package take it by. */
typealias RemoteConfigProvider = PlanSyncer
