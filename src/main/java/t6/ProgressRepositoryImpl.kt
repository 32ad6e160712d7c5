package t6

import j6.ProgressDataSource

/** The repository over the Realtime Database root's data source (ServiceFactory kind 8). */
class ProgressRepositoryImpl(val dataSource: ProgressDataSource) : ProgressRepository {
    /** The home feed's banners, as the data source reads them. */
    override suspend fun loadBanners() = dataSource.loadBanners()
}
