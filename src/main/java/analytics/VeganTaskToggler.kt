package analytics

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.copy
import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

// Stores a copy of the task with its done state flipped; the given task is left unchanged
suspend fun AnalyticsUseCaseImpl.toggleVeganTask(task: VeganChallengeTask, plan: ChallengePlanEnum) {
    val toggled = task.copy()
    // Reads the original's flag, so a done task is stored as not done and vice versa.
    toggled.isTaskDone = !task.isTaskDone
    // Cast throws for repositories other than AnalyticsRepositoryImpl.
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.updateVeganTask(plan, toggled) }
}
