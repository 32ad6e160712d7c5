package h6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 23, r6.b_2(platform, 0): the recipe source (app.recipes.RecipeRepository). */
typealias e_2 = app.recipes.RecipeDataSource

/** Kind 23, r6.b_2(platform, 6). */
typealias j_2 = app.data.remote.RealtimeRecipeSource
