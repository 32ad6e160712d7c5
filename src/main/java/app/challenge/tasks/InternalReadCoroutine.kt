/*
 * Opens an internal read task by delegating straight to openInternalRead.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.InternalReadChallengeTask

suspend fun VeganChallengeViewModel.internalReadCoroutine(task: InternalReadChallengeTask) {
    openInternalRead(task)
}
