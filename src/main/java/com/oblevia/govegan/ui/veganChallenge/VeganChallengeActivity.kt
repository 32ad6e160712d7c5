/*
 * Shows the weekly challenge screen and wires its view model to image picking, photo taking,
 * subscription management and navigation. The plan is read from the VEGAN_CHALLENGE_ENUM extra and
 * passed to selectPlan, possibly as null. Picked images and taken photos return through
 * resultLauncher, and the resulting Uri goes to setUri. Content collects three LiveData values as
 * Compose state, so the screen recomposes when the week data, the plan dialog flag or the progress
 * flag change. Back either finishes or opens the account screen, depending on
 * SHOULD_REDIRECT_BACK.
 */
package com.oblevia.govegan.ui.veganChallenge

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.challenge.tasks.VeganChallengeViewModel
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.ui.BaseActivity
import com.oblevia.govegan.ui.home.HomeActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.VeganChallengeTheme
import util.getSerializableExtraCompat
import navigation.IntentFactory

class VeganChallengeActivity : BaseActivity() {

    val viewModel by viewModel<VeganChallengeViewModel>()
    /**
     * Registered in a property initializer, so this happens at construction, before the activity
     * starts. A Uri in the result data wins; otherwise photoUri is used only for a RESULT_OK
     * result, and when neither applies setUri is not called.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        (result.data?.data ?: photoUri.takeIf { result.resultCode == RESULT_OK })?.let {
            viewModel.setUri(it)
        }
    }

    /** Picked images and photos come back through resultLauncher. */
    override val imageLauncher get() = resultLauncher

    @Composable
    fun Content() {
        val weekData by viewModel.weekLiveData.observeAsState()
        // Both flags start as false until their LiveData emits; weekData has no initial value, so
        // it is null until the first emission.
        val showPlanDialog by viewModel.showPlanDialog.observeAsState(false)
        val showLoader by viewModel.progressLiveData.observeAsState(false)
        VeganChallengeTheme {
            BottomSheetContentHolder(
                content = {
                    AnimatedScreen(
                        data = weekData,
                        showPlanDialog = showPlanDialog,
                        showLoader = showLoader
                    )
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Content()
        }

        viewModel.pickImage.observe(this, Observer {
            // An empty value is ignored, so no picker is shown for it.
            if (it.isNotEmpty()) {
                showPickImage(it)
            }
        })

        viewModel.closeScreen.observe(this, Observer {
            if (it) {
                finish()
            }
        })

        viewModel.error.observe(this, Observer {
            handleError(this, it)
        })

        // Both openSubscription and manageSubscriptionRequest lead to the same manageSubscription
        // call.
        viewModel.openSubscription.observe(this, Observer {
            manageSubscription()
        })

        viewModel.loading.observe(this, Observer {
            showLoader(it)
        })
        viewModel.challengeSucceeded.observe(this, Observer {
            Toast.makeText(this, getString(R.string.success_challenge_completed), Toast.LENGTH_LONG)
                .show()
        })
        viewModel.challengeCompleted.observe(this, Observer {
            Toast.makeText(this, getString(R.string.challenge_completed), Toast.LENGTH_LONG).show()
        })

        viewModel.shareContent.observe(this, Observer {
        })

        viewModel.selectImageRequest.observe(this, Observer {
            selectImage()
        })

        viewModel.manageSubscriptionRequest.observe(this, Observer {
            manageSubscription()
        })

        viewModel.navigateBack.observe(this, Observer {
            onBackPressed()
        })

        viewModel.takePhotoRequest.observe(this, Observer {
            takePhoto()
        })

        // The nullable cast lets a missing extra reach selectPlan as null instead of failing here.
        val challenge =
            getSerializableExtraCompat(
                this,
                "VEGAN_CHALLENGE_ENUM",
                ChallengePlanEnum::class.java
            ) as ChallengePlanEnum?
        viewModel.viewModelScope.launch {
            viewModel.selectPlan(challenge)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A missing extra, or no extras at all, counts as false and leads to the account screen on
        // HomeActivity.
        if (intent.extras?.getBoolean("SHOULD_REDIRECT_BACK") == true) {
            finish()
        } else {
            HomeActivity.openAccountScreen(this)
        }
    }

    companion object : IntentFactory(23) {
    }
}
