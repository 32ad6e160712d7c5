package banners

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import t6.ProgressRepository

/** The home feed's banners (ServiceFactory kind 27), read on [dispatcher] by [LoadBannersJob]. */
class BannersUseCaseImpl(
    val repository: ProgressRepository,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BannersUseCase
