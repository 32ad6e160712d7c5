/*
 * Wraps a NoArgCallback as a list item body. invoke unboxes the item scope, composer and change
 * flags, and buildItemContent either skips or renders the content through KotlinResultChecks.
 * Variant 0 passes the modifier through a call that also takes the small_margin value and then
 * uses renderPaddedContent. Any other variant passes the modifier unchanged to renderContent. The
 * stored flags value is reshaped differently for each of the two calls.
 */
package app.ui.diet

import callbacks.ComposeFunction3
import callbacks.NoArgCallback
import com.oblevia.govegan.R
import common.DimenResources
import compose.ComposeModifier
import composables.KotlinResultChecks
import lazylist.ItemScope
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposerImpl

class ItemComposable(
    val modifier: ComposeModifier,
    val content: NoArgCallback,
    val flags: Int,
    val variant: Int
) : ComposeFunction3 {

    /**
     * Both arguments are cast before use, so a scope that is not an ItemScope or a flag value that
     * is not a number throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val i = (changed as Number).toInt()
        buildItemContent(scope as ItemScope, composer as ComposeComposer, i)
        return Unit
    }

    fun buildItemContent(scope: ItemScope, composer: ComposeComposer, i: Int) {
        if (variant == 0) {
            // Only the 0x51 bits are tested. i = 16 yields 16 and allows skipping, while i = 17
            // yields 17 and always renders.
            var masked: Int = i and 0x51
            // Nothing changed: skip the group when the composer allows it
            if (masked == 16) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            // The forwarded flags come from the stored value. For example, flags = 0x180000
            // shifted right by 15 is 48, and masking with 0x70 keeps 48.
            KotlinResultChecks.renderPaddedContent(
                androidx.compose.foundation.layout.a_2.q(
                    modifier,
                    0.0f,
                    DimenResources.dimenResource(R.dimen.small_margin, composer),
                    0.0f,
                    0.0f,
                    13
                ),
                content,
                composer,
                (flags shr 15) and 0x70
            )
        } else {
            // This is the same skip test as the first branch, without the intermediate variable.
            if ((i and 0x51) == 16) {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            // The low 0xe bits are kept and the bits from 24 upward are moved down. For example,
            // flags = 0x10000006 gives 6 or 16, which is 22.
            KotlinResultChecks.renderContent(
                modifier,
                content,
                composer,
                (flags and 0xe) or ((flags shr 24) and 0x70)
            )
        }
    }
}
