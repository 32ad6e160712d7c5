package app.ui.diet

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

// The screen texts that ComposableCallLambda draws, in their compiled form (resourceId, changed,
// composer, text): the string resource with the text as its argument, as title, subtitle or body.

fun ScreenTitle(resourceId: Int, changed: Int, composer: Composer, text: String) =
    k0.bridge(composer) { Text(stringResource(resourceId, text), style = MaterialTheme.typography.h6) }

fun ScreenSubtitle(resourceId: Int, changed: Int, composer: Composer, text: String) =
    k0.bridge(composer) { Text(stringResource(resourceId, text), style = MaterialTheme.typography.subtitle1) }

fun ScreenText(resourceId: Int, changed: Int, composer: Composer, text: String) =
    k0.bridge(composer) { Text(stringResource(resourceId, text), style = MaterialTheme.typography.body1) }
