package banners

import app.dialog.ApiResult
import app.dialog.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the banners and hands [callback] SUCCESS with the list, or ERROR with an empty list when
 * the read failed. The callback sets LiveData values, so it is called on the main thread.
 */
class LoadBannersJob(
    val useCase: BannersUseCaseImpl,
    val callback: (DataResult<*>) -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            DataResult(ApiResult.SUCCESS, useCase.repository.loadBanners())
        } catch (e: Exception) {
            DataResult(ApiResult.ERROR, emptyList<Any>())
        }
        withContext(Dispatchers.Main) { callback(result) }
    }
}
