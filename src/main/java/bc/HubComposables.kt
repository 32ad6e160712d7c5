package bc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.ProductDetails
import com.oblevia.govegan.R

// The app's composables of the hub z_2 outside the challenge screen (the purchase screens' panel,
// rows and benefits), as their decompiled callers use them.

/**
 * A purchase panel (`z`): the [product] and its price, the low-income declaration ([checked],
 * changed by [onDeclare]), Subscribe ([onBuy], when [enabled]) and Back ([onBack]).
 */
@Composable
internal fun PurchasePanel(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    onBuy: () -> Unit,
    onBack: () -> Unit,
    onDeclare: () -> Unit,
    product: ProductDetails,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(product.name, style = MaterialTheme.typography.titleLarge)
        val price = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            ?: product.oneTimePurchaseOfferDetails?.formattedPrice
        if (price != null) Text(price, style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            DeclareRow(Modifier, onDeclare, checked)
            Text(stringResource(R.string.purchase_vegan_declare_low_rent))
        }
        Button(onClick = onBuy, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.purchase_premium_button)) }
        TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.back_button_description)) }
    }
}

/** The low-income declaration's box (`OptionRow`): ticked when [checked]; [onAction] on a tap. */
@Composable
internal fun DeclareRow(modifier: Modifier, onAction: () -> Unit, checked: Boolean) =
    Checkbox(checked = checked, onCheckedChange = { onAction() }, modifier = modifier)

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
