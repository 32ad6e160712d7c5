/*
 * Signals navigation through navigateLiveData, then logs the screen's creation.
 */
package app.telreTo.compose

import analytics.LoadTelreToCoroutine

internal suspend fun TelreToLoadCoroutine(vm: TelreToViewModel) {
    vm.navigateLiveData.value = Unit
    vm.analyticsUseCase.logTelreToCreated()
}
