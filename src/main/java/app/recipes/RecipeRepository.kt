package app.recipes

import bc.h0
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.tasks.await
import app.dialog.ApiResult
import app.dialog.DataResult
import com.oblevia.govegan.data.model.FavoriteResultEnum

/**
 * Reads recipes from the Firestore collection and favourite ids from the database under the user's
 * uid.
 */
class RecipeRepository(
    val recipes: CollectionReference,
    private val auth: FirebaseAuth,
    private val favoritesRef: DatabaseReference,
    crashlytics: FirebaseCrashlytics,
) : RecipeSource {

    private val dispatcher = h0.b

    // Reads the signed-in user's favourite recipe ids; empty when nobody is signed in.
    override suspend fun fetchFavoriteIds(): List<String> {
        val result = mutableListOf<String>()
        val uid = auth.uid ?: return result
        // Each child's value is read as one recipe id. Null values are skipped, and child order is
        // kept.
        val snapshot = favoritesRef.child(uid).get().await()
        snapshot?.children?.forEach { child ->
            child.getValue(String::class.java)?.let { result.add(it) }
        }
        return result
    }



    // Turns the snapshot into active recipe items with their favourite flag set.
    // A null snapshot sends an error with an empty list before the success result.
    suspend fun deliverSnapshot(
        snapshot: QuerySnapshot?,
        callback: (DataResult<List<Item>>) -> Unit,
    ) {
        // The favourites are read once per snapshot, and the same list is used for every document.
        val favorites = fetchFavoriteIds()

        val itemsList = ArrayList<Item>()

        snapshot?.documents?.let { items ->

                items.forEach { document ->
                    try {
                        // A document that fails to parse is logged and left out, and the rest
                        // still go through.
                        val recipe = document.toObject(Recipe::class.java)
                        recipe?.let {
                            // The favourite flag is set before the active check. Inactive recipes
                            // are dropped from the result.
                            it.favorite = favorites.contains(it.id)
                            if(recipe.active) {
                                itemsList.add(Item(it))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

        } ?: run{
            // In this case the callback runs twice, first with ERROR, then with SUCCESS and an
            // empty list.
            callback.invoke(DataResult(ApiResult.ERROR, emptyList()))
        }

        callback.invoke(DataResult(ApiResult.SUCCESS, itemsList))
    }

    /**
     * Adds [recipe] to the signed-in user's favourites ([add]) or removes it; [callback] gets
     * ADDED_SUCCESS / REMOVED_SUCCESS, ERROR when the write fails, USER_NOT_SIGNED_IN without a user.
     */
    fun setFavorite(recipe: Recipe, add: Boolean, callback: (FavoriteResultEnum) -> Unit) {
        val uid = auth.uid ?: return callback(FavoriteResultEnum.USER_NOT_SIGNED_IN)
        val ref = favoritesRef.child(uid).child(recipe.id)
        val done = if (add) FavoriteResultEnum.ADDED_SUCCESS else FavoriteResultEnum.REMOVED_SUCCESS
        (if (add) ref.setValue(recipe.id) else ref.removeValue())
            .addOnCompleteListener { callback(if (it.isSuccessful) done else FavoriteResultEnum.ERROR) }
    }
}
