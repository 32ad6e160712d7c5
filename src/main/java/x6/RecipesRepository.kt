/*
 * Makes RecipesRepository another name for recipes.RecipeRepository, one type.
 */
package x6

typealias RecipesRepository = recipes.RecipeRepository
