package bc

import com.oblevia.govegan.data.model.QuariRo
import com.oblevia.govegan.data.model.RecipeProfile

/** The first commit's renamed bag `bc.DimenResources`: the recipe profiles that suit a vegan profile. */
object DimenResources {
    /**
     * The recipe profiles (RecipeProfile, a recipe's "recipeProfile") that a user of profile
     * [quariRo] is shown: vegan and vegetarian users plant-based recipes only, lacto- and
     * ovo-vegetarians also those with dairy or eggs, everyone else every recipe.
     */
    @JvmStatic
    fun recipeProfilesOf(quariRo: QuariRo): List<RecipeProfile> = when (quariRo) {
        QuariRo.VEGAN, QuariRo.VEGETARIAN -> listOf(RecipeProfile.VEGETARIAN)
        QuariRo.LACTOVEGETARIAN -> listOf(RecipeProfile.VEGETARIAN, RecipeProfile.LACTOVEGETARIAN)
        QuariRo.OVOVEGETARIAN -> listOf(RecipeProfile.VEGETARIAN, RecipeProfile.OVOVEGETARIAN)
        QuariRo.OVOLACTOVEGETARIAN, QuariRo.FLEXITARIAN, QuariRo.NOT_SET -> RecipeProfile.values().toList()
    }
}
