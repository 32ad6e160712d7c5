/*
 * Holds the arguments for one of two surface layouts and draws it when invoked with a composer.
 * The kind field picks the layout, and it is set only by the constructor chosen. Kind 0 calls
 * f0.y2_2.a with a title lambda built from r0.b_2 and the given content. Any other kind calls
 * DateUtils.surfaceItem with the same title, callbacks and content. invoke always goes through
 * render, so the choice of constructor fixes how the surface is drawn.
 */
package app.ui.diet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.utils.DateUtils
import kotlin.jvm.internal.Lambda

class SurfaceContent private constructor(
    val kind: Int,
    val title: String,
    val onClick: (String) -> Unit,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val content: Function3<PaddingValues, Composer, Int, Unit>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * This constructor takes the title first and sets kind to 1, which selects
     * DateUtils.surfaceItem.
     */
    constructor(
        title: String,
        onClick: (String) -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        content: Function3<PaddingValues, Composer, Int, Unit>,
        changedFlags: Int
    ) : this(1, title, onClick, onPrimaryClick, onSecondaryClick, content, changedFlags)

    /**
     * This constructor takes the content first and sets kind to 0, which selects the f0.y2_2.a
     * path. The two constructors differ only in parameter order.
     */
    constructor(
        content: Function3<PaddingValues, Composer, Int, Unit>,
        changedFlags: Int,
        title: String,
        onClick: (String) -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit
    ) : this(0, title, onClick, onPrimaryClick, onSecondaryClick, content, changedFlags)

    fun render(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Keeps bits 0, 1 and 3 of flags. The surface skips only when exactly bit 1 is set
                // and the composer can skip. For example, flags 2 can skip, while flags 3 always
                // redraws.
                if ((flags and 0b1011) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The title slot gets a lambda made with composableLambda and a fixed key, and
                // most other slots get null or zero defaults. The changed-flags argument shifts
                // changedFlags left by 9 and keeps only bits 22 to 24. As a result, only bits 13
                // to 15 of changedFlags reach the call. For example, changedFlags 8192 (bit 13)
                // becomes bit 22 and is kept, while bit 12 is dropped.
                f0.y2_2.a(
                    null,
                    null,
                    composableLambda(
                        composer,
                        1331599553,
                        true,
                        r0.b_2(title, onClick, changedFlags, onPrimaryClick, onSecondaryClick)
                    ),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    content,
                    composer,
                    0b110000000,
                    (changedFlags shl 9) and 0b1110000000000000000000000,
                    131067
                )
                return
            }
            else -> {
                // Here the incoming flags are not checked for skipping. changedFlags gets bit 0
                // set before updateChangedFlags.
                DateUtils.surfaceItem(
                    title,
                    onClick,
                    onPrimaryClick,
                    onSecondaryClick,
                    content,
                    composer,
                    updateChangedFlags(changedFlags or 0b1)
                )
                return
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> render(composer, flags)
            else -> render(composer, flags)
        }
    }
}
