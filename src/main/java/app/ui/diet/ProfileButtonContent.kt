/*
 * Wraps a single call to f6.a_2.b as a composer function. The function takes the captured
 * viewModel, content, label, modifier, alignment, content scale, alpha and color filter.
 */
package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter as ProfileViewModel
import kotlin.jvm.internal.Lambda

class ProfileButtonContent(
    val viewModel: ProfileViewModel,
    val content: Function2<Composer, Int, Unit>?,
    val label: String?,
    val modifier: Modifier?,
    val alignment: Alignment?,
    val contentScale: ContentScale?,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. changedFlags gets bit 0 set and passes through
     * updateChangedFlags, while changedFlags2 is passed unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        f6.a_2.b(
            viewModel,
            content,
            label,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            composer,
            updateChangedFlags(changedFlags or 0b1),
            changedFlags2
        )
    }
}
