/*
 * Shows the subscription packs screen and turns the view model's LiveData events into navigation,
 * toasts and the loader. onCreate sets the Compose content, registers observers bound to the
 * activity's lifecycle, then starts observing the subscription state and loading plans in the view
 * model's scope. A purchase is started through startPurchase, which runs it on this same view
 * model. When purchaseCompleted turns true, the activity opens the home screen and finishes.
 */
package com.oblevia.govegan.ui.subscription

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.BaseActivity
import com.oblevia.govegan.ui.home.HomeActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.subscription.SubscriptionViewModel

class SubscriptionActivity : BaseActivity() {

    /**
     * Provided by Koin and shared by the Compose screen, the observers and startPurchase, so
     * purchase results reach the observers registered here.
     */
    val viewModel by viewModel<SubscriptionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PacksScreen(viewModel)
        }
        // Only a true value leaves the screen, and finish() takes this screen off the back stack,
        // so back from home does not return here.
        viewModel.purchaseCompleted.observe(this, Observer {
            if (it) {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        viewModel.error.observe(this, Observer {
            handleError(this, it)
        })

        viewModel.loading.observe(this, Observer {
            showLoader(it)
        })

        viewModel.purchaseVerified.observe(this, Observer {
            Toast.makeText(this, "Purchase is Verified", Toast.LENGTH_LONG).show()
        })

        viewModel.message.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })

        viewModel.purchaseApproved.observe(this, Observer {
            Toast.makeText(this, "Purchase approved!", Toast.LENGTH_LONG).show()
        })

        // Both coroutines run in the view model's scope, not the activity's, so they survive
        // configuration changes. The activity itself is handed to observeSubscriptionState.
        viewModel.viewModelScope.launch {
            viewModel.observeSubscriptionState(this@SubscriptionActivity)
        }
        viewModel.viewModelScope.launch {
            viewModel.loadPlans()
        }

    }

    companion object {

        /**
         * Takes the activity rather than a view model so the purchase runs in that activity's view
         * model scope, and its outcome reaches the observers set up in its onCreate.
         */
        fun startPurchase(
            activity: SubscriptionActivity,
            subscriptionPurchaseOriginEnum: SubscriptionPurchaseOriginEnum,
        ) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch {
                viewModel.purchase(subscriptionPurchaseOriginEnum, activity)
            }
        }

    }
}
