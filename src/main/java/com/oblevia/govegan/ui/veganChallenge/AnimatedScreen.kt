package com.oblevia.govegan.ui.veganChallenge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.challenge.tasks.VeganChallengeViewModel
import app.challenge.tasks.WeekChangedLambda
import app.challenge.tasks.WeekTaskCheckedLambda
import app.challenge.tasks.challengeStartCoroutine
import app.challenge.tasks.dayCompletionCoroutine
import app.challenge.tasks.externalReadTaskCoroutine
import app.challenge.tasks.internalReadTaskCoroutine
import app.challenge.tasks.recipeTaskCoroutine
import app.challenge.tasks.veganTaskCoroutine
import app.ui.challenge.ChallengeOption
import app.ui.challenge.ChallengePlanDialog
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.ViewChallengeWeek
import com.oblevia.govegan.data.model.WeekChallengeTask
import com.oblevia.govegan.ui.subscription.SubscriptionActivity
import com.oblevia.govegan.ui.webView.WebViewActivity
import kotlinx.coroutines.launch
import navigation.IntentFactory

/** Where the app's own articles (the challenge's in-app readings) are, by their post key. */
private const val POSTS_URL = "https://recipebook.example/blog/"

/**
 * The challenge screen of [VeganChallengeActivity]: while the user's plan is being built, the plan
 * dialog ([showPlanDialog]); then the week [data], with [showLoader] while a week loads. It sends the
 * user's actions to the activity's view model and starts what the view model asks for besides the
 * activity's own observers: the week once the challenge is there, the subscription screen for a user
 * without the plan or signed out, a task's recipe, reading or web page, and the share of a picked photo.
 */
@Composable
fun AnimatedScreen(data: ViewChallengeWeek?, showPlanDialog: Boolean, showLoader: Any?) {
    val activity = LocalContext.current as VeganChallengeActivity
    val viewModel = activity.viewModel
    fun launch(block: suspend VeganChallengeViewModel.() -> Unit) = viewModel.viewModelScope.launch { viewModel.block() }

    Observe(viewModel.completeLiveData) { launch { challengeStartCoroutine(activity, null) } }
    // A user who may not have the challenge (no plan, signed out, premium needed for a week) goes to the subscription screen.
    val toSubscription: (Any) -> Unit = {
        activity.startActivity(
            Intent(activity, SubscriptionActivity::class.java)
                .putExtra("PURCHASE_ORIGIN", SubscriptionPurchaseOriginEnum.VEGAN_CHALLENGE as Parcelable)
        )
        activity.finish()
    }
    Observe(viewModel.toastLiveData, toSubscription)
    Observe(viewModel.planLiveData, toSubscription)
    Observe(viewModel.recipeKeyLiveData) { activity.startActivity(IntentFactory.recipeDetailsIntent(activity, it)) }
    Observe(viewModel.postKeyLiveData) { WebViewActivity.start(activity, POSTS_URL + it) }
    Observe(viewModel.pageLinkLiveData) { start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    Observe(viewModel.shareContent) { uri ->
        val share = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.vegan_challenge_share_text))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(activity, Intent.createChooser(share, activity.getString(R.string.vegan_challenge_share_progress)))
    }

    // The scaffold (bc.z_2.x: its top bar's Back and Share, its menu's options) around the week
    // (bc.z_2.N) or, while the plan is being built, the plan dialog.
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when {
                data != null -> bc.z_2.N(
                    data,
                    { week: Int -> launch { WeekChangedLambda(this, activity, week).invoke() } },
                    { day: ChallengeDay -> launch { dayCompletionCoroutine(activity, day) } },
                    { task: RecipeChallengeTask -> launch { recipeTaskCoroutine(task) } },
                    { task: InternalReadChallengeTask -> launch { internalReadTaskCoroutine(activity, task) } },
                    { task: ExternalReadChallengeTask -> launch { externalReadTaskCoroutine(activity, task) } },
                    { task: VeganChallengeTask -> launch { veganTaskCoroutine(task) } },
                    { task: WeekChallengeTask -> launch { WeekTaskCheckedLambda(this, task).invoke() } },
                    showLoader == true, showLoader != true, Modifier.fillMaxSize(), currentComposer, 0, 0,
                )
                showPlanDialog -> ChallengePlanDialog()
            }
        }
    }
    bc.z_2.x(
        { viewModel.navigateLiveData.value = Unit },
        { viewModel.pickImage.value = activity.getString(R.string.vegan_challenge_share_progress) },
        { option: Any? ->
            when (option as ChallengeOption) {
                ChallengeOption.SHARE_PROGRESS -> viewModel.pickImage.value = activity.getString(R.string.vegan_challenge_share_progress)
                ChallengeOption.SELECT_IMAGE -> viewModel.selectImageRequest.value = Unit
                ChallengeOption.TAKE_PHOTO -> viewModel.takePhotoRequest.value = Unit
                ChallengeOption.MANAGE_SUBSCRIPTION -> viewModel.manageSubscriptionRequest.value = Unit
            }
        },
        Modifier, showLoader != true, showLoader == true, k0.slot(content), currentComposer, 0,
    )
}

/** Runs [onValue] with each value [liveData] takes while the screen is shown. */
@Composable
private fun <T> Observe(liveData: LiveData<T>, onValue: (T) -> Unit) {
    val owner: LifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(liveData, owner) {
        val observer = Observer<T> { onValue(it) }
        liveData.observe(owner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
}

private fun start(activity: VeganChallengeActivity, intent: Intent) {
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        activity.showToast(R.string.generic_error_message)
    }
}

/**
 * Holds the challenge screen's [content] (the activity's only slot), filling the window under the
 * challenge theme.
 */
@Composable
fun BottomSheetContentHolder(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}
