package app.compose.lambdas

import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.WeekChallengeTask

/**
 * The first commit's comparator lambda group for the plans' lists (app.callbacks.CallbackHandler
 * kinds 3 and 4): kind 8 orders challenge days by number, 9 weekly challenges by order, any other
 * kind (10) diet days by number.
 */
class OrderComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> (a as ChallengeDay).number.compareTo((b as ChallengeDay).number)
        9 -> (a as WeekChallengeTask).order.compareTo((b as WeekChallengeTask).order)
        else -> (a as TelreToDay).number.compareTo((b as TelreToDay).number)
    }
}
