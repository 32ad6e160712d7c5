/*
 * Routes a string callback from the search screen by kind: 0 treats it as query text and launches
 * SetQueryCoroutine, and any other kind treats it as a recipe id and opens recipe details.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class SearchTextRef(private val activity: SearchRecipesActivity, private val kind: Int) : Function1<String,Unit> {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                val text = p1
                val activity = activity
                val activity2 = activity
                val viewModel = activity2.getViewModel()
                viewModel.viewModelScope.launch(block = SetQueryCoroutine(viewModel, text, activity, null) as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                // The details intent is started through the activity's resultLauncher rather than
                // startActivity.
                val id = p1
                (activity.resultLauncher).launch(RecipeDetailsActivity.createRecipeDetailsIntent(activity, id))
            }

        }; }
}
