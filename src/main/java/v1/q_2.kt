package v1

import androidx.compose.ui.semantics.SemanticsProperties

/** The semantics keys that the popup (q) and dialog (r) windows set (app/layout/ConfigLambda.kt kinds 3 and 6). */
object q_2 {
    val q = SemanticsProperties.IsPopup
    val r = SemanticsProperties.IsDialog
}
