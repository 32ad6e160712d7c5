package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The colour of a recipe's title over its image. */
val RecipeTitleColor = Color.White

/** The colour of the navigation icons (back, forward). */
val IconColor = Color.Black
