/*
 * Shows one recipe: onCreate sets a composable that observes the view model's recipe, ingredients
 * and steps plus the app-wide reset flag, and launches a coroutine that loads the recipe named by
 * the RECIPE_REF extra.
 */
package com.oblevia.govegan.ui.recipeDetails

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import app.recipedetails.LoadRecipeCoroutine
import app.recipedetails.RecipeDetailsScreen
import app.recipedetails.RecipeDetailsViewModel
import com.oblevia.govegan.ui.BaseActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import theme.GoveganTheme as AppTheme
import kotlin.LazyThreadSafetyMode
import navigation.IntentFactory

class RecipeDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Content()
        }

        // The reference is null when the intent has no extras or no RECIPE_REF string, and that
        // null is passed to the load coroutine as it is.
        viewModel.viewModelScope.launch(
            block = LoadRecipeCoroutine(viewModel, intent.extras?.getString("RECIPE_REF"), this@RecipeDetailsActivity)
        )

    }

    @Composable
    fun Content() {
        // observeAsState gives null until its LiveData holds a value, so the screen is first
        // composed with null recipe, ingredients and steps and is recomposed as each one arrives;
        // only shouldReset starts at false.
        val uiState by viewModel.recipe.observeAsState()
        val ingredients by viewModel.ingredients.observeAsState()
        val steps by viewModel.steps.observeAsState()
        val shouldReset by appViewModel.shouldReset.observeAsState(false)

        AppTheme {
            RecipeDetailsScreen(ingredients, steps, uiState, shouldReset, this@RecipeDetailsActivity)
        }

    }


    val viewModel: RecipeDetailsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RecipeDetailsViewModel>()
    }

    companion object : IntentFactory(17)
}
