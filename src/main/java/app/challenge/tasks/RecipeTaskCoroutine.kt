/*
 * Opens a recipe task by delegating straight to openRecipe.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.RecipeChallengeTask

suspend fun VeganChallengeViewModel.recipeTaskCoroutine(task: RecipeChallengeTask) {
    openRecipe(task)
}
