package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The first commit's holder of the shared content that PaddedContentColumn lays out; its look is
 * not in the first commit, so the content is a placeholder.
 */
object CommonUi {
    fun contentModifier(modifier: Modifier): Modifier = modifier

    @Composable
    fun Content(modifier: Modifier) = app.ui.diet.Placeholder.Shown(modifier)
}
