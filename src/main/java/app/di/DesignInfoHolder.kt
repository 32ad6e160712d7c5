/*
 * Holds one shared Compose semantics key named "DesignInfoProvider" with values typed Any.
 */
package app.di

import androidx.compose.ui.semantics.SemanticsPropertyKey

object DesignInfoHolder {
    @JvmField
    val designInfo = SemanticsPropertyKey<Any>("DesignInfoProvider")
}
