/*
 * Saves a recipe through the data source, with the write moved onto that source's dispatcher and
 * awaited.
 */
package analytics

import com.oblevia.govegan.data.model.Recipe
import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

suspend fun AnalyticsUseCaseImpl.saveRecipe(recipe: Recipe) {
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.saveRecipe(recipe) }
}
