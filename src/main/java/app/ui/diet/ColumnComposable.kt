/*
 * Turns a three-argument callback into a composable body that first checks whether it may skip,
 * then lays out the purchase screen content. invoke unboxes the padding, composer and change flags
 * and passes them to buildColumnContent. The two branches differ only in the ScrollableScreenBlock
 * variant (0 or 1) and the ItemFunctions list callback (screenScopeOne or screenScopeThree). Both
 * pass the stored modifier, the ProductDetails, three large_margin lookups and padding.bottom into
 * the layout call.
 */
package app.ui.diet

import app.ui.lambdas.ContentPadding
import callbacks.ComposeFunction3
import com.oblevia.govegan.R
import common.DimenResources
import compose.ComposeModifier
import com.android.billingclient.api.ProductDetails
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposerImpl

class ColumnComposable(
    val modifier: ComposeModifier,
    val content: ProductDetails,
    val variant: Int
) : ComposeFunction3 {

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any {
        // The flag argument must be a boxed number. Any other type, or null, makes the cast throw
        // before anything is composed.
        val i = (changed as Number).toInt()
        buildColumnContent(padding as ContentPadding, composer as ComposeComposer, i)
        return Unit
    }

    fun buildColumnContent(padding: ContentPadding, composer: ComposeComposer, i: Int) {
        if (variant == 0) {
            var flags = i
            val masked = i and 0xe
            // Record whether the padding changed since the last composition
            if (masked == 0) {
                flags = i or if ((composer as ComposerImpl).changed(padding)) 4 else 2
            }
            // Worked example: i = 16 gives masked 0, so flags becomes 18 when the composer reports
            // the padding unchanged. 18 and 0x5b is 18, so the skip check runs. If the padding
            // changed, flags is 20, and 20 and 0x5b is 16, so the content is rebuilt.
            if ((flags and 0x5b) == 18) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    // Returning here keeps the previous output, and none of the margin lookups
                    // below run.
                    return
                }
            }
            val screenModifier = androidx.compose.foundation.layout.c_2.e(modifier)
            // All three margin lookups read the same large_margin resource, so the second, third
            // and fourth arguments of the modifier call below always match.
            val startMargin = DimenResources.dimenResource(R.dimen.large_margin, composer)
            val endMargin = DimenResources.dimenResource(R.dimen.large_margin, composer)
            // Besides the literals 48 and 0 and the composer, the call gets the derived modifier
            // and a ScrollableScreenBlock that fills the list. The last modifier argument is
            // padding.bottom, so changes in the incoming padding reach this call.
            f6.a_2.w(
                48,
                0,
                composer,
                androidx.compose.foundation.layout.a_2.p(
                    screenModifier,
                    startMargin,
                    DimenResources.dimenResource(R.dimen.large_margin, composer),
                    endMargin,
                    padding.bottom
                ),
                ScrollableScreenBlock(modifier, content, 0),
                ItemFunctions.screenScopeOne
            )
        } else {
            // This branch is the same as the first, except that it passes block variant 1 and the
            // screenScopeThree callback below.
            var flags = i
            val masked = i and 0xe
            if (masked == 0) {
                flags = i or if ((composer as ComposerImpl).changed(padding)) 4 else 2
            }
            if ((flags and 0x5b) == 18) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            val screenModifier = androidx.compose.foundation.layout.c_2.e(modifier)
            val startMargin = DimenResources.dimenResource(R.dimen.large_margin, composer)
            val endMargin = DimenResources.dimenResource(R.dimen.large_margin, composer)
            f6.a_2.w(
                48,
                0,
                composer,
                androidx.compose.foundation.layout.a_2.p(
                    screenModifier,
                    startMargin,
                    DimenResources.dimenResource(R.dimen.large_margin, composer),
                    endMargin,
                    padding.bottom
                ),
                ScrollableScreenBlock(modifier, content, 1),
                ItemFunctions.screenScopeThree
            )
        }
    }
}
