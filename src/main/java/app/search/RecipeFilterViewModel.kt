/*
 * Holds a fixed three-section filter tree and a search query, runs the recipe lookup, and exposes
 * the results and a loading flag as LiveData. Each section is a level-1 item whose nestedItems are
 * the level-2 choices. Checked flags live on the items and also in checkedStates, a flat map from
 * id to MutableState that is built from the tree when the ViewModel is created. startSearch runs
 * fetchFilteredRecipes at once for subscribers and after an ad for everyone else. The fetch reads
 * only item.checked, so toggles held in checkedStates count only after applyCheckedStates copies
 * them back onto the items.
 */
package app.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdsUseCase
import app.auth.flow.UserUseCase
import app.config.ConfigUseCase
import app.filter.FilterUseCase
import app.recipes.ui.RecipesUseCase
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.MultiCheckableItem
import com.oblevia.govegan.data.model.Recipe
import android.app.Activity
import kotlinx.coroutines.launch

class RecipeFilterViewModel(
    val recipesUseCase: RecipesUseCase,
    val userUseCase: UserUseCase,
    val adsUseCase: AdsUseCase,
    val configUseCase: ConfigUseCase,
    filterUseCase: FilterUseCase
) : ViewModel() {
    /**
     * Replaced with each fetch result through postValue in the recipesUseCase callback; it stays
     * null until the first fetch returns.
     */
    @JvmField val recipes: MutableLiveData<List<Recipe>> = MutableLiveData<List<Recipe>>()
    /**
     * Sent to fetchRecipes as it is; a null value is sent as an empty string.
     */
    @JvmField val searchQuery: MutableLiveData<String> = MutableLiveData<String>("")
    /**
     * Set to true when fetchFilteredRecipes starts and back to false only when the fetch callback
     * runs, so it stays true until fetchRecipes calls back.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    @JvmField val isFilterApplied: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    @JvmField val isFilterVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    // Checked state of every filter item, keyed by item id
    @JvmField val checkedStates = MutableLiveData<MutableMap<Int, MutableState<Boolean>>>(mutableMapOf())

    // Filter items grouped by section
    @JvmField val filterItems = MutableLiveData<MutableList<MultiCheckableItem>>(mutableListOf()).also { liveData ->
        liveData.value?.let { items ->
            items.addAll(
                listOf(
                    MultiCheckableItem(
                        id = 1,
                        data = FilterEnum.SELECT_ALL_RECIPE_PROFILE,
                        titleResId = R.string.select_filter_vegan_profile,
                        checked = false,
                        1,
                        nestedItems = mutableListOf(
                            MultiCheckableItem(2, FilterEnum.LACTOVEGETARIAN, R.string.recipe_profile_full_lactovegetarian, false, 2, emptyList()),
                            MultiCheckableItem(3, FilterEnum.OVOVEGETARIAN, R.string.recipe_profile_full_ovovegetarian, false, 2, emptyList()),
                            MultiCheckableItem(4, FilterEnum.OVOLACTOVEGETARIAN, R.string.recipe_profile_full_ovolactovegetarian, false, 2, emptyList()),
                            MultiCheckableItem(5, FilterEnum.VEGETARIAN, R.string.recipe_profile_vegetarian, false, 2, emptyList())
                        )
                    ),
                    MultiCheckableItem(
                        id = 6,
                        data = FilterEnum.SELECT_ALL_BASIS,
                        titleResId = R.string.select_filter_basis,
                        checked = false,
                        1,
                        nestedItems = mutableListOf(
                            MultiCheckableItem(7, FilterEnum.EGGPLANT, R.string.recipe_category_eggplant, false, 2, emptyList()),
                            MultiCheckableItem(8, FilterEnum.JACKFRUIT, R.string.recipe_category_jackfruit, false, 2, emptyList()),
                            MultiCheckableItem(9, FilterEnum.BROCCOLI, R.string.recipe_category_broccoli, false, 2, emptyList()),
                            MultiCheckableItem(10, FilterEnum.PORO_GARLIC, R.string.recipe_category_poro_garlic, false, 2, emptyList()),
                            MultiCheckableItem(11, FilterEnum.CHICKPEA, R.string.recipe_category_chickpea, false, 2, emptyList())
                        )
                    ),
                    MultiCheckableItem(
                        id = 12,
                        data = FilterEnum.SELECT_ALL_CATEGORIES,
                        titleResId = R.string.select_filter_category,
                        checked = false,
                        1,
                        nestedItems = mutableListOf(
                            MultiCheckableItem(13, FilterEnum.NEW, R.string.recipe_category_new, false, 2, emptyList()),
                            MultiCheckableItem(14, FilterEnum.PREMIUM, R.string.recipe_category_premium, false, 2, emptyList()),
                            MultiCheckableItem(15, FilterEnum.BREAD, R.string.recipe_category_bread, false, 2, emptyList()),
                            MultiCheckableItem(16, FilterEnum.CAKE, R.string.recipe_category_cake, false, 2, emptyList()),
                            MultiCheckableItem(17, FilterEnum.PANCAKE, R.string.recipe_category_pancake, false, 2, emptyList()),
                            MultiCheckableItem(18, FilterEnum.DRINK, R.string.recipe_category_drink, false, 2, emptyList()),
                            MultiCheckableItem(19, FilterEnum.MILK, R.string.recipe_category_milk, false, 2, emptyList()),
                            MultiCheckableItem(20, FilterEnum.STEW, R.string.recipe_category_stew, false, 2, emptyList()),
                            MultiCheckableItem(21, FilterEnum.RISOTTO, R.string.recipe_category_risotto, false, 2, emptyList()),
                            MultiCheckableItem(22, FilterEnum.STROGANOFF, R.string.recipe_category_stroganoff, false, 2, emptyList()),
                            MultiCheckableItem(23, FilterEnum.SAUCE, R.string.recipe_category_sauce, false, 2, emptyList()),
                            MultiCheckableItem(24, FilterEnum.CEREAL, R.string.recipe_category_cereal, false, 2, emptyList()),
                            MultiCheckableItem(25, FilterEnum.PIE, R.string.recipe_category_pie, false, 2, emptyList()),
                            MultiCheckableItem(26, FilterEnum.MASH, R.string.recipe_category_mash, false, 2, emptyList()),
                            MultiCheckableItem(27, FilterEnum.INTEGRAL, R.string.recipe_category_integral, false, 2, emptyList()),
                            MultiCheckableItem(28, FilterEnum.SALAD, R.string.recipe_category_salad, false, 2, emptyList()),
                            MultiCheckableItem(29, FilterEnum.NO_LACTOSE, R.string.recipe_category_no_lactose, false, 2, emptyList()),
                            MultiCheckableItem(30, FilterEnum.NO_GLUTEN, R.string.recipe_category_no_gluten, false, 2, emptyList()),
                            MultiCheckableItem(31, FilterEnum.FIT, R.string.recipe_category_fit, false, 2, emptyList()),
                            MultiCheckableItem(32, FilterEnum.SALTED, R.string.recipe_category_salted, false, 2, emptyList()),
                            MultiCheckableItem(33, FilterEnum.FILLING, R.string.recipe_category_filling, false, 2, emptyList()),
                            MultiCheckableItem(34, FilterEnum.BREAKFAST, R.string.recipe_category_breakfast, false, 2, emptyList()),
                            MultiCheckableItem(35, FilterEnum.LUNCH, R.string.recipe_category_lunch, false, 2, emptyList()),
                            MultiCheckableItem(36, FilterEnum.SNACK, R.string.recipe_category_snack, false, 2, emptyList()),
                            MultiCheckableItem(37, FilterEnum.DINNER, R.string.recipe_category_dinner, false, 2, emptyList()),
                            MultiCheckableItem(38, FilterEnum.DESSERT, R.string.recipe_category_dessert, false, 2, emptyList())
                        )
                    )
                )
            )
            // Publishes the filled list, then seeds checkedStates from it. checkedStates is
            // declared above filterItems, and property initializers run top to bottom, so its map
            // already exists here. For this tree the map gets 38 entries, ids 1 to 38, all false.
            liveData.value = items
            // Initialize checkedStates with the initial filter states
            checkedStates.value?.putAll(collectCheckedStates(items))
        }
    }

    /**
     * Must be called on the main thread, because isLoading is set with setValue; both callers
     * launch it in viewModelScope.
     */
    suspend fun fetchFilteredRecipes() {
        isLoading.value = true
        val query = searchQuery.value ?: ""
        // Only one level of nesting is read, so a checked section header counts for nothing. For
        // example, if Bread (15) and Cake (16) are checked, selectedCategories is [BREAD, CAKE].
        // With nothing checked, or with no list at all, an empty list is sent.
        val filters = filterItems.value?.flatMap { it.nestedItems }?.filter { it.checked }
        val selectedCategories = filters?.map { it.data } ?: emptyList()

        // Call the RecipesUseCase function to fetch filtered recipes
        recipesUseCase.fetchRecipes(query, selectedCategories) {
            // postValue can be called from any thread, so these two updates do not depend on which
            // thread runs the callback.
            recipes.postValue(it)
            isLoading.postValue(false)
        }
    }

    /**
     * Waits for fetchConfig to finish before the ad is requested. The follow-up block runs only
     * when adsUseCase invokes the callback, not when this function returns.
     */
    suspend fun showAdsWithDelay(
        activity: Activity,
        coroutine: suspend () -> Unit
    ) {
        configUseCase.fetchConfig()
        adsUseCase.show(activity) {
            // Wraps the suspend block in a coroutine tied to the ViewModel, so it is cancelled if
            // the ViewModel is cleared before the ad callback fires.
            viewModelScope.launch { coroutine() }
        }
    }

    fun startSearch(activity: Activity) {
        viewModelScope.launch {
            // Subscribers skip the ad path and fetch directly.
            if(userUseCase.isSubscribed()){
                fetchFilteredRecipes()
            }
            else{
                // The function reference is passed as the suspend block, so the fetch starts from
                // the ad callback.
                showAdsWithDelay(activity, ::fetchFilteredRecipes)
            }
        }
    }

    // Pure helpers over the filter tree; the search coroutines (Java) call them on the class.
    companion object {
        /**
         * Walks the tree depth-first, adding each parent before its children, and creates a new
         * MutableState for each item, seeded from item.checked. Ids must be unique across the
         * whole tree, because a repeated id overwrites the earlier entry. A null list gives an
         * empty map. For example, section 1 with children 2 to 5 gives keys 1, 2, 3, 4, 5.
         */
        @JvmStatic
        fun collectCheckedStates(items: List<MultiCheckableItem>?): MutableMap<Int, MutableState<Boolean>> {
            val map = mutableMapOf<Int, MutableState<Boolean>>()
            items?.forEach { item ->
                map[item.id] = mutableStateOf(item.checked)
                if (item.nestedItems.isNotEmpty()) {
                    // putAll merges each subtree's entries into one flat map, which is why any
                    // item can be looked up by id alone.
                    map.putAll(collectCheckedStates(item.nestedItems)) // Flatten nested items
                }
            }
            return map
        }

        /**
         * Copies state values back onto item.checked. An item with no entry keeps its own value,
         * and its children are not visited either, because the recursion sits inside the lookup.
         * For example, if id 6 is missing from the map, ids 7 to 11 stay as they were even if the
         * map holds them.
         */
        @JvmStatic
        fun applyCheckedStates(items: List<MultiCheckableItem>?, states: Map<Int, MutableState<Boolean>>?) {
            items?.forEach { item ->
                states?.get(item.id)?.let {
                    // This is the flag that fetchFilteredRecipes reads when it builds the category
                    // list.
                    item.checked = it.value
                    if (item.nestedItems.isNotEmpty()) {
                        applyCheckedStates(item.nestedItems, states) // Recursively apply states
                    }
                }
            }
        }

        /**
         * Sets item.checked on every item it reaches, but updates the state and goes down into
         * children only when the map holds the item's id. If states is null, only the top-level
         * items change. For example, passing section 6 with true checks ids 6 to 11 and their
         * states.
         */
        @JvmStatic
        fun setAllChecked(items: List<MultiCheckableItem>?, states: Map<Int, MutableState<Boolean>>?, checked: Boolean) {
            items?.forEach { item ->
                item.checked = checked
                states?.get(item.id)?.let {
                    // Writing to the MutableState keeps the map in step with the item, so Compose
                    // readers of that state see the same value.
                    it.value = checked
                    if (item.nestedItems.isNotEmpty()) {
                        setAllChecked(item.nestedItems, states, checked)
                    }
                }
            }
        }
    }
}
