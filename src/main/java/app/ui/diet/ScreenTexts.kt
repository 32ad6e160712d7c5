package app.ui.diet

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import k0.bridge

// The app composables that TextLambda's modes 0, 2 and 3 restart (R8 put changed and the composer
// first). Their bodies are not in the tree: each shows its text (placeholder).

fun ScreenTitleIcon(changed: Int, composer: Composer, text: String) = bridge(composer) { Text(text) }

fun ScreenTextStyle(changed: Int, composer: Composer, text: String) = bridge(composer) { Text(text) }

fun ScreenTextBody(changed: Int, composer: Composer, text: String) = bridge(composer) { Text(text) }
