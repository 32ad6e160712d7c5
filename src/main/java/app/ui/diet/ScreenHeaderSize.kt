package app.ui.diet

/** The height (dp, unboxed) of ScreenHeaderLambda's transparent top block. */
class ScreenHeaderSize(val height: Float)
