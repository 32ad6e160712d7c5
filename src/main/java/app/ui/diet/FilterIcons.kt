package app.ui.diet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R

/** The filter dialog's button contents (R8 composable singletons). */
object FilterIcons {
    /** The cancel button's text. */
    @JvmField
    val cancelIcon: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel_button)) }

    /** The apply button's text. */
    @JvmField
    val applyIcon: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm_button)) }
}
