package t6

import j6.ProgressDataSource

/** The banners repository (ServiceFactory kind 8) over the Realtime Database root's source. */
class ProgressRepositoryImpl(val source: ProgressDataSource) : ProgressRepository {
    override suspend fun loadBanners() = source.loadBanners()
}
