package x7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import k0.bridge
import theme.GoveganTheme

/** The first commit's (R8) name of the app theme composable: a(darkTheme, content, composer, changed, default). */
object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(darkTheme: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        bridge(composer) { GoveganTheme { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) } }
}
