/*
 * Runs one of 27 branches, chosen by kind, each driven by a single onClick and a packed flags Int.
 * Kinds 4 to 8 and the fallback pass a resolved string resource to a DateUtils function. Eight
 * kinds call f0.w1_2.a with a TopBarContents icon. Kinds 11, 18, 21 and 24 call f0.b0_2.b and nest
 * a new LabelContent of kind 10, 17, 20 or 23, reusing flags and onClick. Kinds 1, 12, 13, 19, 22
 * and 25 skip the changed check and forward flags with bit 0 set. The rest check changed first.
 */
package app.ui.diet

import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda
import ui.DateUtils

class LabelContent(
    val flags: Int,
    val kind: Int,
    val onClick: Function0<Unit>
) : Lambda<Unit>(2), Function2<k0.j_2, Int, Unit> {
    /**
     * Every branch returns right after its one call, so at most one call is made per invocation.
     */
    override fun invoke(composer: k0.j_2, changed: Int) {
        when (kind) {
            0 -> {
                // 0xb keeps bits 0, 1 and 3 of changed, and B() is consulted only when these read
                // exactly 2. For example, 2 or 6 qualify, but 3 or 10 do not. A true result ends
                // the call after W(), without drawing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Only bits 1 to 3 of flags reach this call, combined with the fixed 0x30000000.
                // For example, flags 5 gives 0x30000004.
                na.d0_2.t(onClick, null, TextButtonContents.label, composer, 0x30000000 or (flags and 0xe), 510)
                return
            }
            1 -> {
                // There is no changed check here. flags goes on with bit 0 forced on, so 6 becomes
                // 7 before c1 is applied.
                bc.z_2.w(onClick, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // labelSmall receives bits 4 to 6 of flags, moved down to bits 1 to 3. For
                // example, flags 0x30 gives 6.
                DateUtils.labelSmall(onClick, composer, flags shr 3 and 0xe)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Here bits 10 to 12 of flags become bits 1 to 3. For example, 0x1400 gives 10.
                DateUtils.labelMedium(onClick, composer, flags shr 9 and 0xe)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Kinds 4 to 8 differ only in the string resource and in how far flags is shifted
                // before the same 0x70 mask. Here shr 9 keeps bits 13 to 15 as bits 4 to 6, so
                // 0xE000 gives 0x70.
                DateUtils.labelLarge(sc.l_2.X(R.string.purchase_premium, composer), onClick, composer, flags shr 9 and 0x70)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Shifting by 12 takes bits 16 to 18. For example, 0x70000 gives 0x70.
                DateUtils.labelLarge(sc.l_2.X(R.string.vegan_challenge, composer), onClick, composer, flags shr 12 and 0x70)
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                DateUtils.labelLarge(sc.l_2.X(R.string.vegan_diet, composer), onClick, composer, flags shr 9 and 0x70)
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Shifting by 6 takes bits 10 to 12. For example, 0x1C00 gives 0x70.
                DateUtils.labelLarge(sc.l_2.X(R.string.register_user, composer), onClick, composer, flags shr 6 and 0x70)
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Shifting by 3 takes bits 7 to 9. For example, 0x380 gives 0x70.
                DateUtils.labelLarge(sc.l_2.X(R.string.retrieve_user_password_screen, composer), onClick, composer, flags shr 3 and 0x70)
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // The 0x6000 bits are always added to the shifted slice. For example, flags 0x30
                // yields 0x6006.
                f0.w1_2.a(onClick, null, false, null, TopBarContents.firstActionIcon, composer, flags shr 3 and 0xe or 0x6000, 14)
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Kind 10 uses bits 1 to 3 of flags without shifting. Kind 11 nests this kind, so
                // flags reaches it exactly as kind 11 received it.
                f0.w1_2.a(onClick, null, false, null, TopBarContents.firstBarIcon, composer, flags and 0xe or 0x6000, 14)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // A fresh LabelContent of kind 10 is built on every call that reaches here. It is
                // handed to k_2.B under the fixed key -1583546126.
                f0.b0_2.b(
                    TopBarContents.firstBarContent, null,
                    kotlin.jvm.internal.k_2.B(composer, -1583546126, LabelContent(flags, 10, onClick)),
                    null, 0L, 0L, 0.0f, composer, 390, 122
                )
                return
            }
            12 -> {
                // Kinds 12 and 13 reach the same DateUtils functions as kinds 2 and 3. They skip
                // the changed check and pass flags with bit 0 set, not a shifted slice.
                DateUtils.labelSmall(onClick, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
                return
            }
            13 -> {
                DateUtils.labelMedium(onClick, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                f0.w1_2.a(onClick, null, false, null, TopBarContents.fourthActionIcon, composer, flags shr 3 and 0xe or 0x6000, 14)
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Shifting by 6 puts bits 7 to 9 of flags into bits 1 to 3. For example, 0x380
                // gives 0xe.
                f0.w1_2.a(onClick, null, false, null, TopBarContents.secondActionIcon, composer, flags shr 6 and 0xe or 0x6000, 14)
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                f0.w1_2.a(onClick, null, false, null, TopBarContents.thirdActionIcon, composer, flags shr 3 and 0xe or 0x6000, 14)
                return
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                f0.w1_2.a(onClick, null, false, null, TopBarContents.secondBarIcon, composer, flags and 0xe or 0x6000, 14)
                return
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // This has the same shape as kind 11, pairing TopBarContents.secondBarContent with
                // a nested kind 17 under its own key.
                f0.b0_2.b(
                    TopBarContents.secondBarContent, null,
                    kotlin.jvm.internal.k_2.B(composer, 903488909, LabelContent(flags, 17, onClick)),
                    null, 0L, 0L, 0.0f, composer, 390, 122
                )
                return
            }
            19 -> {
                // Kinds 19, 22 and 25 forward to DateUtils.secondaryBar, tertiaryBar and
                // quaternaryBar with bit 0 of flags set, in the same shape as kind 1.
                DateUtils.secondaryBar(onClick, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
                return
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                f0.w1_2.a(onClick, null, false, null, TopBarContents.thirdBarIcon, composer, flags and 0xe or 0x6000, 14)
                return
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                f0.b0_2.b(
                    TopBarContents.thirdBarContent, null,
                    kotlin.jvm.internal.k_2.B(composer, 1791804080, LabelContent(flags, 20, onClick)),
                    null, 0L, 0L, 0.0f, composer, 390, 122
                )
                return
            }
            22 -> {
                DateUtils.tertiaryBar(onClick, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
                return
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                f0.w1_2.a(onClick, null, false, null, TopBarContents.fourthBarIcon, composer, flags and 0xe or 0x6000, 14)
                return
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Kinds 21 and 24 repeat the kind 11 pattern for the third and fourth bar
                // contents, each with its own fixed key.
                f0.b0_2.b(
                    TopBarContents.fourthBarContent, null,
                    kotlin.jvm.internal.k_2.B(composer, -859978320, LabelContent(flags, 23, onClick)),
                    null, 0L, 0L, 0.0f, composer, 390, 122
                )
                return
            }
            25 -> {
                DateUtils.quaternaryBar(onClick, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Any kind not matched above lands here, including the 26 that DietListContent
                // builds. Bits 7 to 9 of flags are passed on as bits 4 to 6.
                DateUtils.appNameTitle(sc.l_2.X(R.string.app_name, composer), onClick, null, composer, flags shr 3 and 0x70, 4)
                return
            }
        }
    }
}
