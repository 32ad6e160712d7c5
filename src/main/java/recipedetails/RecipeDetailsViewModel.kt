package recipedetails

/** The name app/ui/diet/PreviewContent.kt (K7 index 29) builds it by. */
typealias RecipeDetailsViewModel = app.recipedetails.RecipeDetailsViewModel
