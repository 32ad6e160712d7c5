package app.ui.diet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** LazyColumnContent2's last item, the purchase list's premium benefits (bc.z_2.B). */
class LazyColumnItem3(val modifier: w0.m_2, val dirty: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = bc.z_2.B(modifier, composer, 0)
}
