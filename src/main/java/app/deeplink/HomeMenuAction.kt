/*
 * Wraps a home screen top-bar action as a zero-argument function reference bound to a
 * HomeActivity; variant selects both the reported method name and what invoke runs through
 * handleClick.
 */
package app.deeplink

import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.home.HomeActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import navigation.IntentFactory

/**
 * Bound no-argument references to the home screen's top bar actions; [variant] 1 is the
 * recipe suggestion, anything else the search icon.
 */
class HomeMenuAction(
    receiver: HomeActivity,
    val variant: Int,
) : FunctionReferenceImpl(
    0,
    receiver,
    HomeActivity::class.java,
    if (variant != 1) "onSearchIconClick" else "onRecipeSuggestClick",
    if (variant != 1) "onSearchIconClick()V" else "onRecipeSuggestClick()V",
    0,
), () -> Any? {
    override fun invoke(): Any? {
        handleClick()
        return Unit
    }

    /**
     * Only variant 0 opens search, with null filters, through the activity's resultLauncher; every
     * other value launches the recipe suggestion event on the viewModel's scope.
     */
    fun handleClick() {
        when (variant) {
            0 -> {
                val activity = receiver as HomeActivity
                activity.resultLauncher.launch(IntentFactory.searchRecipesIntent(activity, null))
            }
            else -> {
                val viewModel = (receiver as HomeActivity).viewModel
                viewModel.viewModelScope.launch { viewModel.triggerRecipeSuggestEvent() }
            }
        }
    }
}
