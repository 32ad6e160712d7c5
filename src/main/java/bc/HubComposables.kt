package bc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblevia.govegan.R

// The app's composables of the hub z_2 outside the challenge screen (the purchase screens' rows and
// benefits), as their decompiled callers use them.

/** A choice among the purchase options (`ActionRow`): selected when [selected]; [onAction] on a tap. */
@Composable
internal fun ChoiceRow(modifier: Modifier, onAction: () -> Unit, selected: Boolean) =
    RadioButton(selected = selected, onClick = onAction, modifier = modifier)

/** The premium benefits (`B`). */
@Composable
internal fun PremiumBenefits(modifier: Modifier) {
    Column(modifier) {
        listOf(
            R.string.purchase_premium_benefit_one,
            R.string.purchase_premium_benefit_two,
            R.string.purchase_premium_benefit_three,
            R.string.purchase_premium_benefit_four,
            R.string.purchase_premium_benefit_five,
        ).forEach { Text("• " + stringResource(it), Modifier.padding(vertical = 2.dp)) }
    }
}
