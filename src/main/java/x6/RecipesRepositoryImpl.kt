package x6

import app.data.remote.FirestoreRecipeSource
import androidx.paging.PagingSource
import app.dialog.DataResult
import app.recipes.LoadRecipeDetail
import app.recipes.LoadRecipesByIds
import app.recipes.PickRandomRecipeId
import app.recipes.RecipeDataSource
import app.recipes.SearchRecipes
import com.oblevia.govegan.data.model.FavoriteResultEnum
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeProfile
import h4.RecipeCache

/** The recipes use case over the Firestore recipes and the Realtime Database favourites (ServiceFactory kind 7). */
class RecipesRepositoryImpl(
    private val source: RecipeDataSource,
    private val firestoreSource: FirestoreRecipeSource,
    private val cache: RecipeCache,
) : RecipesRepository {

    override suspend fun saveRecipe(recipe: Recipe, callback: (Boolean) -> Unit) =
        source.setFavorite(recipe, true) { callback(it == FavoriteResultEnum.ADDED_SUCCESS) }

    override suspend fun fetchRecipes(query: String, filters: List<FilterEnum>, callback: (List<Recipe>) -> Unit) =
        if (query.isEmpty() && filters.isEmpty()) feedPage(callback) else SearchRecipes(source, query) { result ->
            callback(result.data.orEmpty().map { it.recipe }.filter { recipe -> filters.all { recipe.matches(it) } }
                .onEach { cache[it.id] = it })
        }()

    /** The feed (no query, no filter): the Firestore source's first page, the signed-in user's profile's recipes. */
    private suspend fun feedPage(callback: (List<Recipe>) -> Unit) {
        val page = firestoreSource.load(PagingSource.LoadParams.Refresh(null, 10, false)) as? PagingSource.LoadResult.Page<*, *>
        callback(page?.data.orEmpty().map { (it as Item).recipe }.onEach { cache[it.id] = it })
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadRecipes(callback: (DataResult<*>) -> Any?) {
        PickRandomRecipeId(source) { (callback as (Any?) -> Any?).invoke(it) }()
    }

    override suspend fun getRemoteFavourites(callback: (List<Recipe>) -> Unit) =
        LoadRecipesByIds(source) { result -> callback(result.data.orEmpty().map { it.recipe }) }()

    override suspend fun getRecipe(id: String, callback: (DataResult<Recipe>) -> Unit) =
        LoadRecipeDetail(source, id) { result -> result.data?.let { cache[id] = it }; callback(result) }()

    override suspend fun toggleFavorite(recipe: Recipe, callback: (FavoriteResultEnum) -> Unit) =
        source.setFavorite(recipe, !recipe.favorite, callback)

    /**
     * A recipe passes a filter when one of its categories has the filter's name, when its profile
     * suits the profile filter, or when the filter is PREMIUM and the recipe premium-only (the
     * search screen's rule, app/ui/SwitchLambda.kt case 13).
     */
    private fun Recipe.matches(filter: FilterEnum): Boolean =
        categories.any { it.name == filter.name } || when (filter) {
            FilterEnum.OVOLACTOVEGETARIAN -> true
            FilterEnum.OVOVEGETARIAN, FilterEnum.LACTOVEGETARIAN ->
                recipeProfile.name == filter.name || recipeProfile == RecipeProfile.VEGETARIAN
            FilterEnum.VEGETARIAN -> recipeProfile == RecipeProfile.VEGETARIAN
            FilterEnum.PREMIUM -> premiumOnly
            else -> false
        }
}
