/*
 * Adapts a two-argument call into one of three screen text composables, chosen by the mode fixed
 * at construction and fed the captured resource id, text and changedBits.
 */
package app.ui.diet

import androidx.compose.runtime.Composer

class ComposableCallLambda(
    private val resourceId: Int,
    private val changedBits: Int,
    private val mode: Int,
    private val text: String
) : (Any?, Any?) -> Any? {

    /**
     * The argument order differs from the primary constructor. This form always sets mode 2, which
     * falls into the ScreenText branch.
     */
    constructor(resourceId: Int, text: String, changedBits: Int) : this(resourceId, changedBits, 2, text)

    // Mode 0: ScreenTitle, mode 1: ScreenSubtitle, other modes: ScreenText
    fun operator(composer: Composer, changed: Int): Unit {
        when (mode) {
            0 -> ScreenTitle(resourceId, updateChangedFlags(changedBits or 1), composer, text)
            1 -> ScreenSubtitle(resourceId, updateChangedFlags(changedBits or 1), composer, text)
            else -> ScreenText(resourceId, updateChangedFlags(changedBits or 1), composer, text)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        operator(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
