package com.oblevia.govegan.ui.veganChallenge

import app.challenge.tasks.VeganChallengeViewModel

// The view model's LiveData under the names VeganChallengeActivity observes them by.

/** A failed step (the plan check, a week load). */
val VeganChallengeViewModel.error get() = errorLiveData

/** Every challenge of the week is done. */
val VeganChallengeViewModel.challengeSucceeded get() = weekCompleteLiveData

/** Every task of a day is done. */
val VeganChallengeViewModel.challengeCompleted get() = dayCompleteLiveData

/** The screen's Back. */
val VeganChallengeViewModel.navigateBack get() = navigateLiveData
