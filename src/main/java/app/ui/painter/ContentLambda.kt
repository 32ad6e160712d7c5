/*
 * Holds a fixed set of arguments and replays them, with the current composer, as one call to
 * k0_2.b each time it is invoked as a (Composer, Int) -> Unit.
 */
package app.ui.painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import sa.k0_2
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(2) marks an arity of two, matching the Composer and Int parameters.
 */
internal class ContentLambda(
    private val value: Any?,
    private val label: String?,
    private val modifier: Modifier,
    private val onClick: ((Any?) -> Unit)?,
    private val onLongClick: ((Any?) -> Unit)?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val shape: ColorFilter,
    private val index: Int,
    private val changed: Int,
    private val changed1: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {

        // The changed argument of invoke is ignored; the stored flags are passed instead, with bit
        // 0 set by the OR.
        k0_2.b(
            value, label, modifier, onClick, onLongClick, alignment, contentScale, alpha, shape,
            index, composer, this.changed or 0b0001, changed1
        )
    }
}
