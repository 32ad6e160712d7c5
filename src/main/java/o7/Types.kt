package o7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.R (ServiceFactory kind 24, app.recipes.ui.RecipesInteractor). */
typealias a_2 = app.filter.FilterUseCase

/** Kind 25, m2.a_2.T (ServiceFactory kind 26, app.recipes.ui.RecipeViewModel). */
typealias b_2 = app.recipes.ui.RecipesUseCase
