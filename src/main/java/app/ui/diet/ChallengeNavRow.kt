package app.ui.diet

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R

/** Placeholder: a week screen's top bar (kinds 4, 6, 7): its title is not in the first commit; the back button runs [onClick]. */
class ChallengeNavRow(val flags: Int, val kind: Int, val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = k0.bridge(composer) {
        TopAppBar(
            title = { Placeholder.Shown(Modifier) },
            navigationIcon = { IconButton(onClick) { Icon(bc.z_2.A0(), stringResource(R.string.back_button_description)) } },
        )
    }
}
