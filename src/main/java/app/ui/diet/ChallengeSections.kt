package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The two sections that ComposableLambdas draws, in their compiled form (composer, changed); their
// look is not in the first commit, so each shows a placeholder.

fun LeaderboardSection(composer: Composer, changed: Int) = Placeholder.draw(Modifier, composer)

fun WeekChallengeSection(composer: Composer, changed: Int) = Placeholder.draw(Modifier, composer)
