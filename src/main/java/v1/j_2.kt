package v1

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

// The first commit's (R8) names of Compose semantics as app/layout/ConfigLambda.kt calls them.
typealias j_2 = SemanticsConfiguration

/** SemanticsConfiguration.set under its R8 name. */
fun <T> j_2.i(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
