package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The first commit's renamed bag `Banners`: the banner list. */
object Banners {
    /** showBanners(modifier, banners, onClick): the banners as a list (c0.d1_2.W), each calling [onClick] with its banner. */
    @JvmStatic
    fun showBanners(changed: Int, composer: Composer, modifier: Modifier, banners: List<*>, onClick: Function1<*, *>) =
        c0.d1_2.W(changed, composer, modifier, banners, onClick)
}
