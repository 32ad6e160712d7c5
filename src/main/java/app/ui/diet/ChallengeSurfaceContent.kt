package app.ui.diet

/**
 * The content of ChallengeScaffold's surface (mode 1): the challenge menu (bc.z_2.o), whose
 * option goes to onValueChange and whose close runs onClick.
 */
class ChallengeSurfaceContent(
    @JvmField val changedFlags: Int,
    @JvmField val modifier: w0.m_2,
    @JvmField val onClick: qb.a_2,
    @JvmField val onValueChange: qb.c_2,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
) : qb.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        bc.z_2.o(onValueChange, primaryFlag, secondaryFlag, onClick, composer as k0.j_2, 0)
        return Unit
    }
}
