/*
 * Toggles a vegan task by delegating straight to toggleVeganTask.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.VeganChallengeTask

suspend fun VeganChallengeViewModel.veganTaskCoroutine(task: VeganChallengeTask) {
    toggleVeganTask(task)
}
