// Stand-in for the library type that app/di/viewmodel/ViewModelFactories.kt's default branch only casts to
// (R8 name gc.x_2); which library class it was is not known.
package gc

class x_2
