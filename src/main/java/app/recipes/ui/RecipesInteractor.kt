package app.recipes.ui

import x6.RecipesRepository

/** The recipes use case as ServiceFactory kind 24 builds it: the repository's calls. */
class RecipesInteractor(repository: RecipesRepository) : RecipesUseCase by repository, app.filter.FilterUseCase
