/*
 * Gives RecipeRepository a second name, RecipeDataSource; both denote the same type.
 */
package app.recipes

typealias RecipeDataSource = RecipeRepository
