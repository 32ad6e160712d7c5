/*
 * Opens an external read task by delegating straight to openExternalRead.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.ExternalReadChallengeTask

suspend fun VeganChallengeViewModel.externalReadCoroutine(task: ExternalReadChallengeTask) {
    openExternalRead(task)
}
