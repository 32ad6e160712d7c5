package app.recipes

/** Recipe data read from Firebase. */
interface RecipeSource {
    /** The signed-in user's favourite recipe ids; empty when nobody is signed in. */
    suspend fun fetchFavoriteIds(): List<String>
}
