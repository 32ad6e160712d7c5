package app.compose.modifier

/** The first commit's renamed Modifier. */
typealias ComposeModifier = androidx.compose.ui.Modifier
