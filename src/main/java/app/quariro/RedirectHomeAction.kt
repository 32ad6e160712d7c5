package app.quariro

import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.quariRo.QuariRoActivity

internal class RedirectHomeAction(private val activity: QuariRoActivity, private val mode: Int) :
    () -> Unit {

    override fun invoke() {
        redirectHome()
    }

    // Mode 0 opens home on the vegan challenge, any other mode on the vegan diet.
    private fun redirectHome() {
        val intent = HomeActivity.intentFactory.createHomeIntent(activity)
        // Each intent carries exactly one of the two redirect flags.
        if (mode == 0) intent.putExtra("SHOULD_REDIRECT_VEGAN_CHALLENGE", true)
        else intent.putExtra("SHOULD_REDIRECT_VEGAN_DIET", true)
        activity.startActivity(intent)
        // Finishing after the start drops this screen, so back from home does not return here.
        activity.finish()
    }
}
