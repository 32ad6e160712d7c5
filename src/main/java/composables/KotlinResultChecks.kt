package composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.android.billingclient.api.ProductDetails
import k0.bridge

/** The first commit's renamed bag `KotlinResultChecks`: its item composables (their look is not in the first commit). */
object KotlinResultChecks {
    /** renderPaddedContent(modifier, onClick): a button calling [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderPaddedContent(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        bridge(composer) { Button({ onClick.invoke() }, modifier) {} }

    /** renderContent(modifier, onClick): a button calling [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderContent(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) =
        bridge(composer) { Button({ onClick.invoke() }, modifier) {} }

    /**
     * addListContent(scope, modifier, product): the product's part of the purchase list. Its look is
     * not in the first commit: an item with the product's name.
     */
    @JvmStatic
    fun addListContent(scope: LazyListScope, modifier: Modifier, product: ProductDetails) = scope.item { Text(product.name, modifier) }
}
