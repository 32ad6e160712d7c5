package app.recipes

import app.dialog.DataResult
import com.oblevia.govegan.data.model.Item
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * Runs a trigram-indexed Firestore query for [_searchQuery] on the
 * `trigram` map field. Strips characters other than [a-zA-Z0-9 ] (via
 * latinRegex) and dots first, lowercases the result, generates up to
 * 300 trigrams of the query as filter keys, and delivers the snapshot
 * to [callback].
 *
 * Falls back to a simple `orderBy(searchName).startAt(q).endAt(q + "\uf8ff")`
 * prefix query when no trigrams are produced (e.g. query shorter
 * than 3 characters after cleanup).
 */
// performs: searches recipes
class SearchRecipes(
    private val repository: RecipeRepository,
    private val _searchQuery: String,
    private val callback: (DataResult<List<Item>>) -> Unit,
) {

    // Runs the search for recipes matching _searchQuery. Strips non-[a-zA-Z0-9 ]
    // characters, generates up to 300 trigrams for Firestore-backed full-text
    // search on the trigram index, and delivers matches via callback.
    suspend operator fun invoke() {
        // Trigram keys in first-seen order. Repeats are stored once, and at most 300 are kept.
        val k = LinkedHashMap<String, Boolean>()
        fun latinRegex(text: String): String {
            val vRegex = Pattern.compile("[^A-Za-z0-9 ]")
            return vRegex.matcher(text).replaceAll("")
        }
        // Example: "Tofu!" becomes "tofu", so i runs over 0..1 and gives "tof" and "ofu". Cleaned
        // text under 3 characters makes the range empty.
        for (i in 0..(latinRegex(_searchQuery).replace(".", "").lowercase().length - 3)) {
            val s = latinRegex(_searchQuery).replace(".", "").lowercase().substring(i, i + 3)
            // When size is 299, one more key is added, which caps k at 300.
            if ((k.size <= 299) && (k[s] == null)) {
                k[s] = true
            }
        }

        val snapshot = when {
            k.isEmpty() -> {
                repository.recipes.orderBy("searchName").startAt(_searchQuery).endAt(_searchQuery+'\uf8ff').limit(100).get().await()
            }
            else -> {
                var query : Query = repository.recipes
                // Each trigram adds an equality filter, so a document must have every key set to
                // true.
                k.keys.forEach {
                    query =query.whereEqualTo("trigram.${it}", true)
                }
                query.limit(100).get().await()
            }
        }

        repository.deliverSnapshot(snapshot, callback)
    }
}
