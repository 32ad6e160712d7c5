package rater

/** The view model the review prompt reports to (RatingPromptLambda passes the app-wide RecipeViewModel). */
typealias AppRaterViewModel = app.recipe.RecipeViewModel
