package readings

import app.tasks.awaitSuspend
import com.google.firebase.database.DatabaseReference
import com.oblevia.govegan.data.model.Banner
import j6.ProgressDataSource

/**
 * The Realtime Database under the app's root ([database]; FirebaseBindings, j6.ProgressDataSource
 * in Koin): the challenge readings of each plan at readings/<PLAN>, and the home feed's banners at
 * banners.
 */
class ReadingsSource(val database: DatabaseReference) : ProgressDataSource {
    /** The active banners, in their order. */
    override suspend fun loadBanners(): List<Banner> =
        database.child("banners").get().awaitSuspend().children
            .mapNotNull { it.getValue(Banner::class.java) }
            .filter { it.active }
            .sortedBy { it.order }
}
