/*
 * Maps a one-argument UI callback onto an activity action chosen by kind. Kind 0 opens recipe
 * details for the given recipe key through the activity launcher. Every other kind ignores its
 * argument and goes to dispatchEvent. There, kind 1 runs showAdThenRun with a block that clears
 * the selected day, kinds 2 to 5 show error or warning messages, kind 6 opens a sign-in dialog,
 * and the rest show an info message.
 */
package app.telreTo.compose

import app.deeplink2.AnalyticsEvent
import app.deeplink2.FilterQuery
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.DeepLinkingSignIn
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import com.oblevia.govegan.ui.telreTo.TelreToActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class TelreToEventLambda(
    private val kind: Int,
    private val activity: TelreToActivity
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any  {
        when (kind) {
            0 -> {
                // An argument that is not a String throws ClassCastException here.
                val recipeKey = p1 as String
                activity.activityLauncher.launch(
                    RecipeDetailsActivity.createRecipeDetailsIntent(
                        activity,
                        recipeKey
                    )
                )
            }
            else -> dispatchEvent()
        }
        return Unit
    }

    private fun dispatchEvent() {
        when (kind) {
            1 -> {
                val vm = activity.viewModel
                vm.viewModelScope.launch {
                    // selectDay(null) is not called directly; it is passed as the block to
                    // showAdThenRun.
                    vm.showAdThenRun(activity, null) {
                        vm.selectDay(null)
                    }
                }
            }
            2 -> {
                activity.showErrorMessage(R.string.vegan_diet_create_error)
            }
            3 -> activity.showWarningMessage(R.string.previous_week_load_invalid_error)
            4 -> activity.showWarningMessage(R.string.next_week_load_invalid_error)
            5 -> activity.showErrorMessage(R.string.vegan_diet_load_error)
            6 -> {
                val s = DeepLinkingSignIn(false, FilterQuery(AnalyticsEvent.VEGAN_DIET, path = "/vegan-diet"))
                activity.showSignInDialog(s)
            }
            else -> activity.showInfoMessage(R.string.vegan_challenge_day_goals_completed)
        }
    }

}
