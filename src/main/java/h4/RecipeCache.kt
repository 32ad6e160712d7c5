package h4

import com.oblevia.govegan.data.model.Recipe

/** The recipes a repository has loaded, by id (ServiceFactory kind 7 gives each repository its own). */
class RecipeCache : HashMap<String, Recipe>()
