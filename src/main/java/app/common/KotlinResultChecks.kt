package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.ui.telreTo.DietDayItem

/**
 * The library members of the first commit's renamed bag `app.common.KotlinResultChecks`. Its app
 * composables (benefitRow, premiumDivider, ...) are another task's and are added here there.
 */
object KotlinResultChecks {
    /** painterResource(id). */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = c0.d1_2.J1(id, composer)

    // ---- Diet area: the app's own composables. ----

    /** A day of the diet week (DietDayItem). */
    @JvmStatic
    fun telreToDayItem(day: TelreToDay, onItemClick: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) =
        k0.bridge(composer) { DietDayItem(day, onItemClick, modifier) }

    // ---- Premium area: the plan's price labels (app/ui/diet/PriceLabelLambda.kt). ----

    /** The price of a pricing phase (its micros and formatted price): the formatted price. */
    @JvmStatic
    fun detailedPriceLabel(priceMicros: Long, changed: Int, composer: Composer, formattedPrice: String) =
        k0.bridge(composer) { androidx.compose.material.Text(formattedPrice) }

    /** A formatted price. */
    @JvmStatic
    fun priceLabel(changed: Int, composer: Composer, formattedPrice: String) =
        k0.bridge(composer) { androidx.compose.material.Text(formattedPrice) }
}
