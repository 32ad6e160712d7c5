/*
 * Implements one-argument callbacks whose behaviour is chosen by the integer kind, with target and
 * argument captured at construction and cast to whatever that kind needs. invoke routes the value
 * it receives. Dynamic-link paths become FilterQuery objects for a callback. DataResult loads
 * become view weeks or LiveData signals on several view models. Favorite outcomes update a
 * RecipeViewModel, and one kind builds a configured WebView. Kind 0 and every kind without a
 * branch in invoke end in onFailure, which either completes a CallbackToFutureAdapter completer
 * from a Deferred or hands argument to target. Each cast assumes the caller paired kind, target
 * and argument correctly; a mismatch throws ClassCastException at that cast.
 */
package app.callbacks

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.toMutableStateList
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.challenge.tasks.VeganChallengeViewModel
import app.compose.lambdas.OrderComparator
import app.deeplink2.AnalyticsEvent
import app.deeplink2.DynamicLinkRepository
import app.deeplink2.FilterQuery
import app.dialog.ApiResult
import app.dialog.DataResult
import app.questionnaire.QuestionnaireViewModel
import app.recipe.RecipeViewModel
import app.recipedetails.RecipeDetailsViewModel
import app.search.RecipeFilterViewModel
import app.util.DateUtils
import app.telreTo.compose.TelreToViewModel
import app.quariro.QuariRoViewModel
import app.ui.diet.WebPages
import com.oblevia.govegan.data.model.ChallengeWeek
import com.oblevia.govegan.data.model.FavoriteResultEnum
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.MultiCheckableItem
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.QuestionnaireType
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.UserQuariRo
import com.oblevia.govegan.data.model.TelreToWeek
import com.oblevia.govegan.data.model.QuariRo
import com.oblevia.govegan.data.model.ViewChallengeWeek
import com.oblevia.govegan.data.model.ViewTelreToWeek
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import java.util.concurrent.CancellationException

/**
 * A single callback type serves many call sites: kind picks the branch in invoke and onFailure,
 * target is usually the receiver (a view model, completer or callback) and argument the extra
 * value captured with it. Extending Lambda with arity 1 and implementing (Any?) -> Any? lets an
 * instance be passed wherever a Kotlin one-argument function is expected.
 */
@Suppress("UNCHECKED_CAST")
class CallbackHandler(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns Unit for every kind except two: 6 returns whatever target returns, and 8 returns the
     * new WebView. The expected type of p1 depends on kind, for example a Throwable or null for 0,
     * PendingDynamicLinkData for 1 and DataResult for most load kinds.
     */
    override fun invoke (p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 treats p1 as the completion cause of a Deferred; null means the deferred
                // finished normally, and onFailure then reads its value.
                onFailure(p1 as Throwable?)
                return Unit
            }
            1 -> {
                // A null PendingDynamicLinkData or a link without a path leaves path null, which
                // matches none of the branches below and ends with no callback call at all.
                val link = (p1 as PendingDynamicLinkData?)?.link
                val repository = target as DynamicLinkRepository
                val path = link?.path
                val callback = argument as (Any?) -> Any?
                val defaultFilterParams = link?.path
                // These four exact, case-sensitive matches are tested first, so their paths never
                // reach the filter table or the recipe-id parsing; each yields a FilterQuery with
                // its own analytics event and the path but no filters.
                if (path == "/vegan-challenge") {
                    callback.invoke(
                        FilterQuery(
                            AnalyticsEvent.TWELVE_WEEKS_VEGAN_CHALLENGE,
                            path = path
                        )
                    )
                } else if (defaultFilterParams == "/vegan-diet") {
                    callback.invoke(FilterQuery(AnalyticsEvent.VEGAN_DIET, path = defaultFilterParams))
                } else if (link?.path == "/premium") {
                    callback.invoke(FilterQuery(AnalyticsEvent.PREMIUM, path = link?.path))
                } else if (link?.path == "/vegan-profile") {
                    callback.invoke(FilterQuery(AnalyticsEvent.VEGAN_PROFILE, path = link?.path))
                } else {
                    // Maps a listing path to the filters it selects, for example
                    // "/vegan-salad-recipes" yields SALAD and VEGETARIAN. The plain path of each
                    // category yields only its own filter, and the vegetarian and vegan prefixes
                    // both add VEGETARIAN.
                    val filtersArray = when (link?.path) {
                        "/broccoli-recipes" -> arrayOf(FilterEnum.BROCCOLI)
                        "/vegetarian-broccoli-recipes" ->
                            arrayOf(
                                FilterEnum.BROCCOLI,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-broccoli-recipes" ->
                            arrayOf(
                                FilterEnum.BROCCOLI,
                                FilterEnum.VEGETARIAN
                            )

                        "/salad-recipes" -> arrayOf(FilterEnum.SALAD)
                        "/vegetarian-salad-recipes" -> arrayOf(FilterEnum.SALAD, FilterEnum.VEGETARIAN)
                        "/vegan-salad-recipes" ->
                            arrayOf(
                                FilterEnum.SALAD,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-recipes" -> arrayOf(FilterEnum.VEGETARIAN)
                        "/vegetarian-recipes" -> arrayOf(FilterEnum.VEGETARIAN)
                        "/salted-recipes" -> arrayOf(FilterEnum.SALTED)
                        "/vegetarian-salted-recipes" -> arrayOf(
                            FilterEnum.SALTED,
                            FilterEnum.VEGETARIAN
                        )

                        "/vegan-salted-recipes" ->
                            arrayOf(
                                FilterEnum.SALTED,
                                FilterEnum.VEGETARIAN
                            )

                        "/eggplant-recipes" -> arrayOf(FilterEnum.EGGPLANT)
                        "/vegetarian-eggplant-recipes" ->
                            arrayOf(
                                FilterEnum.EGGPLANT,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-eggplant-recipes" ->
                            arrayOf(
                                FilterEnum.EGGPLANT,
                                FilterEnum.VEGETARIAN
                            )

                        "/stew-recipes" -> arrayOf(FilterEnum.STEW)
                        "/vegetarian-stew-recipes" -> arrayOf(FilterEnum.STEW, FilterEnum.VEGETARIAN)
                        "/vegan-stew-recipes" ->
                            arrayOf(
                                FilterEnum.STEW,
                                FilterEnum.VEGETARIAN
                            )

                        "/pie-recipes" -> arrayOf(FilterEnum.PIE)
                        "/vegetarian-pie-recipes" ->
                            arrayOf(
                                FilterEnum.PIE,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-pie-recipes" ->
                            arrayOf(
                                FilterEnum.PIE,
                                FilterEnum.VEGETARIAN
                            )

                        "/cake-recipes" -> arrayOf(FilterEnum.CAKE)
                        "/vegetarian-cake-recipes" -> arrayOf(
                            FilterEnum.CAKE,
                            FilterEnum.VEGETARIAN
                        )

                        "/vegan-cake-recipes" ->
                            arrayOf(
                                FilterEnum.CAKE,
                                FilterEnum.VEGETARIAN
                            )

                        "/pancake-recipes" -> arrayOf(FilterEnum.PANCAKE)
                        "/vegetarian-pancake-recipes" ->
                            arrayOf(
                                FilterEnum.PANCAKE,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-pancake-recipes" ->
                            arrayOf(
                                FilterEnum.PANCAKE,
                                FilterEnum.VEGETARIAN
                            )

                        "/mash-recipes" -> arrayOf(FilterEnum.MASH)
                        "/vegetarian-mash-recipes" -> arrayOf(
                            FilterEnum.MASH,
                            FilterEnum.VEGETARIAN
                        )

                        "/vegan-mash-recipes" ->
                            arrayOf(
                                FilterEnum.MASH,
                                FilterEnum.VEGETARIAN
                            )

                        "/milk-recipes" -> arrayOf(FilterEnum.MILK)
                        "/vegetarian-milk-recipes" -> arrayOf(FilterEnum.MILK, FilterEnum.VEGETARIAN)
                        "/vegan-milk-recipes" ->
                            arrayOf(
                                FilterEnum.MILK,
                                FilterEnum.VEGETARIAN
                            )

                        "/fit-recipes" -> arrayOf(FilterEnum.FIT)
                        "/vegetarian-fit-recipes" -> arrayOf(FilterEnum.FIT, FilterEnum.VEGETARIAN)
                        "/vegan-fit-recipes" ->
                            arrayOf(
                                FilterEnum.FIT,
                                FilterEnum.VEGETARIAN
                            )

                        "/bread-recipes" -> arrayOf(FilterEnum.BREAD)
                        "/vegetarian-bread-recipes" ->
                            arrayOf(
                                FilterEnum.BREAD,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-bread-recipes" ->
                            arrayOf(
                                FilterEnum.BREAD,
                                FilterEnum.VEGETARIAN
                            )

                        "/sauce-recipes" -> arrayOf(FilterEnum.SAUCE)
                        "/vegetarian-sauce-recipes" -> arrayOf(
                            FilterEnum.SAUCE,
                            FilterEnum.VEGETARIAN
                        )

                        "/vegan-sauce-recipes" ->
                            arrayOf(
                                FilterEnum.SAUCE,
                                FilterEnum.VEGETARIAN
                            )

                        "/chickpea-recipes" -> arrayOf(FilterEnum.CHICKPEA)
                        "/vegetarian-chickpea-recipes" ->
                            arrayOf(
                                FilterEnum.CHICKPEA,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-chickpea-recipes" ->
                            arrayOf(
                                FilterEnum.CHICKPEA,
                                FilterEnum.VEGETARIAN
                            )

                        "/dessert-recipes" -> arrayOf(FilterEnum.DESSERT)
                        "/vegetarian-dessert-recipes" ->
                            arrayOf(
                                FilterEnum.DESSERT,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-dessert-recipes" ->
                            arrayOf(
                                FilterEnum.DESSERT,
                                FilterEnum.VEGETARIAN
                            )

                        "/jackfruit-recipes" -> arrayOf(FilterEnum.JACKFRUIT)
                        "/vegetarian-jackfruit-recipes" ->
                            arrayOf(
                                FilterEnum.JACKFRUIT,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-jackfruit-recipes" ->
                            arrayOf(
                                FilterEnum.JACKFRUIT,
                                FilterEnum.VEGETARIAN
                            )

                        "/cereal-recipes" -> arrayOf(FilterEnum.CEREAL)
                        "/vegetarian-cereal-recipes" ->
                            arrayOf(
                                FilterEnum.CEREAL,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-cereal-recipes" ->
                            arrayOf(
                                FilterEnum.CEREAL,
                                FilterEnum.VEGETARIAN
                            )

                        "/filling-recipes" -> arrayOf(FilterEnum.FILLING)
                        "/vegetarian-filling-recipes" ->
                            arrayOf(
                                FilterEnum.FILLING,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-filling-recipes" ->
                            arrayOf(
                                FilterEnum.FILLING,
                                FilterEnum.VEGETARIAN
                            )

                        "/breakfast-recipes" -> arrayOf(FilterEnum.BREAKFAST)
                        "/vegetarian-breakfast-recipes" ->
                            arrayOf(
                                FilterEnum.BREAKFAST,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-breakfast-recipes" ->
                            arrayOf(
                                FilterEnum.BREAKFAST,
                                FilterEnum.VEGETARIAN
                            )

                        "/risotto-recipes" -> arrayOf(FilterEnum.RISOTTO)
                        "/vegetarian-risotto-recipes" ->
                            arrayOf(
                                FilterEnum.RISOTTO,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-risotto-recipes" ->
                            arrayOf(
                                FilterEnum.RISOTTO,
                                FilterEnum.VEGETARIAN
                            )

                        "/stroganoff-recipes" -> arrayOf(FilterEnum.STROGANOFF)
                        "/vegetarian-stroganoff-recipes" ->
                            arrayOf(
                                FilterEnum.STROGANOFF,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-stroganoff-recipes" ->
                            arrayOf(
                                FilterEnum.STROGANOFF,
                                FilterEnum.VEGETARIAN
                            )

                        "/dinner-recipes" -> arrayOf(FilterEnum.DINNER)
                        "/vegetarian-dinner-recipes" ->
                            arrayOf(
                                FilterEnum.DINNER,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-dinner-recipes" ->
                            arrayOf(
                                FilterEnum.DINNER,
                                FilterEnum.VEGETARIAN
                            )

                        "/snack-recipes" -> arrayOf(FilterEnum.SNACK)
                        "/vegetarian-snack-recipes" -> arrayOf(
                            FilterEnum.SNACK,
                            FilterEnum.VEGETARIAN
                        )

                        "/vegan-snack-recipes" ->
                            arrayOf(
                                FilterEnum.SNACK,
                                FilterEnum.VEGETARIAN
                            )

                        "/drink-recipes" -> arrayOf(FilterEnum.DRINK)
                        "/vegetarian-drink-recipes" ->
                            arrayOf(
                                FilterEnum.DRINK,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-drink-recipes" ->
                            arrayOf(
                                FilterEnum.DRINK,
                                FilterEnum.VEGETARIAN
                            )

                        "/lunch-recipes" -> arrayOf(FilterEnum.LUNCH)
                        "/vegetarian-lunch-recipes" ->
                            arrayOf(
                                FilterEnum.LUNCH,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-lunch-recipes" ->
                            arrayOf(
                                FilterEnum.LUNCH,
                                FilterEnum.VEGETARIAN
                            )

                        "/lactose-free-recipes" -> arrayOf(FilterEnum.NO_LACTOSE)
                        "/vegetarian-lactose-free-recipes" ->
                            arrayOf(
                                FilterEnum.NO_LACTOSE,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-lactose-free-recipes" ->
                            arrayOf(
                                FilterEnum.NO_LACTOSE,
                                FilterEnum.VEGETARIAN
                            )

                        "/gluten-free-recipes" -> arrayOf(FilterEnum.NO_GLUTEN)
                        "/vegetarian-gluten-free-recipes" ->
                            arrayOf(
                                FilterEnum.NO_GLUTEN, FilterEnum.VEGETARIAN
                            )

                        "/vegan-gluten-free-recipes" ->
                            arrayOf(
                                FilterEnum.NO_GLUTEN,
                                FilterEnum.VEGETARIAN
                            )

                        "/integral-recipes" -> arrayOf(FilterEnum.INTEGRAL)
                        "/vegetarian-integral-recipes" ->
                            arrayOf(
                                FilterEnum.INTEGRAL,
                                FilterEnum.VEGETARIAN
                            )

                        "/vegan-integral-recipes" ->
                            arrayOf(
                                FilterEnum.INTEGRAL,
                                FilterEnum.VEGETARIAN
                            )

                        "/poro-garlic-recipes" -> arrayOf(FilterEnum.PORO_GARLIC)
                        "/vegetarian-poro-garlic-recipes" ->
                            arrayOf(
                                FilterEnum.PORO_GARLIC, FilterEnum.VEGETARIAN
                            )

                        "/vegan-poro-garlic-recipes" ->
                            arrayOf(
                                FilterEnum.PORO_GARLIC,
                                FilterEnum.VEGETARIAN
                            )

                        else -> {
                            // An empty array marks a path that is not in the table and sends
                            // control to the recipe-link check below.
                            arrayOf<FilterEnum>()
                        }
                    }
                    // A matched path produces a FILTER_RECIPES query carrying the filters and the
                    // original path.
                    if (filtersArray.isNotEmpty()) {
                        callback.invoke(
                            FilterQuery(
                                AnalyticsEvent.FILTER_RECIPES,
                                filtersArray,
                                defaultFilterParams
                            )
                        )
                    } else {
                        val recipePath = link?.path
                        // Recipe links carry the id after "/recipe_"; paths without that marker,
                        // including unknown listing paths, produce no callback.
                        if (recipePath != null && recipePath.contains("/recipe_")) {
                            try {
                                // Takes the text between the first and any second "/recipe_"
                                // marker, so "/recipe_abc123" gives "abc123" and
                                // "/recipe_a/recipe_b" gives "a"; a bare "/recipe_" gives an empty
                                // id, which is still forwarded.
                                val recipeId = recipePath.split("/recipe_")[1]
                                callback.invoke(
                                    FilterQuery(
                                        AnalyticsEvent.RECIPE_DETAILS,
                                        path = recipePath,
                                        recipeId = recipeId
                                    )
                                )
                            } catch (e: Exception) {
                                // Any exception from the split or from inside the callback is
                                // caught here, printed and recorded through the repository's
                                // crashlytics, so it does not propagate out of invoke.
                                e.printStackTrace()
                                repository.crashlytics.recordException(e)
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val resolve = p1 as DataResult<*>
                val billingManager = argument as BillingManager
                // data must be a non-null Boolean; otherwise this cast throws before anything is
                // updated or forwarded.
                val toggle = resolve.data as Boolean
                // j is called on premiumLiveData with the flag before target sees the result, so
                // the billing state is handed over first and the caller's callback runs second.
                billingManager.premiumLiveData.j(toggle)
                (target as (Any?) -> Any?).invoke(resolve)
                return Unit
            }
            3 -> {
                val resolve = p1 as DataResult<*>
                // The window accepts ages from 0 to 86,400,000 ms inclusive. A day created 3 hours
                // ago has an age of 10,800,000 and is picked, while one stamped in the future has
                // a negative age and is skipped. Entries are scanned in the map's iteration order
                // and the first hit wins.
                val data = resolve.data as ChallengeWeek?
                // The day created within the last 24 hours, otherwise the first day of the week
                val selectedDay = data?.weekDays?.entries?.firstOrNull {
                    (DateUtils.currentTimeMillis() - DateUtils.toMillis(it.value.createdAt)) in 0L..86400000L
                }?.value ?: data?.weekDays?.get("day_1")
                // The flag is set on the map entry found by the chosen day's key, and it is set
                // before the lists below are sorted, so the sorted day list carries the selection.
                // If no entry has that key, nothing is flagged.
                if (selectedDay != null) {
                    data?.weekDays?.get(selectedDay.key)?.selected = true
                }
                // Stays null when data is null. The callback below is still called, so a failed
                // load reaches the caller as a DataResult with the original apiResult and no week.
                var viewWeek: ViewChallengeWeek? = null
                if (data != null) {
                    // Days and challenges are ordered by OrderComparator instances built with
                    // different arguments, then copied into Compose snapshot state lists so the UI
                    // can observe later changes to them.
                    val share = data.weekDays.values.sortedWith(OrderComparator(8))
                    val urlList = data.weekChallenges.values.sortedWith(OrderComparator(9))
                    viewWeek = ViewChallengeWeek(
                        data.key,
                        data.number,
                        share.toMutableStateList(),
                        urlList.toMutableStateList(),
                        data.previousWeek,
                        data.previousWeekNumber,
                        data.nextWeek,
                        data.nextWeekNumber,
                        data.isSelected,
                    )
                }
                (argument as (Any?) -> Any?).invoke(DataResult(resolve.apiResult, viewWeek))
                return Unit
            }
            4 -> {
                val resolve = p1 as DataResult<*>
                // Applies the same day-selection rule as kind 3 to a TelreToWeek, with the same
                // window and day_1 fallback.
                val data = resolve.data as TelreToWeek?
                // The day created within the last 24 hours, otherwise the first day of the week
                val selectedDay = data?.weekDays?.entries?.firstOrNull {
                    (DateUtils.currentTimeMillis() - DateUtils.toMillis(it.value.createdAt)) in 0L..86400000L
                }?.value ?: data?.weekDays?.get("day_1")
                if (selectedDay != null) {
                    data?.weekDays?.get(selectedDay.key)?.selected = true
                }
                var viewWeek: ViewTelreToWeek? = null
                if (data != null) {
                    // Only a day list is built here; this view week has no challenge list.
                    viewWeek = ViewTelreToWeek(
                        data.key,
                        data.number,
                        data.weekDays.values.sortedWith(OrderComparator(10)).toMutableStateList(),
                        data.previousWeek,
                        data.previousWeekNumber,
                        data.nextWeekNumber,
                        data.nextWeek,
                        data.isSelected, )
                }
                (argument as (Any?) -> Any?).invoke(DataResult(resolve.apiResult, viewWeek))
                return Unit
            }

            5 -> {
                // p1 must be a non-null FavoriteResultEnum; outcomes not named below do nothing.
                when (p1 as FavoriteResultEnum) {
                    FavoriteResultEnum.ADDED_SUCCESS -> {
                        val someValue = target as RecipeViewModel
                        val recipe = (argument as Recipe)
                        someValue.viewModelScope.launch {
                            someValue.updateRecipe(recipe)
                        }
                        // Runs without waiting for the updateRecipe coroutine launched above,
                        // since launch returns as soon as the coroutine is started.
                        someValue.ratingLiveData.j(recipe)
                    }
                    FavoriteResultEnum.REMOVED_SUCCESS -> {
                        val someValue = target as RecipeViewModel
                        val recipe = (argument as Recipe)
                        someValue.viewModelScope.launch {
                            someValue.updateRecipe(recipe)
                        }
                        // Same order as the ADDED_SUCCESS branch, but the recipe goes to
                        // favouriteLiveData instead of ratingLiveData.
                        someValue.favouriteLiveData.j(recipe)
                    }
                    FavoriteResultEnum.ERROR -> {
                        // isFavorite must already hold a value; the !! throws NullPointerException
                        // if it is null. A recipe that is not a favorite signals loadingLiveData,
                        // and a favorite signals errorLiveData.
                        val isFav = (argument as Recipe).isFavorite.value!!
                        val someValue = target as RecipeViewModel
                        if (!isFav) {
                            someValue.loadingLiveData.j(Unit)
                        } else {
                            someValue.errorLiveData.j(Unit)
                        }
                    }
                    FavoriteResultEnum.USER_NOT_SIGNED_IN -> {
                        val someValue = target as RecipeViewModel
                        // The login prompt is signalled before the local sync starts, and the sync
                        // runs in viewModelScope, so it is tied to the view model's lifetime.
                        someValue.loginRequiredLiveData.j(true)
                        val recipe = (argument as Recipe)
                        someValue.viewModelScope.launch {
                            recipe.syncFavoriteLocally(someValue)
                        }
                    }
                    else ->{}
                }
                return Unit
            }

            6 -> {
                // p1 may be any Number and is truncated to Int. An index outside argument's list
                // throws IndexOutOfBoundsException before target is called.
                val index = (p1 as Number).toInt()
                val item = (argument as List<*>)[index]
                // target is a two-argument function called with the index and the list item. Its
                // return value is handed back unchanged, the only pass-through result in invoke.
                val ret = (target as (Any?, Any?) -> Any?).invoke(index, item)
                return ret
            }

            7 -> {
                // p1 must be a non-null Boolean; it is forwarded together with the captured
                // MultiCheckableItem.
                val toggle = p1 as Boolean
                (target as (Any?, Any?) -> Any?).invoke(toggle, argument as MultiCheckableItem)
                return Unit
            }

            8 -> {
                // Acts as a WebView factory: p1 is the Context to build the view in, target the
                // WebViewClient and argument the URL to load.
                val context = p1 as Context
                val client = target
                val url = argument as String
                val webView = WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = client as WebViewClient
                    // An initial scale of 1 percent, combined with the wide viewport and overview
                    // mode set below, makes the page start zoomed out to fit the view's width.
                    setInitialScale(1)
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                }
                webView.loadUrl(url)
                // Each call replaces whatever view an earlier call stored in WebPages.webView, so
                // readers of WebPages get the most recently created view.
                WebPages.webView = webView
                return webView
            }

            9 -> {
                val resolve = p1 as DataResult<*>
                val someValue = target
                val viewModel = argument
                // data must be a non-null Boolean. True selects a LiveData by questionnaire type,
                // and false always selects otherLiveData.
                val liveData = if (resolve.data as Boolean) {
                    // Questionnaire types other than VEGAN_CHALLENGE and VEGAN_DIET_PLAN return
                    // early, so no LiveData is signalled for them.
                    when ((someValue as QuestionnaireAnswers).questionnaireType) {
                        QuestionnaireType.VEGAN_CHALLENGE -> (viewModel as QuestionnaireViewModel).challengeLiveData
                        QuestionnaireType.VEGAN_DIET_PLAN -> (viewModel as QuestionnaireViewModel).dietLiveData
                        else -> return Unit
                    }
                } else {
                    (viewModel as QuestionnaireViewModel).otherLiveData
                }
                liveData.j(Unit)
                return Unit
            }

            10 -> {
                val resolve = p1 as DataResult<*>
                // data may be null even on SUCCESS; it is passed to invokeRecipePremiumCheck as
                // is.
                val data = resolve.data as Recipe?
                when (resolve.apiResult) {
                    ApiResult.SUCCESS -> {
                        val someValue = target as RecipeDetailsViewModel
                        val activity = argument as RecipeDetailsActivity
                        // The premium check runs as a coroutine, so loadingLiveData below receives
                        // false as soon as the check is launched, not when it completes.
                        someValue.viewModelScope.launch {
                            activity.invokeRecipePremiumCheck(someValue, data)
                        }
                    }
                    else -> {
                        (target as RecipeDetailsViewModel).errorLiveData.j(Unit)
                    }
                }
                (target as RecipeDetailsViewModel).loadingLiveData.j(false)
                return Unit
            }

            11 -> {
                // Only the type of p1 is checked; its apiResult and data are ignored, so every
                // load outcome triggers arg.
                p1 as DataResult<*>
                val someValue = target as RecipeFilterViewModel
                val arg = argument as (Any?) -> Any?
                someValue.viewModelScope.launch {
                    // arg runs in a coroutine in viewModelScope, which ties the call to the view
                    // model's lifetime.
                    arg.invoke(Unit)
                }
                return Unit
            }

            12 -> {
                val resolve = p1 as DataResult<*>
                when (resolve.apiResult) {
                    ApiResult.SUCCESS -> {
                        val someValue = target as VeganChallengeViewModel
                        someValue.viewModelScope.launch {
                            // loader receives the whole DataResult and runs as a coroutine, so
                            // progressLiveData at the end is signalled before loading finishes.
                            someValue.loader(resolve)
                        }
                    }
                    ApiResult.RESUME, ApiResult.RETRY -> {
                        // argument is an optional week number to compare with the week currently
                        // held in weekLiveData.
                        val oldNumber = argument as Int?
                        var res: Any? = null
                        if (oldNumber != null) {
                            val someValue = target as VeganChallengeViewModel
                            // A missing current week counts as week 1.
                            val cur = someValue.weekLiveData.value?.number ?: 1
                            // Example with a current week of 2: an oldNumber of 3 signals
                            // navigateLiveData and 1 signals refreshLiveData. An oldNumber of 2
                            // signals nothing but still counts as handled, so no error follows.
                            when {
                                oldNumber > cur -> { someValue.navigateLiveData.j(Unit) }
                                oldNumber < cur -> { someValue.refreshLiveData.j(Unit) }
                            }
                            res = Unit
                        }
                        // res stays null only when no number was captured, which is the one case
                        // reported through errorLiveData.
                        if (res == null) {
                            val someValue = target as VeganChallengeViewModel
                            someValue.errorLiveData.j(Unit)
                        }
                    }
                    ApiResult.PREMIUM -> {
                        val someValue = target as VeganChallengeViewModel
                        someValue.planLiveData.j(Unit)
                    }
                    else ->{}
                }
                val someValue = target as VeganChallengeViewModel
                // progressLiveData receives false after every outcome, including those the when
                // above ignores.
                someValue.progressLiveData.j(false)
                return Unit
            }

            13 -> {
                val resolve = p1 as DataResult<*>
                when (resolve.apiResult) {
                    ApiResult.SUCCESS -> {
                        val someValue = target as TelreToViewModel
                        someValue.viewModelScope.launch {
                            someValue.loader(resolve)
                        }
                    }
                    // The diet load reports ERROR, CANCELLED (a week out of reach) and SIGNED_OUT.
                    // An ERROR skips the week comparison and signals recipeLiveData directly.
                    ApiResult.ERROR -> {
                        val someValue = target as TelreToViewModel
                        someValue.recipeLiveData.j(Unit)
                    }
                    // Uses the same comparison as kind 12 with this view model's LiveData. A
                    // higher captured number signals progressLiveData and a lower one
                    // statusLiveData. A null number falls back to recipeLiveData, the same signal
                    // an ERROR gives.
                    ApiResult.CANCELLED -> {
                        val oldNumber = argument as Int?
                        var res: Any? = null
                        if (oldNumber != null) {
                            val someValue = target as TelreToViewModel
                            // A missing current week counts as week 1 here too.
                            val cur = someValue.weekLiveData.value?.number ?: 1
                            when {
                                oldNumber > cur -> { someValue.progressLiveData.j(Unit) }
                                oldNumber < cur -> { someValue.statusLiveData.j(Unit) }
                            }
                            res = Unit
                        }
                        if (res == null) {
                            val someValue = target as TelreToViewModel
                            someValue.recipeLiveData.j(Unit)
                        }
                    }
                    ApiResult.SIGNED_OUT -> {
                        val someValue = target as TelreToViewModel
                        someValue.contentLiveData.j(Unit)
                    }
                    else ->{}
                }
                val someValue = target as TelreToViewModel
                // loadingLiveData receives false for every result, after whichever branch above
                // ran.
                someValue.loadingLiveData.j(false)
                return Unit
            }

            14 -> {
                // A false p1 does nothing. On true, the challenge reload is launched first, then
                // the profile-saved signal fires, and the profile-type signal fires last.
                if (p1 as Boolean) {
                    val someValue = target as QuariRoViewModel
                    someValue.viewModelScope.launch {
                        someValue.loadChallenge()
                    }
                    someValue.profileSavedLiveData.j(Unit)
                    // VEGAN and VEGETARIAN profiles share plantBasedLiveData; every other quariRo
                    // value goes to otherProfileLiveData.
                    val liveData = when ((argument as UserQuariRo).quariRo) {
                        QuariRo.VEGAN, QuariRo.VEGETARIAN -> someValue.plantBasedLiveData
                        else -> someValue.otherProfileLiveData
                    }
                    liveData.j(Unit)
                }
                return Unit
            }
        }
        // Reached by every kind without a branch above, that is any negative kind or any kind
        // above 14. p1 must then be null or a Throwable, otherwise this cast throws.
        val cause = p1 as Throwable?
        onFailure(cause)
        return Unit
    }

    /**
     * Completes the future for kind 0 and performs the action for kinds that have no branch in
     * invoke; being public, it can also be called directly with a cause.
     */
    fun onFailure(cause: Throwable?) {
        when (kind) {
            0 -> {
                // Completes the future with the outcome of the deferred value
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                // A cancelled deferred cancels the future, any other cause fails it, and no cause
                // means success with the deferred's value.
                if (cause != null) {
                    // On the JVM, kotlinx.coroutines' CancellationException is an alias of this
                    // java.util.concurrent class, so coroutine cancellation is recognised here.
                    if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                } else {
                    // getCompleted throws IllegalStateException while the deferred is still
                    // active, so this path must run only after the deferred has finished.
                    completer.set((argument as Deferred<Any?>).getCompleted())
                }
            }
            // argument must be a Runnable; it is passed to removeCallbacks on target's c. Every
            // other kind, apart from 0 and 15, casts target to ic.d_2 and calls its b with
            // argument.
            15 -> (target as cc.d_2).c.removeCallbacks(argument as Runnable)
            else -> (target as ic.d_2).b(argument)
        }
    }
}
