/*
 * Function object that forwards each invocation to the activity's back-press handling.
 */
package app.quariro

import com.oblevia.govegan.ui.quariRo.QuariRoActivity

internal class BackPressedListener(private val activity: QuariRoActivity) : () -> Unit {

    override fun invoke() {
        activity.onBackPressed()
    }
}
