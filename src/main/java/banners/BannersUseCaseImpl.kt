package banners

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import t6.ProgressRepository

/**
 * The home-feed banners over the progress repository (ServiceFactory kind 27 builds it as
 * g7.ProgressUseCase); app.deeplink.LoadBannersRoutine loads them on [dispatcher] (LoadBannersJob,
 * with the home screen).
 */
class BannersUseCaseImpl(val repository: ProgressRepository) : BannersUseCase {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
