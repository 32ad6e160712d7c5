package app.recipes.ui

import app.filter.FilterUseCase
import x6.RecipesRepository

/** The recipes' filter use case as ServiceFactory kind 24 builds it (Koin binds it as FilterUseCase): the repository's calls. */
class RecipesInteractor(repository: RecipesRepository) : FilterUseCase, RecipesUseCase by repository
