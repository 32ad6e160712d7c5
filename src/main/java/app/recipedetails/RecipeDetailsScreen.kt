package app.recipedetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import app.ui.components.AppBar
import app.ui.diet.RecipeDetailContent
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity

/**
 * The recipe details screen: loading, the error, or the recipe (its reference link, ingredient
 * recipes and heart go to RecipeDetailsClickHandler); the screen's events go to
 * RecipeDetailsEventHandler (subscription redirect, link, share).
 */
@Composable
fun RecipeDetailsScreen(isLoading: Boolean?, error: Unit?, recipe: Recipe?, isLoggedIn: Boolean, activity: RecipeDetailsActivity) {
    LaunchedEffect(Unit) {
        activity.viewModel.navigationLiveData.observe(activity, Observer(RecipeDetailsEventHandler(activity, 0)))
        activity.viewModel.urlLiveData.observe(activity, Observer(RecipeDetailsEventHandler(activity, 1)))
        activity.viewModel.shareLiveData.observe(activity, Observer(RecipeDetailsEventHandler(activity, 2)))
    }
    Scaffold(topBar = { AppBar(stringResource(R.string.app_name), RecipeDetailsAction(activity, 0), RecipeDetailsAction(activity, 1)) }) { padding ->
        if (isLoading == true) CircularProgressIndicator(Modifier.padding(padding))
        if (error != null) Text(stringResource(R.string.generic_error_message), Modifier.padding(padding))
        if (recipe != null) RecipeDetailContent(
            recipe,
            { RecipeDetailsClickHandler(activity, 0)(recipe) },
            { ref -> RecipeDetailsClickHandler(activity, 1)(recipe.ingredients.first { it.recipeRef == ref }) },
            RecipeDetailsClickHandler(activity.baseViewModel, 2),
            isLoggedIn,
            Modifier.padding(padding),
        )
    }
}
