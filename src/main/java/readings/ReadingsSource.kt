package readings

import app.tasks.awaitSuspend
import com.google.firebase.database.DatabaseReference
import com.oblevia.govegan.data.model.Banner
import j6.ProgressDataSource

/**
 * The Realtime Database root's data for the home feed (FirebaseBindings' ReadingsSource, Koin
 * j6.ProgressDataSource): the banners under `<root>/banners`.
 */
class ReadingsSource(val root: DatabaseReference) : ProgressDataSource {
    /** The active banners, in their order. */
    override suspend fun loadBanners(): List<Banner> =
        root.child("banners").get().awaitSuspend().children
            .mapNotNull { it.getValue(Banner::class.java) }
            .filter { it.active }
            .sortedBy { it.order }
}
