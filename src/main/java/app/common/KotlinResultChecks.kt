package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/**
 * The library members of the first commit's renamed bag `app.common.KotlinResultChecks`. Its app
 * composables (benefitRow, premiumDivider, ...) are another task's and are added here there.
 */
object KotlinResultChecks {
    /** painterResource(id). */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = c0.d1_2.J1(id, composer)
}
