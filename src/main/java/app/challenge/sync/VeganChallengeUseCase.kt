package app.challenge.sync

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.WeekChallengeTask

/** The user's 12-week vegan challenge. */
interface VeganChallengeUseCase {
    /** Called with the daily [task] of the challenge [plan] that the user opens or ticks. */
    suspend fun fetchChallenge(plan: ChallengePlanEnum, task: VeganChallengeTask)

    suspend fun toggleWeekTask(weekTask: WeekChallengeTask, plan: ChallengePlanEnum)

    suspend fun hasChallenge(plan: ChallengePlanEnum): Boolean

    /** Calls [onCreated] once the challenge has been created. */
    suspend fun observeChallengeCreated(onCreated: () -> Unit)
}
