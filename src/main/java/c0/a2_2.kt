package c0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R
import k0.bridge

/**
 * The first commit's app lambda `c0.a2_2` (kind 3): the actions of app.ui.diet.ConfirmDialogContent's
 * top bar. Its icon is not in the tree: a placeholder close icon runs [onDismiss].
 */
class a2_2(val onDismiss: Function0<*>, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        bridge(composer) { IconButton({ onDismiss.invoke() }) { Icon(Icons.Filled.Close, stringResource(R.string.cancel_button)) } }
}
