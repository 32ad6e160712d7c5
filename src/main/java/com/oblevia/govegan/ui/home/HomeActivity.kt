/*
 * Hosts the home screen and routes its navigation. After setting the Compose content, it wires
 * each view-model event and app-wide LiveData event to a handler bound to this activity, then
 * starts a prefetch coroutine. Each resume launches another coroutine with the activity's current
 * intent. The view model comes from Koin on first access, and the result launcher is registered
 * during construction.
 */
package com.oblevia.govegan.ui.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import app.deeplink.DataPrefetcher
import app.deeplink.HomeNavigationHandler
import app.deeplink.HomeViewModel
import app.deeplink.IntentFilterApplyAction
import callbacks.ResultCallback
import com.oblevia.govegan.ui.BaseActivity
import app.recipe.ActivityResultHandler
import app.recipe.ObserverAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import kotlin.LazyThreadSafetyMode
import navigation.IntentFactory

class HomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Content(this)
        }

        // Every observer uses this activity as lifecycle owner, so each handler fires only while
        // the activity is at least started and is removed on destroy. A value posted while stopped
        // is delivered on restart if it is still the latest.
        viewModel.openRecipeEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 10)))

        appViewModel.messageEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 11)))

        viewModel.openSearchEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 12)))


        viewModel.openFavoritesEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 13)))

        viewModel.openQuestionnaireEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 14)))

        viewModel.openSettingsEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 15)))

        viewModel.openSubscriptionEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 16)))

        viewModel.openCategoryEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 17)))

        viewModel.openFilterEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 18)))

        viewModel.openShoppingListEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 0)))

        appViewModel.deepLinkEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 1)))

        appViewModel.reviewEvent.observe(this, ObserverAdapter(2, ActivityResultHandler(this, 0)))

        viewModel.shareAppEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 2)))

        viewModel.rateAppEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 3)))

        viewModel.openPrivacyPolicyEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 4)))

        viewModel.openTermsEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 5)))

        viewModel.contactSupportEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 6)))

        viewModel.showAdEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 7)))

        viewModel.loadingEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 8)))

        viewModel.errorEvent.observe(this, ObserverAdapter(2, HomeNavigationHandler(this, 9)))

        // Launched from onCreate, so the prefetch runs again whenever the activity is recreated,
        // for example after a configuration change.
        viewModel.viewModelScope.launch(block = DataPrefetcher(viewModel))

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from a screen opened here. It reads
        // getIntent(), which stays the launching intent unless setIntent replaces it, so the same
        // intent can be applied more than once.
        viewModel.viewModelScope.launch(block = IntentFilterApplyAction(viewModel, intent))
    }

    val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<HomeViewModel>()
    }

    /**
     * Registered during construction, before the activity starts, which registerForActivityResult
     * requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 6))

    companion object : IntentFactory(15)

}
