package ua

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import k0.bridge

/**
 * The library members of the first commit's mixed R8 hub `ua.l_2`. The app's own composables in
 * this hub (t, M, L) are another task's and are added to this object there.
 */
object l_2 {
    /** activity-compose BackHandler(onBack); R8 dropped `enabled` (true). */
    @JvmStatic
    fun N(onBack: Function0<*>, composer: Composer, changed: Int) = bridge(composer) { BackHandler { onBack.invoke() } }
}
