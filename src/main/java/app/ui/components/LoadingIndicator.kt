package app.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The loading indicator in compiled form (not in the first commit): a progress indicator. */
fun LoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) = k0.bridge(composer) { CircularProgressIndicator(modifier) }
