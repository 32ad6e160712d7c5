package composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.support2.LayoutSupport
import app.ui.diet.PriceLabelLambda
import com.android.billingclient.api.ProductDetails
import com.oblevia.govegan.R
import k0.bridge

/** The first commit's renamed bag `KotlinResultChecks`: its item composables (their look is not in the first commit). */
object KotlinResultChecks {
    /** renderPaddedContent(modifier, onClick): the sign-in screen's link to register. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderPaddedContent(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        bridge(composer) { TextButton({ onClick.invoke() }, modifier) { Text(stringResource(R.string.login_user_new_account)) } }

    /** renderContent(modifier, onClick): the sign-in screen's link to reset the password. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderContent(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        bridge(composer) { TextButton({ onClick.invoke() }, modifier) { Text(stringResource(R.string.retrieve_user_password_screen)) } }

    /** addListContent(scope, modifier, product): the product's part of the purchase list, the price of each of its plan's phases (app.ui.diet.PriceLabelLambda). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun addListContent(scope: LazyListScope, modifier: Modifier, product: ProductDetails) =
        product.subscriptionOfferDetails.orEmpty().flatMap { it.pricingPhases.pricingPhaseList }.forEach {
            LayoutSupport.setContent(scope, kotlin.jvm.internal.k_2.C(PriceLabelLambda(it, 0), true, -1521478302))
        }
}
