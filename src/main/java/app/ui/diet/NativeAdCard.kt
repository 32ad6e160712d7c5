/*
 * Renders a NativeAd as a card: a column holding the ad's first image, its headline, and a row
 * with the icon, the call-to-action text and an "Ad" badge in a box. The column, the row and the
 * box are each emitted with the same steps on one composer. Those steps build a measure policy,
 * read the hash and locals, create or reuse a node, write the policy, locals and hash, and run the
 * content lambda. The b0 calls made along the way are balanced by t calls, ending with the three
 * blocks at the end, so any new nesting must keep them matched.
 */
package app.ui.diet

import com.oblevia.govegan.R
import com.google.android.gms.ads.nativead.NativeAd
import app.ui.components.q4_2
import app.ui.components.r4_2
import app.ui.components.s4_2
import androidx.compose.ui.Modifier

/**
 * Only the ad is held. All colours, sizes and styles are read from resources and the composer on
 * each invoke.
 */
class NativeAdCard(@JvmField val ad: NativeAd) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k0.j_2
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as k0.z_2).B()) {
            (composer as k0.z_2).W()
        } else {
            // The empty Modifier is the base of every child modifier below, so none of them
            // inherits cardModifier.
            val base = Modifier
            val cardModifier = androidx.compose.foundation.a_2.d(base, na.d0_2.T(R.color.white, composer), c0.d1_2.a)
            val composerImpl = composer as k0.z_2

            // Column holding the image, the headline and the call-to-action row.
            composerImpl.b0(-483455358)
            val columnPolicy = v.y_2.a(v.j_2.c, sa.a2_2.C, composer)
            composerImpl.b0(-1323940314)
            val columnHash = composerImpl.N
            val columnLocals = composerImpl.o()
            val nodeFactory = q1.g_2.b
            val columnContent = androidx.compose.ui.layout.a_2.n(cardModifier)
            // Computed once and reused for the row and the box, since all three nodes use the same
            // composer. When it is false, bc.z_2.W0() runs and a NullPointerException is thrown.
            val hasApplier = composerImpl.a is k0.c_2
            if (!hasApplier) {
                bc.z_2.W0()
                throw NullPointerException()
            }
            composerImpl.e0()
            // When composerImpl.M is true, nodeFactory is passed to n; otherwise q0 is called. The
            // row and the box repeat the same branch.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = q1.g_2.f
            c0.d1_2.a2(composer, columnPolicy, setMeasurePolicy)
            val setLocals = q1.g_2.e
            c0.d1_2.a2(composer, columnLocals, setLocals)
            val setHash = q1.g_2.i
            // The captured hash is written only when M is true or E() returns a different value,
            // so an unchanged hash causes no write.
            if (composerImpl.M || composerImpl.E() != columnHash) {
                composerImpl.o0(columnHash); composerImpl.apply(columnHash, setHash)
            }
            columnContent.invoke(k0.o2_2(composer), composer, 0); composerImpl.b0(2058660585)

            // This b0 and the t(false) after the image bracket the image whether or not one
            // exists. The composer therefore sees the same call sequence with zero images as with
            // several.
            composerImpl.b0(1120256063)
            val ad = this.ad
            val imageCount = ad.images.size
            val center = sa.a2_2.e
            val crop = k0.i_2.C
            // Only images[0] is drawn, with an empty content description. An empty list draws
            // nothing, and any further images are ignored.
            if (imageCount > 0) {
                val imageModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.d(base, 1.0f))
                sa.k0_2.b(ad.images[0].uri, "", imageModifier, null, null, center, crop, 0.0f, null, 0,
                    composer, 1769912, 920)
            }
            composerImpl.t(false)

            val headline = ad.headline
            composerImpl.b0(1120256646)
            // A null headline skips the text but still reaches the matching t(false). A non-null
            // headline uses R.color.black and the g style from the typography local.
            if (headline != null) {
                val headlineModifier = androidx.compose.foundation.layout.a_2.m(base, bc.z_2.u0(R.dimen.small_margin, composer))
                val headlineStyle = (composerImpl.l(s4_2.b_3) as r4_2).g
                q4_2.b(headline, headlineModifier, na.d0_2.T(R.color.black, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    2, 0, null, headlineStyle, composer, 0, 3072, 57336)
            }
            composerImpl.t(false)

            // Row with the icon, the call to action and the "Ad" badge.
            val rowModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.d(base,
                1.0f)), na.d0_2.T(R.color.green_vegan, composer))
            val rowArrangement = v.j_2.g
            val rowAlignment = sa.a2_2.B
            composerImpl.b0(693286680)
            val rowPolicy = v.r0_2.a(rowArrangement, rowAlignment, composer)
            composerImpl.b0(-1323940314)
            val rowHash = composerImpl.N
            val rowLocals = composerImpl.o()
            val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
            if (!hasApplier) {
                bc.z_2.W0()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            c0.d1_2.a2(composer, rowPolicy, setMeasurePolicy)
            c0.d1_2.a2(composer, rowLocals, setLocals)
            if (composerImpl.M || composerImpl.E() != rowHash) {
                composerImpl.o0(rowHash); composerImpl.apply(rowHash, setHash)
            }
            rowContent.invoke(k0.o2_2(composer), composer, 0); composerImpl.b0(2058660585)
            // icon may be null, in which case a null uri reaches sa.c0_2.z0. The icon image call
            // is still made, with an empty description.
            val icon = ad.icon
            f6.a_2.b(sa.c0_2.z0(icon?.uri, composer, 8), null, "",
                androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.o(base,
                    bc.z_2.u0(R.dimen.small_margin, composer), 0.0f, 2), bc.z_2.u0(R.dimen.default_icon_size, composer)), center, crop,
                0.0f, null, composer, 221568, 194)
            val callToAction = ad.callToAction
            // A null call to action becomes an empty string, so the text call is always made.
            val callToActionText = callToAction ?: ""
            val typography = s4_2.b_3
            val callToActionStyle = (composerImpl.l(typography) as r4_2).f
            val white = na.d0_2.T(R.color.white, composer)
            q4_2.b(callToActionText, androidx.compose.foundation.layout.a_2.o(base, bc.z_2.u0(R.dimen.small_margin, composer), 0.0f, 2), white,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, callToActionStyle, composer, 0, 3072, 57336)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.l(base,
                bc.z_2.u0(R.dimen.small_margin, composer)), composer, 0)

            // The badge box is built from base with 50f and a fixed colour value. boxPolicy uses
            // the same center alignment as the images.
            val badgeModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.i(base, 50f),
                androidx.compose.ui.graphics.a_2.b(1140850688))
            composerImpl.b0(733328855)
            val boxPolicy = v.s_2.c(center, false, composer)
            composerImpl.b0(-1323940314)
            val boxHash = composerImpl.N
            val boxLocals = composerImpl.o()
            val boxContent = androidx.compose.ui.layout.a_2.n(badgeModifier)
            if (!hasApplier) {
                bc.z_2.W0()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            c0.d1_2.a2(composer, boxPolicy, setMeasurePolicy)
            c0.d1_2.a2(composer, boxLocals, setLocals)
            if (composerImpl.M || composerImpl.E() != boxHash) {
                composerImpl.o0(boxHash); composerImpl.apply(boxHash, setHash)
            }
            boxContent.invoke(k0.o2_2(composer), composer, 0); composerImpl.b0(2058660585)
            val badgeColor = (composerImpl.l(f0.j0_2.a) as f0.i0).e()
            val badgeStyle = (composerImpl.l(typography) as r4_2).k
            // The badge text is the fixed string "Ad". Its colour comes from
            // composerImpl.l(f0.j0_2.a) and its style from the k field of the typography.
            q4_2.b("Ad", null, badgeColor, 0L, null, null, null, 0L, null, i2.l_2(3), 0L, 0, false, 0, 0, null, badgeStyle, composer, 6, 0,
                65018)
            // These twelve calls balance the b0 calls made for the box, then the row, then the
            // column, innermost first. Each node takes four calls in the same false, true, false,
            // false pattern.
            composerImpl.t(false); composerImpl.t(true); composerImpl.t(false); composerImpl.t(false)
            composerImpl.t(false); composerImpl.t(true); composerImpl.t(false); composerImpl.t(false)
            composerImpl.t(false); composerImpl.t(true); composerImpl.t(false); composerImpl.t(false)
        }
        return Unit
    }
}
