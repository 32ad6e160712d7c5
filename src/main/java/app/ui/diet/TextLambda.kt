/*
 * Draws a text composable chosen by the fixed mode, using the captured text and changedBits. Modes
 * 0, 2 and 3 delegate to screen helpers with changedBits or 1 and do no skip check. Modes 1, 4 and
 * all others call Text directly and may skip based on the incoming changed value.
 */
package app.ui.diet

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.oblevia.govegan.R

class TextLambda(
    private val text: String,
    private val changedBits: Int,
    private val mode: Int
) : (Any?, Any?) -> Any? {

    fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> ScreenTitleIcon(updateChangedFlags(changedBits or 1), composer, text)
            1 -> {
                if (changed and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The group wraps the colour choice, where colorResource is called only outside
                // dark theme, so each branch keeps its own slot positions.
                composer.startReplaceableGroup(1574815934)
                val color = if (isSystemInDarkTheme(composer)) Color.White else colorResource(R.color.white, composer)
                composer.endReplaceableGroup()
                Text(
                    text = text,
                    color = color,
                    composer = composer,
                    changed = changedBits and 0xE
                )
            }
            2 -> ScreenTextStyle(updateChangedFlags(changedBits or 1), composer, text)
            3 -> ScreenTextBody(updateChangedFlags(changedBits or 1), composer, text)
            4 -> {
                if (changed and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here changedBits shr 3 and 0xE moves the second slot's bits into the first. For
                // example, changedBits 48 gives 6.
                Text(
                    text = text,
                    color = colorResource(R.color.white, composer),
                    composer = composer,
                    changed = changedBits shr 3 and 0xE
                )
            }
            else -> {
                if (changed and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(text = text, composer = composer, changed = changedBits and 0xE)
            }
        }
    }

    /**
     * Throws ClassCastException unless p1 is a Composer and p2 is a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
