package app.challenge.sync

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.WeekChallengeTask

/** The user's 12-week vegan challenge. */
interface VeganChallengeUseCase {
    /** Stores the daily [task] of the challenge [plan] with its done flag flipped: a tick, or the open of a task not done. */
    suspend fun fetchChallenge(plan: ChallengePlanEnum, task: VeganChallengeTask)

    suspend fun toggleWeekTask(weekTask: WeekChallengeTask, plan: ChallengePlanEnum)

    suspend fun hasChallenge(plan: ChallengePlanEnum): Boolean

    /** Calls [onCreated] once the challenge has been created. */
    suspend fun observeChallengeCreated(onCreated: () -> Unit)
}
