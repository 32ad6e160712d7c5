package c0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import k0.Internals
import k0.bridge
import k0.isDefault

/**
 * The library members of the first commit's mixed R8 hub `c0.d1_2`. The app's own composables in
 * this hub (l0, y, f0, a0, ...) are another task's and are added to this object there.
 */
object d1_2 {
    /** RectangleShape. */
    @JvmField val a: Shape = RectangleShape

    /** The cached Icons.Rounded.Menu that the inlined icon getter builds once. */
    @JvmField var e: ImageVector? = null

    /** kotlin.ResultKt.throwOnFailure(result). */
    @JvmStatic
    fun r2(result: Any?) = Internals.throwOnFailure(result)

    /** Updater.set(value, block) on the layout node being emitted (ComposeUiNode, internal, so typed Any?). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a2(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

    /** mutableStateOf(value) with the default policy. */
    @JvmStatic
    fun F1(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** rememberUpdatedState(value); R8 dropped the changed flags. */
    @JvmStatic
    fun P1(value: Any?, composer: Composer): State<Any?> = bridge(composer) { rememberUpdatedState(value) }

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun b1(calculation: Function0<*>): State<Any?> = derivedStateOf { calculation.invoke() }

    /** painterResource(id); R8 dropped the changed flags. */
    @JvmStatic
    fun J1(id: Int, composer: Composer): Painter = bridge(composer) { painterResource(id) }

    /** Icons.Filled.Search. */
    @JvmStatic
    fun q1(): ImageVector = Icons.Filled.Search

    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(onDismissRequest: Function0<*>, properties: DialogProperties?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        bridge(composer) {
            Dialog(
                onDismissRequest = { onDismissRequest.invoke() },
                properties = if (isDefault(default, 1)) DialogProperties() else properties!!,
                content = content as @androidx.compose.runtime.Composable () -> Unit,
            )
        }
}
