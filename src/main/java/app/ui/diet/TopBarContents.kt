package app.ui.diet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R
import composables.ComposableSingletons

/**
 * The composable lambdas that LabelContent hands to IconButton and TopAppBar. Their first-commit
 * content is not in the tree: the icons are the back-arrow placeholder, the bar titles the app name.
 */
object TopBarContents {
    val firstActionIcon = ComposableSingletons.challengeActions
    val secondActionIcon = ComposableSingletons.challengeActions
    val thirdActionIcon = ComposableSingletons.challengeActions
    val fourthActionIcon = ComposableSingletons.challengeActions
    val firstBarIcon = ComposableSingletons.challengeActions
    val secondBarIcon = ComposableSingletons.challengeActions
    val thirdBarIcon = ComposableSingletons.challengeActions
    val fourthBarIcon = ComposableSingletons.challengeActions
    val firstBarContent = ComposableSingletons.topBarTitle
    val secondBarContent = ComposableSingletons.topBarTitle
    val thirdBarContent = ComposableSingletons.topBarTitle
    val fourthBarContent = ComposableSingletons.topBarTitle
}

/** The label that LabelContent's kind 0 hands to TextButton (placeholder: the confirm text). */
object TextButtonContents {
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm_button)) }
}
