package app.ui.diet

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import k0.bridge

// The app composables that TextLambda's modes 0, 2 and 3 restart (R8 put changed and the composer
// first). Their bodies are not in the tree: each shows its text (placeholder).

fun ScreenTitleIcon(changed: Int, composer: Composer, text: String) = bridge(composer) { Text(text) }

fun ScreenTextStyle(changed: Int, composer: Composer, text: String) = bridge(composer) { Text(text) }

fun ScreenTextBody(changed: Int, composer: Composer, text: String) = bridge(composer) { Text(text) }

// The screen texts that ComposableCallLambda draws, in their compiled form (resourceId, changed,
// composer, text): the string resource with the text as its argument, as title, subtitle or body.

fun ScreenTitle(resourceId: Int, changed: Int, composer: Composer, text: String) =
    bridge(composer) { Text(stringResource(resourceId, text), style = MaterialTheme.typography.h6) }

fun ScreenSubtitle(resourceId: Int, changed: Int, composer: Composer, text: String) =
    bridge(composer) { Text(stringResource(resourceId, text), style = MaterialTheme.typography.subtitle1) }

fun ScreenText(resourceId: Int, changed: Int, composer: Composer, text: String) =
    bridge(composer) { Text(stringResource(resourceId, text), style = MaterialTheme.typography.body1) }
