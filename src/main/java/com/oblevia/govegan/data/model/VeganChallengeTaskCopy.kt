package com.oblevia.govegan.data.model

/** A copy of a daily challenge task, of its own kind (recipe, internal or external reading). */
fun VeganChallengeTask.copy(): VeganChallengeTask = when (this) {
    is RecipeChallengeTask -> copy()
    is InternalReadChallengeTask -> copy()
    is ExternalReadChallengeTask -> copy()
    else -> VeganChallengeTask(key, isTaskDone, order, dayKey, weekKey, type, active)
}
