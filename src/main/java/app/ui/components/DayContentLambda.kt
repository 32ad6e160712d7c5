/*
 * Renders a lazy-list item that shows one day's heading, made from the day's number through a
 * formatted string resource; the day is fixed when the object is built.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.TelreToDay
import k0.bridge

/** The app's lambda of app.ui.diet.DietScreenContent's selected-day item (kind 5): the day's title. */
class DayContentLambda(val day: TelreToDay, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * For day number 3, the format resource receives 3 as its only argument.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        bridge(composer) { Text(stringResource(R.string.vegan_diet_day, day.number)) }
}
