/*
 * Shows a weekly screen in Compose from three view model LiveData values read as state, and hands
 * eight event streams to TelreToEventLambda handlers. The view model is refreshed with null on
 * creation and whenever an activity started through resultLauncher returns. Back navigation either
 * finishes or opens the home account screen, depending on an intent extra.
 */
package com.oblevia.govegan.ui.telreTo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.BaseActivity
import com.oblevia.govegan.ui.home.HomeActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import theme.GoveganTheme
import theme.greyBackground
import app.telreTo.compose.TelreToViewModel
import app.telreTo.compose.TelreToEventLambda
import app.recipe.ObserverAdapter
import navigation.IntentFactory

class TelreToActivity : BaseActivity() {

    val viewModel: TelreToViewModel by inject()

    /**
     * Registered as a field initializer so it is in place before the activity starts, which
     * registerForActivityResult requires; the result itself is ignored, so any return, cancelled
     * or not, triggers a refresh.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh(null)
    }

    /** The name the diet screen's handlers launch by. */
    val activityLauncher get() = resultLauncher

    @Composable
    fun Content() {

        // With no initial value, week is null until the LiveData first emits, while ads and
        // loading start as false so the first frame has values.
        val week = viewModel.weekLiveData.observeAsState()

        val showAds = viewModel.adsShownLiveData.observeAsState(false)

        val isLoading = viewModel.loadingLiveData.observeAsState(false)
        GoveganTheme {
            Surface(
                modifier = Modifier.fillMaxSize(), color = greyBackground
            ) {
                ScreenView(
                    week = week,
                    showAds = showAds,
                    isLoading = isLoading
                )
            }
        }
    }

    companion object : IntentFactory(24) {
        /**
         * Starts the activity with no extras, so SHOULD_REDIRECT_BACK is absent and back leads to
         * the home account screen.
         */
        fun open(context: Context) {
            val intent = Intent(context, TelreToActivity::class.java)

            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Content()
        }



        // Each stream is handled by the TelreToEventLambda kind of its event: 0 opens the recipe, 1
        // loads the week after the ad, 2 to 5 show the error and warning messages, 6 asks to sign
        // in, 7 tells that the day's goals are completed.
        viewModel.errorLiveData.observe(this, ObserverAdapter(3, TelreToEventLambda(0, this)))
        viewModel.navigateLiveData.observe(this, ObserverAdapter(3, TelreToEventLambda(1, this)))
        viewModel.failureEvent.observe(this, ObserverAdapter(3, TelreToEventLambda(2, this)))
        viewModel.statusLiveData.observe(this, ObserverAdapter(3, TelreToEventLambda(3, this)))
        viewModel.progressLiveData.observe(this, ObserverAdapter(3, TelreToEventLambda(4, this)))
        viewModel.recipeLiveData.observe(this, ObserverAdapter(3, TelreToEventLambda(5, this)))
        viewModel.contentLiveData.observe(this, ObserverAdapter(3, TelreToEventLambda(6, this)))
        viewModel.completedLiveData.observe(this, ObserverAdapter(3, TelreToEventLambda(7, this)))

        // First load passes null.
        viewModel.viewModelScope.launch {
            // Runs on every onCreate, so a recreated activity asks for another refresh.
            viewModel.refresh(null)
        }
    }


    /**
     * A null message shows as empty text; the snackbar is anchored to the window's content root.
     */
    private fun showSnackbar(msg: String?) {
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            msg ?: "",
            Snackbar.LENGTH_SHORT
        ).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs first; a missing extras bundle and a missing or false
        // SHOULD_REDIRECT_BACK both end at the home account screen, since getBoolean returns false
        // for an absent key.
        super.onBackPressed()
        // Return to the caller when asked to, otherwise go to the home screen.
        if (intent.extras != null
            && intent.extras?.getBoolean("SHOULD_REDIRECT_BACK") == true
        ) this.finish()
        else
            HomeActivity.openAccountScreen(this@TelreToActivity)
    }
}
