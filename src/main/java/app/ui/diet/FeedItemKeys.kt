package app.ui.diet

import com.oblevia.govegan.data.model.Ad
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.FeedItem
import com.oblevia.govegan.data.model.Ingredient
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe

/** The key of a feed entry in a lazy list: the recipe's id, or the ad's key. */
val FeedItem.uniqueId: String
    get() = when (this) {
        is Item -> recipe.id
        is Ad -> key
        else -> toString()
    }

// A recipe's fields under the names RecipeComposablesKt.kt reads them by.

/** The recipe's text (its description). */
val Recipe.content: String get() = description

/** The preparation steps. */
val Recipe.preparation: List<String> get() = steps

/** The link to the recipe's source, empty when it has none. */
val Recipe.reference: String get() = linkReference.orEmpty()

/** What the recipe yields (its income), empty when not given. */
val Recipe.`yield`: String get() = income.orEmpty()

/** A recipe built with those names (RecipeComposablesKt's sample recipe). */
fun Recipe(
    id: String,
    name: String,
    content: String,
    images: List<String>,
    preparation: List<String>,
    ingredients: List<Ingredient>,
    duration: Long,
    categories: List<Category>,
    reference: String?,
    `yield`: String?,
) = Recipe(
    id = id, name = name, description = content, images = images, steps = preparation, ingredients = ingredients,
    duration = duration, categories = categories, linkReference = reference, income = `yield`,
)
