package j6

import com.oblevia.govegan.data.model.Banner

/** The data source read from the Realtime Database root (readings.ReadingsSource). */
interface ProgressDataSource {
    /** The banners of the home feed. */
    suspend fun loadBanners(): List<Banner>
}
