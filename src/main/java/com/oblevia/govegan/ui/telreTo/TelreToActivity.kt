package com.oblevia.govegan.ui.telreTo

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import navigation.IntentFactory

class TelreToActivity : BaseActivity() {

    val viewModel: TelreToViewModel by inject()

    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity starts. The diet is reloaded on any result, whatever its result code.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh(null)
    }

    /** The name the diet screen's handlers launch by. */
    val activityLauncher get() = resultLauncher

    @Composable
    fun Content() {

        // No initial value, so the week is null until the view model first emits one.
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
         * No extras are set here, so SHOULD_REDIRECT_BACK is absent and back navigation goes to
         * the home screen.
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



        // Every observer below acts only when consume() returns non-null, so a null from consume()
        // skips the event.
        viewModel.errorLiveData.observe(this, Observer {
            it.consume()?.let {
                showSnackbar(it)
            }
        })

        viewModel.navigateLiveData.observe(this, Observer {
            it.consume()?.let {
                when (it) {
                    KitchenEvents.RecipeOfTheDay -> {

                    }

                    is KitchenEvents.SpecificDayRecipesList -> {
                        // Launched through resultLauncher so the diet refreshes when the recipe
                        // list returns.
                        SpecificDayRecipesList(
                            it.type,
                            it.day
                        ).launch(resultLauncher)
                    }
                }
            }
        })

        viewModel.dayLiveData.observe(this, Observer {
            it.consume()?.let {
                showCongratsDialog(it)
            }
        })

        viewModel.statusLiveData.observe(this, Observer {
            it.consume()?.let {
                StatusSelectionDialog(
                    title = it.title,
                    items = it.items,
                    selectedItem = it.selectedItem
                ) { value ->
                    viewModel.onStatusSelected(value)
                }.show(this.supportFragmentManager)
            }
        })

        viewModel.progressLiveData.observe(this, Observer {
            it.consume()?.let {
                RevealBeansDialog(
                    feElementsListUsed = it.feElementsListUsed,
                    feItemsList = it.feItemsList,
                    it.peElementsListUsed,
                    it.peItemsList,
                    it.ceElementsListUsed,
                    it.ceItemListsList
                ).show(this.supportFragmentManager)
            }
        })

        viewModel.recipeLiveData.observe(this, Observer {
            it.consume()?.let {
                // Hands the chosen recipe back to the caller and closes this screen.
                // REDIRECT_BACK_TO_DIET is always false on this path.
                val intent = Intent().apply {
                    this.putExtra(IntentKeys.RECIPE_EXTRA, it.id)
                    this.putExtra("URL_PARAM", it.linkUrl)
                    this.putExtra("REDIRECT_BACK_TO_DIET", false)
                }
                setResult(RESULT_OK, intent)
                this.finish()
            }
        })

        viewModel.contentLiveData.observe(this, Observer {
            it.consume()?.let {
                AboutCertificateDialog(it)
                    .show(this.supportFragmentManager)
            }
        })

        viewModel.completedLiveData.observe(this, Observer {
            it.consume()?.let {
                showingCompletedDialog(it)
            }
        })

        // First load passes null. The congrats dialog's callback passes "refresh" instead.
        viewModel.viewModelScope.launch {
            viewModel.refresh(null)
        }
    }


    /**
     * A null message still shows a snackbar rather than being dropped.
     */
    private fun showSnackbar(msg: String?) {
        Snackbar.make(
            findViewById(android.R.id.content),
            msg ?: "",
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun showCongratsDialog(it: String) {
        CongratsDialog(message = it) {

            // Reloads the diet once the congrats dialog's callback runs.
            viewModel.refresh("refresh")
        }.show(this.supportFragmentManager)
    }

    private fun showingCompletedDialog(it: TelreToCompletedDialog) {
        // Only "regenerate" and "close" trigger an action. Any other type from the dialog is
        // ignored.
        LearnedNewDialog(
            leftVp = it.leftVP,
            rightVp = it.rightVP,
            content = it.content,
            clickListener = { type ->
                when (type) {
                    "regenerate" -> {
                        viewModel.regenerateDiet()
                    }

                    "close" -> viewModel.closeDietCompletion()

                }
            }
        ).show(this.supportFragmentManager)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Return to the caller when asked to, otherwise go to the home screen.
        if (intent.extras != null
            && intent.extras?.getBoolean("SHOULD_REDIRECT_BACK") == true
        ) this.finish()
        else
            HomeActivity.openAccountScreen(this@TelreToActivity)
    }
}
