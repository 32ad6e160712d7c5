package app.compose.lambdas

import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.WeekChallengeTask

/**
 * The display order of a week's parts (app/callbacks/CallbackHandler.kt), chosen by [kind]: 8 the
 * challenge days by number, 9 the challenge's weekly tasks by order, 10 the diet days by number, 12 a diet day's recipes by order.
 */
class OrderComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> compareValues((a as ChallengeDay).number, (b as ChallengeDay).number)
        9 -> compareValues((a as WeekChallengeTask).order, (b as WeekChallengeTask).order)
        12 -> compareValues((a as TelreToRecipe).order, (b as TelreToRecipe).order)
        else -> compareValues((a as TelreToDay).number, (b as TelreToDay).number)
    }
}
