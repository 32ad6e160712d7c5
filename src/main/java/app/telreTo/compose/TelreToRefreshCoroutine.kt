/*
 * Sets one LiveData or the ready flag from the user-status result, then loads diet status whatever
 * the result was.
 */
package app.telreTo.compose

import app.dialog.ApiResultState

internal suspend fun TelreToRefreshCoroutine(vm: TelreToViewModel) {
    val status = vm.userUseCase.getUserStatus()
    when (status.apiResult) {
        ApiResultState.BUTTON_LOADED -> {
            vm.contentLiveData.value = Unit
        }
        ApiResultState.SUCCESS -> {
            // A null data value sets isReady to null, and non-Boolean data throws.
            vm.isReady = status.data as Boolean?
        }
        else -> {
            vm.recipeLiveData.value = Unit
        }
    }
    vm.loadDietStatus()
}
