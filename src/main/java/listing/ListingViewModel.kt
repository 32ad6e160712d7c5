package listing

/** The view model whose [app.quariro.QuariRoViewModel.entries] platform/DispatchLambda.kt kind 24 fills. */
typealias ListingViewModel = app.quariro.QuariRoViewModel
