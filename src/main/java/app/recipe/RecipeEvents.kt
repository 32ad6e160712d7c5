package app.recipe

import app.dialog.DataResult
import com.oblevia.govegan.data.model.PremiumRecipeSubscribe
import com.oblevia.govegan.data.model.Recipe

/** A loaded value with its status, as RecipeViewModel publishes it. */
typealias Resource<T> = DataResult<T>

/** The recipe a rating or favourite dialog is about (CallbackHandler posts the recipe). */
typealias DialogEvent = Recipe

/** Where the recipe screen sends the user: the subscribe prompt for a premium recipe (PremiumCheckLambda). */
typealias NavigationEvent = PremiumRecipeSubscribe
