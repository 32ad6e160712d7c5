package i2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// The first commit's names for ui-text style classes (see gaps/obfuscated.md, package i2).

/** Box of a TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), through the public values(). */
fun l_2(value: Int): TextAlign = TextAlign.values().first { it.toString() == alignName(value) }

private fun alignName(value: Int): String =
    when (value) { 1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Invalid" }

/** TextDecoration.Companion. */
object m_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
