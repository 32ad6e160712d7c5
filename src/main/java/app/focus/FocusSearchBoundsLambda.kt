package app.focus

import androidx.compose.ui.focus.a_2
import app.purchase.e_2
import app.focus.p_2

internal class FocusSearchBoundsLambda(
    private val origin: p_2,
    private val candidate: p_2,
    private val direction: Int,
    private val searchFunction: (p_2) -> Boolean?,
    private val variant: Int
) : (e_2) -> Boolean? {

    /**
     * Null asks to search again after more content is laid out; true or false ends the search.
     */
    override fun invoke(scope: e_2): Boolean? {
        val result = when (variant) {
            0 -> a_2.H(origin, candidate, direction, searchFunction)
            else -> a_2.I(origin, candidate, direction, searchFunction)
        }
        // Stop once something was found or there is no more content to lay out
        return if (result || !scope.a()) result else null
    }
}
