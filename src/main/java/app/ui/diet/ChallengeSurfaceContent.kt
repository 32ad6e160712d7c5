package app.ui.diet

import androidx.compose.ui.Modifier

/**
 * The content of ChallengeScaffold's surface (mode 1): the challenge menu (bc.z_2.o), whose
 * option goes to onValueChange and whose close runs onClick.
 */
class ChallengeSurfaceContent(
    @JvmField val changedFlags: Int,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: Function0<Any?>,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        bc.z_2.o(onValueChange, primaryFlag, secondaryFlag, onClick, composer as k0.j_2, 0)
        return Unit
    }
}
