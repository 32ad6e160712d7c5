package i2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// The first commit's names for ui-text style classes (see gaps/obfuscated.md, package i2).

/** Box of a TextAlign value (its constructor is internal): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun l_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextDecoration.Companion. */
object m_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
