package app.ui.diet

import com.oblevia.govegan.data.model.TelreToRecipe

/** The key and content type of DietScreenContent's recipe items. */
object RecipeListLambdas {
    /** A diet recipe's key. */
    val recipeKey: (Any?) -> Any? = { (it as TelreToRecipe).key }

    /** No content type (null), as ItemFunctions.itemContentType gives. */
    val recipeContentType: (Any?) -> Any? = ItemFunctions.itemContentType
}
