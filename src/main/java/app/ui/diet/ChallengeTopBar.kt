/*
 * Draws the challenge screen's Material top app bar as a (composer, changed) function object:
 * invoke passes the composer to k0.bridge, whose block lays out the title, a back button and two
 * action buttons, each of which calls its stored callback only when tapped.
 */
package app.ui.diet

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R

/**
 * The top bar of ChallengeScreenContent's scaffold: the challenge title, Back (onBack), Share
 * (onShare) and the menu, which opens the scaffold's drawer (ChallengeLaunchAction mode 1).
 */
class ChallengeTopBar(
    @JvmField val onBack: Function0<Any?>,
    @JvmField val onShare: Function0<Any?>,
    @JvmField val scaffoldState: f0.a3_2,
    @JvmField val scope: bc.y_2,
    @JvmField val changedFlags: Int,
    @JvmField val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The composer arrives untyped and is cast to k0.j_2, so any other object throws
     * ClassCastException before anything is drawn; changed is never read.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = k0.bridge(composer as k0.j_2) {
        TopAppBar(
            title = { Text(stringResource(R.string.vegan_challenge)) },
            navigationIcon = {
                IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button_description)) }
            },
            actions = {
                IconButton({ onShare.invoke() }) { Icon(Icons.Filled.Share, stringResource(R.string.share_button_description)) }
                IconButton({ ChallengeLaunchAction(scope, scaffoldState, 1).invoke() }) {
                    // A new ChallengeLaunchAction is built inside the click lambda on each tap, so
                    // it uses whatever scope and scaffold state this object holds.
                    Icon(Icons.Filled.Menu, stringResource(R.string.menu_button_description))
                }
            },
        )
    }
}
