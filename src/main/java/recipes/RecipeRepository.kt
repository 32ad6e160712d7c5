package recipes

/** The recipes (Firestore) with the user's favourites (Realtime Database). */
interface RecipeRepository : app.recipes.ui.RecipesUseCase
