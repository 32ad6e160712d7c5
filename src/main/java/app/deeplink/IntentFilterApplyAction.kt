/*
 * Decides what to do when the screen is opened from an intent. If no user is logged in, or an
 * update is required, the extras are kept on the view model. Otherwise the user is updated and the
 * Boolean result is published.
 */
package app.deeplink

import android.content.Intent
import app.dialog.DataResult
import kotlinx.coroutines.CoroutineScope

class IntentFilterApplyAction(private val viewModel: HomeViewModel, private val intent: Intent) : suspend (CoroutineScope) -> Unit
{
    /** The form HomeActivity launches it in. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke()
    {
        val isAuthenticated = viewModel.userUseCase.isLoggedIn()
        val isUpdateRequired = viewModel.remoteConfigUseCase.isUpdateRequired()

        // The condition is the same as !isAuthenticated || isUpdateRequired.
        if(isAuthenticated && isUpdateRequired || !isAuthenticated) {
            viewModel.deepLinkExtras.value = intent.extras
        }
        else
        {
            viewModel.isLoading.value = true
            val updateUserResult =  viewModel.userUseCase.updateUser()
            // The cast throws unless the result's data is a Boolean.
            viewModel.loginRefreshed.value = (updateUserResult as DataResult<*>).data as Boolean
        }
    }
}
