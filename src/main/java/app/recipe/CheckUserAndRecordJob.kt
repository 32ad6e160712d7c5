/*
 * Signed-in users fire the logged-in event and record an interaction; others get a login prompt.
 */
package app.recipe

suspend fun RecipeViewModel.checkUserAndRecordJob() {
    if(userUseCase.isLoggedIn()){

        loggedInLiveData.value=Unit

        interactionsUseCase.recordInteraction()
    }else{
        loginRequiredLiveData.value = true
    }
}
