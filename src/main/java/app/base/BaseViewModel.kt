package app.base

/** The view model every screen shares (BaseActivity.baseViewModel): the app-wide one. */
typealias BaseViewModel = app.recipe.RecipeViewModel
