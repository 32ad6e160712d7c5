package app.data.remote

import bc.DimenResources
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import h4.a3_2
import h4.v2_2
import h4.w2_2
import h4.x2_2
import h4.y2_2
import h4.z2_2
import kotlinx.coroutines.tasks.await

// Pages active recipes from the Realtime Database, filtered by the user's vegan profile.
class RealtimeRecipeSource(
    private val recipesRef: DatabaseReference,
    private val usersRef: DatabaseReference,
    private val favoritesRef: DatabaseReference,
    private val auth: FirebaseAuth,
    crashlytics: FirebaseCrashlytics
) : z2_2() {

    override fun getRefreshKey(state: a3_2): Any? = null.also {
    }

    /**
     * Unlike the Firestore source, failures here are returned as w2_2 without being recorded.
     */
    override suspend fun load(request: v2_2): y2_2 {
        return try {
            val uid = auth.currentUser?.uid
                ?: return fetchPage(request, null)  // logged-out request: unfiltered
            val user = usersRef.child(uid).get().await()?.getValue(User::class.java)
            fetchPage(request, user)
        } catch (e: Exception) {
            w2_2(e)
        }
    }

    private suspend fun fetchPage(request: v2_2, user: User?): y2_2 {
        // Only ordering happens on the server; the active and profile checks run on the client in
        // toRecipes.
        val query = recipesRef.child("recipes").orderByChild("recipeProfile")
        // Reads the snapshot passed as the page key, or fetches the query when there is none.
        val data = request.key as DataSnapshot? ?: query.get().await()
        val data1 = toRecipes(user, data)
        // The next page starts after this page's last child, by its recipeProfile and key; it is
        // fetched eagerly, so each call costs a second query.
        val last = data?.children?.lastOrNull() ?: return x2_2(data1, null, null)
        val nextPage = query.startAfter(last.child("recipeProfile").getValue(String::class.java), last.key)
            .get().await().takeIf { it.hasChildren() }
        return x2_2(data1, null, nextPage)
    }

    private suspend fun toRecipes(
        user: User?,
        data: DataSnapshot?
    ): java.util.ArrayList<Recipe> {
        // Loaded once for the whole snapshot rather than per child.
        val loadFavoriteIds = loadFavoriteIds()
        val recipes = java.util.ArrayList<Recipe>()
        data?.children?.forEach { child ->
            child.getValue(Recipe::class.java)?.let {
                // Inactive recipes are dropped for every caller, signed in or not.
                if (it.active) {
                    // With no user every active recipe passes; otherwise its recipeProfile must be
                    // among those derived from the user's quariRo.
                    if (user == null || user.quariRo.let {
                            DimenResources.recipeProfilesOf(it)
                        }.contains(it.recipeProfile)
                    ) {
                        // A signed-in uid without a user record still loads favorites, but the
                        // flags are not applied.
                        if (user != null) it.favorite = loadFavoriteIds.contains(it.id)
                        recipes.add(it)
                    }
                }
            }
        }
        return recipes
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
