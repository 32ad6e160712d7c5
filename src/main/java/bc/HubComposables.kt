package bc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblevia.govegan.R

// The app's composables of the hub z_2 outside the challenge screen (the purchase screens' benefits), as their decompiled callers use them.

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
