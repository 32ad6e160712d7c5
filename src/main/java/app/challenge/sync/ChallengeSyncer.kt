package app.challenge.sync

import app.challenge.ChallengeExistsCheck
import a7.ChallengeRepositoryImpl
import app.challenge.CreateChallengePlan
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.WeekChallengeTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import w6.FirebaseDataSource

/**
 * The 12-week vegan challenge use case (ServiceFactory kind 18; also cast as
 * app.usecase.VeganChallengeUseCaseImpl and app.challenge.usecase.ChallengeUseCaseImpl), over the
 * user's [challenges] and the questionnaire answers ([idleErrorSource]). Each method runs the job of
 * this package that holds its body; the jobs read the use case as their `state`.
 */
class ChallengeSyncer(
    val challenges: a7.ChallengeRepository,
    val idleErrorSource: FirebaseDataSource,
) : VeganChallengeUseCase {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The use case itself, as the jobs reach it from their state. */
    val repo: ChallengeSyncer get() = this

    /** The challenges in Firebase (app.challenge.ChallengeRepository) that the repository is over. */
    val repository: Any get() = (challenges as ChallengeRepositoryImpl).dataSource

    override suspend fun fetchChallenge(plan: ChallengePlanEnum, task: VeganChallengeTask) =
        ToggleDailyTaskJob(task, this, plan).run()

    override suspend fun toggleWeekTask(weekTask: WeekChallengeTask, plan: ChallengePlanEnum) =
        ToggleWeekTaskJob(weekTask, this, plan).run()

    override suspend fun hasChallenge(plan: ChallengePlanEnum): Boolean = StartChallengeJob(this, plan).run() as Boolean

    override suspend fun observeChallengeCreated(onCreated: () -> Unit) =
        ChallengeSelectionJob(this) { onCreated() }.run()
}

/** The state the jobs of this package run on: the use case. */
typealias ChallengeDataSource = ChallengeSyncer

/** Runs the existence check on [context] (the jobs pass the check object as the block). */
internal suspend fun withContext(context: CoroutineContext, block: ChallengeExistsCheck): Boolean =
    kotlinx.coroutines.withContext(context) { block() }

/** Runs the plan creation on [context]. */
internal suspend fun withContext(context: CoroutineContext, block: CreateChallengePlan) =
    kotlinx.coroutines.withContext(context) { block() }
