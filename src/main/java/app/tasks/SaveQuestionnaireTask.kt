package app.tasks

import app.data.repo.DietPlanRepository
import app.data.repo.SaveWeekContinuation
import app.domain.DietPlanInteractor
import app.functions.ResultCallback
import kotlinx.coroutines.withContext

// Reads the stored questionnaire answers and runs the save block on the repository's dispatcher
class SaveQuestionnaireTask(private val repository: RemoteConfigProvider, private val answers: ResultCallback) {

    suspend fun execute() {
        // Answers are read before switching dispatcher, so the save block gets the values read in
        // the caller's context.
        val q = repository.dataSource.answers()
        val dietPlanRepository = (repository.state as DietPlanInteractor).source as DietPlanRepository
        withContext(dietPlanRepository.dispatcher, SaveWeekContinuation(dietPlanRepository, answers, q))
    }
}
