package t6

import com.oblevia.govegan.data.model.Banner

/** The repository over [j6.ProgressDataSource]. */
interface ProgressRepository {
    /** The home feed's banners (banners.BannersUseCaseImpl). */
    suspend fun loadBanners(): List<Banner>
}
