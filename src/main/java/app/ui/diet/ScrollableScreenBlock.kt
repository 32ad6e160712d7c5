/*
 * Builds the scrolling body of the purchase screen inside a ListScope. ColumnComposable creates it
 * with variant 0 or 1. Both branches derive one modifier from the stored one and give it to every
 * PurchaseItemsContent section and to KotlinResultChecks.addListContent, which also receives the
 * ProductDetails. Variant 0 adds section 2, the product content, then sections 3 to 7. Any other
 * variant adds section 21, the product content, sections 22 to 29 and finally section 20.
 */
package app.ui.diet

import app.purchase.PurchaseItemsContent
import app.support2.LayoutSupport
import callbacks.ResultCallback
import compose.ComposeModifier
import composables.KotlinResultChecks
import lazylist.ListScope
import com.android.billingclient.api.ProductDetails

class ScrollableScreenBlock(
    val modifier: ComposeModifier,
    val items: ProductDetails,
    val variant: Int
) : ResultCallback {

    /**
     * The argument must be a ListScope, and Unit is returned after every item has been added.
     */
    override fun invoke(arg: Any?): Any {
        buildScrollContent(arg as ListScope)
        return Unit
    }

    fun buildScrollContent(scope: ListScope) {
        if (variant == 0) {
            // The same derived modifier is reused for every section below; it is not rebuilt for
            // each call.
            val screenModifier = androidx.compose.foundation.layout.c_2.e(modifier)
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 2), true, -333606350)
            )
            // This call sits between the first section and the rest, so the product details always
            // come right after the opening section.
            KotlinResultChecks.addListContent(scope, screenModifier, items)

            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 3), true, 88709097)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 4), true, 1375191402)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 5), true, -1633293589)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 6), true, -346811284)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 7), true, 939671021)
            )
        } else {
            val screenModifier = androidx.compose.foundation.layout.c_2.e(modifier)
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 21), true, 1098641842)
            )
            KotlinResultChecks.addListContent(scope, screenModifier, items)

            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 22), true, 892355561)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 23), true, -1011104534)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 24), true, 1380402667)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 25), true, -523057428)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 26), true, 1868449773)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 27), true, -35010322)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 28), true, -1938470417)
            )
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 29), true, 453036784)
            )
            // Section 20 is added last in this branch, after 29, so the call order does not follow
            // the section numbers.
            LayoutSupport.setContent(
                scope,
                kotlin.jvm.internal.k_2.C(PurchaseItemsContent(screenModifier, 20), true, -1450423311)
            )
        }
    }
}
