package f0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.diet.DietDayListLambda
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ViewTelreToWeek
import k0.bridge

/**
 * The first commit's app lambda `f0.a0_2`: app.ui.diet.DietScreenContent's item of the week's days,
 * a row of them (app.ui.diet.DietDayListLambda's diet day items); tapping one calls [onDayClick] with it.
 */
class a0_2(val week: ViewTelreToWeek, val onDayClick: Function1<*, *>, val modifier: Modifier, val flags: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = bridge(composer) {
        val days = week.weekDays.toList()
        LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_margin))) {
            items(days.size) { index -> DietDayListLambda(days, onDayClick as (Any?) -> Any?, Modifier, 0, 1).invoke(this, index, currentComposer, 0) }
        }
    }
}
