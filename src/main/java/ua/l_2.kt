package ua

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import app.ui.diet.ConfirmDialogContent
import k0.bridge

/**
 * The library members of the first commit's mixed R8 hub `ua.l_2`, and M. The app's own composables
 * t and L are another task's and are added to this object there.
 */
object l_2 {
    /** activity-compose BackHandler(onBack); R8 dropped `enabled` (true). */
    @JvmStatic
    fun N(onBack: Function0<*>, composer: Composer, changed: Int) = bridge(composer) { BackHandler { onBack.invoke() } }

    /** M(title, onConfirm, onDismiss): app.ui.diet.ConfirmDialogContent's top bar (its mode 0; mode 2 is M's restart). */
    @JvmStatic
    fun M(title: String, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>, composer: Composer, changed: Int) =
        ConfirmDialogContent(title, changed, onConfirm, onDismiss, 0).render(composer, 0)
}
