/*
 * Hosts the favorites screen: it sets the Compose content, starts a load coroutine on the view
 * model's scope and sends two app-wide LiveData events to handlers bound to this activity. The
 * view model comes from Koin on first access and is then kept.
 */
package com.oblevia.govegan.ui.favorites

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import app.favorites.FavoritesActionLambda
import app.favorites.LoadFavoritesCoroutine
import app.favorites.FavoritesViewModel
import callbacks.ResultCallback
import com.oblevia.govegan.ui.BaseActivity
import app.recipe.ObserverAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import kotlin.LazyThreadSafetyMode
import navigation.IntentFactory

class FavoritesActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Content(this)
        }

        viewModel.viewModelScope.launch(block = LoadFavoritesCoroutine(viewModel))

        // Observed with this activity as lifecycle owner, so the handler fires only while the
        // activity is at least started and is removed on destroy.
        appViewModel.favoritesChangedEvent.observe(this, ObserverAdapter(1, FavoritesActionLambda(this, 0)))

        appViewModel.messageEvent.observe(this, ObserverAdapter(1, FavoritesActionLambda(this, 1)))

    }


    companion object : IntentFactory(14)

    val viewModel: FavoritesViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<FavoritesViewModel>()
    }

     /**
      * Registered as a property initializer, so it runs during construction, before the activity
      * is started, as registerForActivityResult requires.
      */
     val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, 5)
    )


}
