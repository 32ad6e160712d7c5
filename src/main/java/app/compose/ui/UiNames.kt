package app.compose.ui

/** The first commit's renamed Modifier. */
typealias ComposeModifier = androidx.compose.ui.Modifier

/** The first commit's renamed Alignment. */
typealias ComposeAlignment = androidx.compose.ui.Alignment
