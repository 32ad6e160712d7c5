/*
 * Shows the profile screen in Compose, gives each of the view model's five LiveData streams its
 * own ProfileActionHandler built with this activity and an index from 0 to 4, and asks the view
 * model to load the challenge on every resume.
 */
package com.oblevia.govegan.ui.quariRo

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.BaseActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import theme.GoveganTheme
import app.quariro.ProfileActionHandler
import app.quariro.QuariRoViewModel
import navigation.IntentFactory

class QuariRoActivity : BaseActivity() {
    val viewModel: QuariRoViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GoveganTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    ProfileScreen()
                }
            }
        }

        // Observing with the activity as lifecycle owner delivers values only while it is started,
        // and drops the observers when it is destroyed.
        viewModel.firstLiveData.observe(this, Observer(ProfileActionHandler(this, 0)))

        viewModel.secondLiveData.observe(this, Observer(ProfileActionHandler(this, 1)))

        viewModel.thirdLiveData.observe(this, Observer(ProfileActionHandler(this, 2)))

        viewModel.fourthLiveData.observe(this, Observer(ProfileActionHandler(this, 3)))

        viewModel.fifthLiveData.observe(this, Observer(ProfileActionHandler(this, 4)))
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first one right after onCreate, and launches in the
        // view model's scope rather than the activity's.
        viewModel.viewModelScope.launch {
            viewModel.loadChallenge()
        }
    }

    companion object : IntentFactory(16)
}
