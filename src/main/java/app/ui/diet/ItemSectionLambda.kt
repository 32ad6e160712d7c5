/*
 * Draws one small section of a screen, chosen by kind: a recipes heading, a spacing element sized
 * from a dimension resource, or the contents of a sign-in button with an icon and a label. Every
 * branch reads the composer from p2 and the changed bits from p3. It draws only when those bits
 * masked with 0x51 differ from 16 or the composer is not skipping; otherwise it skips to the group
 * end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.diet

import app.alignment.TextAlignment
import app.callbacks.ComposeFunction3
import app.common.KotlinResultChecks
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposerImpl
import app.dimens.DimenResources
import app.font.FontWeightSpec
import app.modifier.ComposeModifier
import app.modifier.ModifierCompanion
import sc.StringResources
import app.ui.components.IconComponents
import app.ui.components.MaterialTypography
import app.ui.components.TextComponents
import app.ui.components.TypographyLocals
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda

/** Compose lambdas for per-item sections. */
class ItemSectionLambda(
    val modifier: ComposeModifier,
    val kind: Int
) : Lambda<Any?>(3), ComposeFunction3 {
    /**
     * The when expression's value becomes the lambda's result. That value comes from whichever
     * call the chosen branch makes last.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            // Kinds 0, 1 and 2 all show the recipes string with a heading font weight. Only kind 1
            // differs: it adds TextAlignment(5), uses the subheadline style and passes a different
            // last integer. Kinds 0 and 2 produce identical output.
            0, 1, 2 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // The typography is read from the composer through
                    // TypographyLocals.localTypography each time the text is drawn, so the style
                    // follows whatever value is provided higher in the tree.
                    TextComponents.text(
                        StringResources.stringResource(R.string.recipes, composer),
                        modifier,
                        0L, 0L, null,
                        FontWeightSpec.heading,
                        null, 0L, null,
                        if (kind == 1) TextAlignment(5) else null,
                        0L, 0, false, 0, 0, null,
                        if (kind == 1) {
                            ((composer as ComposerImpl).consume(TypographyLocals.localTypography) as MaterialTypography).subheadlineStyle
                        } else {
                            ((composer as ComposerImpl).consume(TypographyLocals.localTypography) as MaterialTypography).headlineStyle
                        },
                        composer, 196608, 0, if (kind == 1) 64988 else 65500
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kinds 5, 7 and 8 pass R.dimen.medium_margin to the same nested a_2.b and c_2.f
            // calls, so they look the same.
            7 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifier, DimenResources.dimensionResource(R.dimen.medium_margin, composer)),
                        composer, 0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            // Kinds 4 and 6 use R.dimen.smallest_margin instead of medium_margin.
            6 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifier, DimenResources.dimensionResource(R.dimen.smallest_margin, composer)),
                        composer, 0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            8 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifier, DimenResources.dimensionResource(R.dimen.medium_margin, composer)),
                        composer, 0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifier, DimenResources.dimensionResource(R.dimen.medium_margin, composer)),
                        composer, 0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifier, DimenResources.dimensionResource(R.dimen.smallest_margin, composer)),
                        composer, 0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            // This branch emits two children in order, the icon first and then the label. Swapping
            // the calls changes their order inside the enclosing layout.
            3 -> {  // Google button content
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // The icon has a null content description. Its modifier is built from the
                    // captured modifier plus the google_icon_size and small_margin dimensions.
                    IconComponents.icon(
                        KotlinResultChecks.painterResource(R.drawable.googleg_color, composer), null,
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.c_2.i(modifier, DimenResources.dimensionResource(R.dimen.google_icon_size, composer)),
                            0.0f, 0.0f, 0.0f, DimenResources.dimensionResource(R.dimen.small_margin, composer), 7
                        ),
                        0L, composer, 56, 8
                    )
                    // The label starts from ModifierCompanion.instance rather than the captured
                    // modifier, so the caller's modifier affects only the icon. Four dimension
                    // resources are read for it on every draw.
                    TextComponents.text(
                        StringResources.stringResource(R.string.register_user_google_button, composer),
                        androidx.compose.foundation.layout.a_2.p(
                            ModifierCompanion.instance, DimenResources.dimensionResource(R.dimen.large_margin, composer), DimenResources.dimensionResource(R.dimen.small_margin, composer), DimenResources.dimensionResource(R.dimen.small_padding, composer), DimenResources.dimensionResource(R.dimen.small_margin, composer)
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                // Every kind not listed above, including negative values and 9 or more, falls here
                // and uses R.dimen.large_margin.
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifier, DimenResources.dimensionResource(R.dimen.large_margin, composer)),
                        composer, 0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
}
