/*
 * Draws two icon buttons in the top bar's row: a check mark that runs onAction and a close mark
 * that runs onCancel.
 */
package runtime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R

/** The actions of app/ui/diet/ContentScaffoldLambda's top bar: a button that runs [onAction] and one that runs [onCancel]. */
class ButtonRowLambda(val onAction: () -> Any?, val flags: Int, val onCancel: () -> Any?) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = k0.bridge(composer) {
        // A null content description means accessibility services read no label for the check
        // button.
        IconButton({ onAction() }) { Icon(Icons.Filled.Check, null) }
        // The close button's label comes from the cancel_button string. The wrapping lambda drops
        // the value that onCancel returns.
        IconButton({ onCancel() }) { Icon(Icons.Filled.Close, stringResource(R.string.cancel_button)) }
    }
}
