package sc

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate
import k0.bridge
import k0.isDefault

/**
 * The library members of the first commit's R8 hub `sc.l_2` (ui resources and AndroidView), called
 * with an explicit composer.
 */
object l_2 {
    /** stringResource(id). */
    @JvmStatic
    fun X(id: Int, composer: Composer): String = bridge(composer) { stringResource(id) }

    /** AndroidView(factory, modifier, update); R8 moved changed, default and the composer first. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(changed: Int, default: Int, composer: Composer, modifier: Modifier?, factory: Any, update: Any?) =
        bridge(composer) {
            AndroidView(
                factory = factory as (Context) -> View,
                modifier = if (isDefault(default, 1)) Modifier else modifier!!,
                update = if (isDefault(default, 2)) NoOpUpdate else update as (View) -> Unit,
            )
        }

    /** AndroidView(factory, modifier, onReset, onRelease, update). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(factory: Any, modifier: Modifier?, onReset: Any?, onRelease: Any?, update: Any?, composer: Composer, changed: Int, default: Int) =
        bridge(composer) {
            AndroidView(
                factory = factory as (Context) -> View,
                modifier = if (isDefault(default, 1)) Modifier else modifier!!,
                onReset = if (isDefault(default, 2)) null else onReset as ((View) -> Unit)?,
                onRelease = if (isDefault(default, 3)) NoOpUpdate else onRelease as (View) -> Unit,
                update = if (isDefault(default, 4)) NoOpUpdate else update as (View) -> Unit,
            )
        }
}

/** The first commit's renamed bag for stringResource. */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = l_2.X(id, composer)
}
