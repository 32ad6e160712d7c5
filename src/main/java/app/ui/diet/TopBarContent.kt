package app.ui.diet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The actions of ConfirmDialogContent's mode-1 top bar: as c0.a2_2, a placeholder close icon that runs onDismiss. */
class TopBarContent(onDismiss: Function0<*>, val flags: Int, kind: Int) : Function3<RowScope, Composer, Int, Unit> by c0.a2_2(onDismiss, kind)
