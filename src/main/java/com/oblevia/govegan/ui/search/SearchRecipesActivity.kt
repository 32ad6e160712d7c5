/*
 * Hosts recipe search: it reads an optional filter array from the launching intent, launches one
 * coroutine that applies those filters and another that resets the search, and sends app-wide
 * message events to a handler. The view model comes from Koin on first access and is private,
 * reached by handlers through a getter.
 */
package com.oblevia.govegan.ui.search

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import app.search.ApplyFiltersCoroutine
import app.search.RecipeFilterViewModel
import app.search.ResetSearchCoroutine
import app.search.SearchEventHandler
import androidx.activity.result.contract.ActivityResultContracts
import callbacks.ResultCallback
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.ui.BaseActivity
import app.recipe.ObserverAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope

class SearchRecipesActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Content(this)
        }

        // From API 33 the typed getParcelableArray is used. Older versions use the untyped call
        // and cast each element, and a failing cast gives an empty array. On both paths the result
        // is null when there are no extras or no FILTER_ENUM entry, so null and empty stand for
        // different cases.
        val filters: Array<FilterEnum>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.extras?.getParcelableArray("FILTER_ENUM", FilterEnum::class.java)
        } else {
            try {
                intent.extras?.getParcelableArray("FILTER_ENUM")?.map { it as FilterEnum }?.toTypedArray()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyArray()
            }
        }

        // Both coroutines are launched one after the other on the same scope, so nothing here
        // makes the reset wait for the filters to finish applying.
        viewModel.viewModelScope.launch(block = ApplyFiltersCoroutine(filters, viewModel, null) as suspend CoroutineScope.() -> Unit)

        viewModel.viewModelScope.launch(block = ResetSearchCoroutine(viewModel, this@SearchRecipesActivity, null) as suspend CoroutineScope.() -> Unit)

        appViewModel.messageEvent.observe(this, ObserverAdapter(5, SearchEventHandler(this, 1)))

    }

    private val viewModel: RecipeFilterViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RecipeFilterViewModel>()
    }

    /** The view model, for the handlers that read it (the property stays private). */
    @JvmName("searchViewModel")
    fun getViewModel(): RecipeFilterViewModel = viewModel

    /**
     * Registered during construction, before the activity starts, which registerForActivityResult
     * requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 7))

}
