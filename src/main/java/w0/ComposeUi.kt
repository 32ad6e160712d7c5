package w0

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

// The first commit's names for androidx.compose.ui classes (see gaps/obfuscated.md, package w0).

typealias m_2 = Modifier

typealias k_2 = Modifier.Element

typealias g_2 = CombinedModifier

typealias c_2 = Alignment

typealias f_2 = BiasAlignment

/** Modifier.Companion: the empty Modifier. */
object j_2 {
    @JvmField val c: Modifier = Modifier
}
