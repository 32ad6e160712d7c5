package sa

import androidx.compose.ui.Alignment

/** The first commit's R8 hub `sa.a2_2`: the Alignment.Companion fields its UI code reads. */
object a2_2 {
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val C: Alignment.Horizontal = Alignment.Start
    @JvmField val E: Alignment.Horizontal = Alignment.End
    @JvmField val B: Alignment.Vertical = Alignment.CenterVertically
}
