package app.ui.lambdas

/**
 * The blocks that app.ui.diet.ScreenComposables caches for its recipe and list screens. Their
 * content is not in the tree: each is k0.a0_2's placeholder (the app name).
 */
object ScreenLambdas {
    @JvmField val recipeScreenBlock = k0.a0_2.A
    @JvmField val listScreenBlock = k0.a0_2.A
}
