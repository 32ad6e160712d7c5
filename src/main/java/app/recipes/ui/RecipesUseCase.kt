package app.recipes.ui

import app.dialog.DataResult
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
}
