// Stand-in for Compose ui's internal LayoutNode under the first commit's obfuscated name, as
// platform/DispatchLambda.kt kind 5 (density setter) and app/ui/ValueFactory.kt build it.
package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

class a_2(val isVirtual: Boolean = false, val semanticsId: Int = 0, val flags: Int = 0) {
    var density: Density? = null
        private set

    fun W(density: Density) {
        this.density = density
    }
}
