package app.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.recipes.ui.RecipesUseCase
import com.oblevia.govegan.data.model.Recipe

/** The favourites screen: the signed-in user's favourite recipes. */
class FavoritesViewModel(val recipesUseCase: RecipesUseCase) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val recipes = MutableLiveData<List<Recipe>>()
}
