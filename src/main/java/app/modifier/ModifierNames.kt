package app.modifier

import androidx.compose.ui.Modifier

/** The first commit's renamed Modifier. */
typealias ComposeModifier = Modifier

/** The first commit's renamed Modifier.Companion. */
object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}
