/*
 * Composable content of the recipe details activity: a Scaffold whose top bar is
 * RecipeDetailsAppBarLambda with code 0 and whose body is RecipeDetailsScreenLambda, fed the four
 * State values. After composing, it connects the view model's navigation, url and share LiveData
 * to RecipeDetailsEventHandler codes 0, 1 and 2. Those events then open the subscription screen,
 * open a link or share the recipe.
 */
package app.recipedetails

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.lifecycle.Observer
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity

class RecipeDetailsContentLambda(
    private val isLoading: State<Boolean?>,
    private val error: State<Unit?>,
    private val recipes: State<Recipe?>,
    private val isLoggedIn: State<Boolean>,
    private val activity: RecipeDetailsActivity
) :
    Function2<Any, Int, Unit> {
    /**
     * The guard is kept per lambda instance, so recompositions of the same instance never add
     * duplicate observers; a new instance starts unregistered.
     */
    private var observersRegistered = false

    override fun invoke(p1: Any, i: Int) {
        p1 as Composer
        if (i and 0b1011 != 0b0010 || !p1.skipping) {
            k0.bridge(p1) { Scaffold(
                topBar = k0.slot(composableLambda(p1, 68981292, true, RecipeDetailsAppBarLambda(activity, 0))),
                content = k0.slot(composableLambda(p1, -1859472411, true, RecipeDetailsScreenLambda(
                    isLoading,
                    error,
                    recipes,
                    isLoggedIn,
                    activity
                )))
            ) }
            // These observers are registered during the first composition only, each tied to the
            // activity's lifecycle.
            if (!observersRegistered) {
                observersRegistered = true
                activity.viewModel.navigationLiveData.observe(activity, Observer(RecipeDetailsEventHandler(activity, 0)))
                activity.viewModel.urlLiveData.observe(activity, Observer(RecipeDetailsEventHandler(activity, 1)))
                activity.viewModel.shareLiveData.observe(activity, Observer(RecipeDetailsEventHandler(activity, 2)))
            }
        } else {
            // When composition is skipped, the observers are neither registered nor checked.
            p1.skipToGroupEnd()
        }
    }
}
