package app.recipes.ui

import app.dialog.DataResult
import com.oblevia.govegan.data.model.FavoriteResultEnum
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.Recipe

/** Recipes and the user's favourites. */
interface RecipesUseCase {
    /** Saves the recipe as a favourite; [callback] gets whether it was saved. */
    suspend fun saveRecipe(recipe: Recipe, callback: (Boolean) -> Unit)

    /** Searches the recipes matching [query] and every filter in [filters]. */
    suspend fun fetchRecipes(query: String, filters: List<FilterEnum>, callback: (List<Recipe>) -> Unit)

    /** Reloads the recipes and reports the result to [callback]. */
    suspend fun loadRecipes(callback: (DataResult<*>) -> Any?)

    /** Loads the signed-in user's favourite recipes. */
    suspend fun getRemoteFavourites(callback: (List<Recipe>) -> Unit)

    /** Loads the recipe [id] with its favourite flag (ERROR when it is missing). */
    suspend fun getRecipe(id: String, callback: (DataResult<Recipe>) -> Unit)

    /** Adds [recipe] to the signed-in user's favourites or removes it; [callback] gets the outcome. */
    suspend fun toggleFavorite(recipe: Recipe, callback: (FavoriteResultEnum) -> Unit)
}
