package app.recipes

typealias RecipeDataSource = RecipeSource
