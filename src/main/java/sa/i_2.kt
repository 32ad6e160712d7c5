package sa

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composer
import k0.bridge

/** The library members of the first commit's mixed R8 hub `sa.i_2` that its UI code calls. */
object i_2 {
    /** Material CheckboxDefaults.colors() with its arguments at their defaults (R8 dropped them). */
    @JvmStatic
    fun o(composer: Composer): CheckboxColors = bridge(composer) { CheckboxDefaults.colors() }
}
