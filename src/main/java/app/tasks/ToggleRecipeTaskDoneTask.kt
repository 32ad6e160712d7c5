/*
 * Repository work is switched onto the repository's dispatcher, and execute suspends until it
 * completes.
 */
package app.tasks

import app.data.repo.DietPlanRepository
import app.data.repo.SetRecipeTaskDoneAction
import app.domain.DietPlanInteractor
import com.oblevia.govegan.data.model.TelreToRecipe
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

// Flips the recipe's done flag on a copy and hands the copy to the repository
class ToggleRecipeTaskDoneTask(private val recipe: TelreToRecipe, private val repository: RemoteConfigProvider) {

    suspend fun execute() {
        val updated = recipe.copy()
        // The flag is read from the original: true on recipe gives false on the copy.
        updated.taskDone = !recipe.taskDone

        val dietPlanRepository = (repository.state as DietPlanInteractor).source as DietPlanRepository
        // The action is cast to a suspend block so withContext accepts it as its body.
        withContext(dietPlanRepository.dispatcher, SetRecipeTaskDoneAction(dietPlanRepository, updated, null) as suspend CoroutineScope.() -> Any?)
    }
}
