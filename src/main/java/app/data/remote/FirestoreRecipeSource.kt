/*
 * Serves recipe pages from Firestore. load looks up the signed-in user's record in the Realtime
 * Database. fetchPage then builds an ordered, active-only query of ten documents, narrowed to that
 * user's recipe profiles when a record exists. toItems wraps each document as an Item whose
 * favorite flag comes from the ids stored under the user's uid. Each page also passes along a
 * prefetched snapshot of the page after it.
 */
package app.data.remote

import bc.DimenResources
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import h4.a3_2
import h4.v2_2
import h4.w2_2
import h4.x2_2
import h4.y2_2
import h4.z2_2
import kotlinx.coroutines.tasks.await

// Pages active recipes from Firestore and marks the signed-in user's favorites.
class FirestoreRecipeSource(
    private val recipesCollection: CollectionReference,
    private val usersRef: DatabaseReference,
    private val favoritesRef: DatabaseReference,
    private val auth: FirebaseAuth,
    private val crashlytics: FirebaseCrashlytics
) : z2_2() {

    /**
     * Returns null for every state.
     */
    override fun getRefreshKey(state: a3_2): Any? = null.also {
    }

    override suspend fun load(request: v2_2): y2_2 {
        return try {
            val uid = auth.currentUser?.uid
                ?: return fetchPage(request, null)  // logged-out request: unfiltered
            // A missing user record gives null here, and the page is then unfiltered too.
            val user = usersRef.child(uid).get().await()?.getValue(User::class.java)
            fetchPage(request, user)
        } catch (e: Exception) {
            crashlytics.recordException(e)
            w2_2(e)
        }
    }

    private suspend fun fetchPage(request: v2_2, user: User?): y2_2 {
        val profiles = user?.let { DimenResources.recipeProfilesOf(it.quariRo) }
        var query = recipesCollection.orderBy("recipeProfile")
            .whereEqualTo("active", true)
        // Queries are immutable: each step is a new query.
        if (profiles != null) query = query.whereIn("recipeProfile", profiles)
        query = query.limit(10L)
        // Reads the snapshot passed as the page key, or fetches the query when there is none.
        val data = request.key as QuerySnapshot? ?: query.get().await()
        val data1 = toItems(data)
        // An empty page ends paging without a further query.
        if (data.documents.isEmpty()) return x2_2(data1, null, null)
        // The next page is fetched eagerly, so each non-empty page costs a second read. The
        // snapshot is passed even when it holds no documents; the call that reads it then returns
        // an empty page with no next snapshot.
        val nextPage = query.startAfter(data.documents.last()).get().await()
        return x2_2(data1, null, nextPage)
    }

    private suspend fun toItems(data: QuerySnapshot?): java.util.ArrayList<Item> {
        // Read once per page. With no signed-in user the list is empty, so no recipe is marked
        // favorite.
        val loadFavoriteIds = loadFavoriteIds()
        val items = java.util.ArrayList<Item>()
        data?.documents?.forEach { document ->
            document.toObject(Recipe::class.java)?.let {
                it.favorite = loadFavoriteIds.contains(it.id)
                items.add(Item(it))
            }
        }
        return items
    }

    private suspend fun loadFavoriteIds(): java.util.ArrayList<String> {
        val favoriteIds = java.util.ArrayList<String>()
        auth.uid?.let { uid ->
            favoritesRef.child(uid).get().await()?.children?.forEach { child ->
                child.getValue(String::class.java)?.let { favoriteIds.add(it) }
            }
        }
        return favoriteIds
    }
}
