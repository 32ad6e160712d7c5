package r0

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R
import composables.ComposableSingletons

/**
 * The first commit's app lambda `r0.b_2`: app.ui.diet.SurfaceContent's top bar, titled [title], whose
 * navigation icon hands the title to [onClick]. The action icons are not in the tree: placeholder
 * icons run [onPrimary] and [onSecondary].
 */
class b_2(val title: String, val onClick: (String) -> Unit, val flags: Int, val onPrimary: () -> Unit, val onSecondary: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = common.DateUtils.topBar(title, onClick, { Text(title) }, ComposableSingletons.challengeActions, {
        IconButton(onPrimary) { Icon(Icons.Filled.Check, stringResource(R.string.confirm_button)) }
        IconButton(onSecondary) { Icon(Icons.Filled.Close, stringResource(R.string.cancel_button)) }
    }, composer, 0)
}
