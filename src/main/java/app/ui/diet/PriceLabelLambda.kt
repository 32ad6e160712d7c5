/*
 * Shows a price label for one captured billing pricing phase, read from p2 as the composer and p3
 * as the changed bits. Kind 0 draws a detailed label that also gets the amount in micros; every
 * other kind draws a plain label with only the formatted price string.
 */
package app.ui.diet

import com.android.billingclient.api.ProductDetails.PricingPhase as PriceDetails
import app.callbacks.ComposeFunction3
import app.common.KotlinResultChecks
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposerImpl
import kotlin.jvm.internal.Lambda

/** Compose lambdas for formatted price labels. */
class PriceLabelLambda(
    val price: PriceDetails,
    val kind: Int
) : Lambda<Any?>(3), ComposeFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {  // price label with details
                val composer = p2 as ComposeComposer
                val changed = p3 as Int
                if (changed and 81 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // priceAmountMicros is in millionths of the currency unit, so 4,990,000 stands
                    // for 4.99. The formattedPrice string is passed as the last argument.
                    KotlinResultChecks.detailedPriceLabel(price.priceAmountMicros, 0, composer, price.formattedPrice)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {  // formatted price label
                val composer = p2 as ComposeComposer
                val changed = p3 as Int
                if (changed and 81 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // Only formattedPrice is passed; the micros amount is not used here.
                    KotlinResultChecks.priceLabel(0, composer, price.formattedPrice)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
