/*
 * Turns one-argument screen callbacks into view-model work launched in viewModelScope, with the
 * action picked by kind. Recipe callbacks either publish the recipe key and log the access, or
 * complete the current goal. Week changes hand the optional index to DietActivityLoader. Day
 * selection runs showAdThenRun with a block that marks the chosen day in the current week and logs
 * the change.
 */
package app.telreTo.compose

import analytics.LoadTelreToDayCoroutine
import analytics.SaveTelreToRecipeCoroutine
import analytics.logTelreToDayChanged
import analytics.logTelreToRecipeAccess
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.ui.telreTo.TelreToActivity
import kotlinx.coroutines.launch

// kind: 0 recipe selected, 1 task checked state changed, 2 week changed, 3 day selected
internal class TelreToSelectionRef(
    private val receiver: TelreToActivity,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * Kinds 0 and 1 take a TelreToRecipe and are split inside handleRecipe. Kind 2 takes a
     * nullable Int, and any higher kind takes a TelreToDay.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                handleRecipe(p1 as TelreToRecipe)
            }
            1 -> {
                handleRecipe(p1 as TelreToRecipe)
            }
            2 -> {
                // A null argument is allowed and is passed on to DietActivityLoader as is.
                val i = p1 as Int?
                val vm = receiver.viewModel
                vm.viewModelScope.launch {
                    DietActivityLoader(vm, receiver, i)
                }
            }
            else -> {
                val d = p1 as TelreToDay
                val vm = receiver.viewModel
                vm.viewModelScope.launch {
                    vm.showAdThenRun(
                        receiver, d
                    ) {
                        // If no week is loaded yet, the day list is left alone, but the day change
                        // is still logged.
                        vm.weekLiveData.value?.let { week ->
                            val weekDays = mutableStateListOf<TelreToDay>()
                            week.weekDays.forEach { weakDay ->
                                weakDay.selected = weakDay.key == d.key
                                weekDays.add(weakDay)
                            }
                            // A copied week is assigned, so observers receive a new value that
                            // holds the rebuilt list.
                            val newWeak = week.copy(weekDays = weekDays)
                            vm.weekLiveData.value = newWeak
                        }
                        vm.analyticsUseCase.logTelreToDayChanged(d)
                    }
                }
            }
        }
        return Unit
    }

    private fun handleRecipe(r: TelreToRecipe) {
        when(kind) {
            0 -> {
                val vm = receiver.viewModel
                vm.viewModelScope.launch {
                    vm.errorLiveData.value = r.recipeKey
                    vm.analyticsUseCase.logTelreToRecipeAccess(r)
                }
            }
            else -> {
                val vm = receiver.viewModel
                vm.viewModelScope.launch {
                    vm.completeCurrentGoal(r)
                }
            }
        }
    }
}
