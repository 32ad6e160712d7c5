package ui.handlers

import androidx.compose.material.Button
import androidx.compose.runtime.Composer
import k0.bridge

/** The first commit's renamed bag `ui.handlers.TaskAwaits`. */
object TaskAwaits {
    /** Render(flag, onClick): a button calling [onClick] (its look is not in the first commit). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Render(flag: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        bridge(composer) { Button(onClick) {} }
}
