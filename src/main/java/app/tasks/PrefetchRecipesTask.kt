package app.tasks

import app.data.repo.DietPlanRepository
import app.data.repo.UidCheckContinuation
import app.domain.DietPlanInteractor
import kotlinx.coroutines.withContext

// Runs the repository's check block on the repository's dispatcher and returns its result
class PrefetchRecipesTask(private val repository: RemoteConfigProvider) {
    suspend fun execute(): Any? {
        // Both casts throw ClassCastException if state or its source is another type; there is no
        // fallback.
        val dietPlanRepository = (repository.state as DietPlanInteractor).source as DietPlanRepository
        return withContext(dietPlanRepository.dispatcher, UidCheckContinuation(dietPlanRepository))
    }
}
