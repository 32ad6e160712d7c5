package app.ui.diet

/** A category of the category grid and of its click (CategoryGridContent, RecipeListContent): the app's Category. */
typealias CategoryKey = com.oblevia.govegan.data.model.Category

typealias CategoryId = com.oblevia.govegan.data.model.Category
