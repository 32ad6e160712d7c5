/*
 * Shows loading, then runs the banners job on the use case's dispatcher; its kind-0 ResultHandler
 * stores the banners and clears loading.
 */
package app.deeplink

import banners.BannersUseCaseImpl
import banners.LoadBannersJob
import kotlinx.coroutines.withContext

class LoadBannersRoutine(private val home: HomeViewModel) {
    suspend fun load() {
        home.isLoadingLiveData.value = true
        val banners = home.bannersUseCase as BannersUseCaseImpl
        withContext(banners.dispatcher, LoadBannersJob(banners, ResultHandler(0, home), null))
    }
}
