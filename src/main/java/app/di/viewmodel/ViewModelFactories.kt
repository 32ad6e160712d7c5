/*
 * Dispatches on kind to act as one of sixteen two-argument functions. Kinds 0 to 6 take a scope as
 * the first argument, resolve use cases and services from it one by one, and construct one view
 * model each. Kinds 7 to 15 treat the arguments as a running value and an element. Kinds 8 and 9
 * both go through combine: kind 8 rebuilds a context with the element's key removed and any
 * interceptor moved to the front, and kind 9 merges directly. Each branch casts its arguments
 * unchecked, so the caller must pass the types that branch expects.
 */
package app.di.viewmodel

import app.auth.flow.UserUseCase
import app.ads.AdsUseCase
import app.config.ConfigUseCase
import app.favorites.FavoritesViewModel
import app.profile.coroutines.InteractionsUseCase
import app.recipe.RecipeViewModel
import app.recipes.ui.RecipesUseCase
import app.search.RecipeFilterViewModel
import app.quariro.QuariRoViewModel
import app.register.RegisterViewModel
import app.retrievepassword.RetrievePasswordViewModel
import app.signin.SignInViewModel
import analytics.AnalyticsUseCase
import app.filter.FilterUseCase
import app.rater.AppRaterUseCase
import app.profile.ProfileDataUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import gc.x_2
import ib.c_2
import ib.e_2
import ib.f_2
import ib.h_2
import ib.i_2
import kd.b_2
import kotlin.jvm.internal.Lambda
import kotlin.coroutines.ContinuationInterceptor

/**
 * Two-argument functions selected by [kind].
 *
 * Kinds 0 to 6 create view models from dependencies resolved in a scope; the remaining
 * kinds fold, compare or pass through context elements and values.
 */
public class ViewModelFactories(
    @JvmField val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Adds [element] to the accumulated context [state].
     *
     * For kind 8 the element's key is removed from [state] first, and an interceptor
     * element found in the rest is placed in front of the combined context.
     * Every other kind simply combines [state] with [element].
     */
    public fun combine(
        element: f_2,
        state: h_2
    ): h_2 {
        // The result starts as the element alone, which stays the answer when removing its key
        // leaves the empty context; for example, a state holding only that key yields just the
        // element.
        var acc: h_2 = element
        when (kind) {
            KIND_EIGHT -> {
                // Removing the element's own key first means an element already present under that
                // key is replaced rather than kept twice.
                val removed = state.a0(element.key)
                val empty = i_2.a
                // This compares by identity against the shared empty instance, not by equality.
                if (removed !== empty) {
                    val interceptorKey = ContinuationInterceptor
                    // The cast allows null, but a non-null value that is not e_2 throws
                    // ClassCastException.
                    val interceptor = removed.d(interceptorKey) as e_2?
                    acc = if (interceptor == null) {
                        // With no interceptor, the element is placed ahead of the remaining
                        // context.
                        c_2(element, removed)
                    } else {
                        val left = removed.a0(interceptorKey)
                        // An empty remainder means the interceptor was the only other element, so
                        // the pair is just interceptor then element.
                        if (left === empty) {
                            c_2(interceptor, element)
                        } else {
                            // The interceptor stays outermost, with the element nested ahead of
                            // the remaining elements.
                            c_2(
                                interceptor,
                                c_2(element, left)
                            )
                        }
                    }
                }
                return acc
            }

            else -> return state.E(element)
        }
    }

    /**
     * Runs the function for [kind].
     *
     * @param first The scope for kinds 0 to 6, otherwise the accumulated value.
     * @param second The parameters for kinds 0 to 6, otherwise the element.
     * @return The view model or value produced for the given [kind].
     */
    override operator fun invoke(
        first: Any?,
        second: Any?
    ): Any? = when (kind) {
        // Kinds 0 to 6 ignore the second argument. Each lookup passes null for the other two
        // arguments of a, and a result of another type makes the cast throw.
        KIND_RECIPE_FILTER_VIEW_MODEL -> {
            val scope = first as b_2
            val recipes = scope.a(null, RecipesUseCase::class, null) as RecipesUseCase
            val user = scope.a(null, UserUseCase::class, null) as UserUseCase
            val ads = scope.a(null, AdsUseCase::class, null) as AdsUseCase

            val config = scope.a(null, ConfigUseCase::class, null) as ConfigUseCase
            val filter = scope.a(null, FilterUseCase::class, null) as FilterUseCase
            RecipeFilterViewModel(recipes, user, ads, config, filter)
        }

        // Kind 1 builds QuariRoViewModel from profile data and the user use case.
        KIND_VEGAN_PROFILE_VIEW_MODEL -> {
            val scope = first as b_2
            val profileData = scope.a(null, ProfileDataUseCase::class, null) as ProfileDataUseCase
            val user = scope.a(null, UserUseCase::class, null) as UserUseCase
            QuariRoViewModel(profileData, user)
        }

        // Six dependencies are resolved in order and passed to the constructor in that same order.
        KIND_RECIPE_VIEW_MODEL -> {
            val scope = first as b_2
            val interactions = scope.a(null, InteractionsUseCase::class, null) as InteractionsUseCase
            val appRater = scope.a(null, AppRaterUseCase::class, null) as AppRaterUseCase
            val recipes = scope.a(null, RecipesUseCase::class, null) as RecipesUseCase
            val user = scope.a(null, UserUseCase::class, null) as UserUseCase
            val analytics = scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase
            val config = scope.a(null, ConfigUseCase::class, null) as ConfigUseCase
            RecipeViewModel(interactions, appRater, recipes, user, analytics, config)
        }

        KIND_REGISTER_VIEW_MODEL -> {
            val scope = first as b_2
            val user = scope.a(null, UserUseCase::class, null) as UserUseCase
            val analytics = scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase
            val config = scope.a(null, ConfigUseCase::class, null) as ConfigUseCase
            val crashlytics = scope.a(null, FirebaseCrashlytics::class, null) as FirebaseCrashlytics
            // The constructor order differs from the resolution order: user is resolved first but
            // passed third.
            RegisterViewModel(analytics, config, user, crashlytics)
        }

        KIND_SIGN_IN_VIEW_MODEL -> {
            val scope = first as b_2
            val user = scope.a(null, UserUseCase::class, null) as UserUseCase
            val analytics = scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase
            val config = scope.a(null, ConfigUseCase::class, null) as ConfigUseCase
            val crashlytics = scope.a(null, FirebaseCrashlytics::class, null) as FirebaseCrashlytics
            // Same shape as kind 3, with the same constructor argument order.
            SignInViewModel(analytics, config, user, crashlytics)
        }

        KIND_RETRIEVE_PASSWORD_VIEW_MODEL -> {
            val scope = first as b_2
            val user = scope.a(null, UserUseCase::class, null) as UserUseCase
            val analytics = scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase
            val config = scope.a(null, ConfigUseCase::class, null) as ConfigUseCase
            val crashlytics = scope.a(null, FirebaseCrashlytics::class, null) as FirebaseCrashlytics
            // Same shape as kinds 3 and 4, with the same constructor argument order.
            RetrievePasswordViewModel(analytics, config, user, crashlytics)
        }

        KIND_SHOW_ADS_CONTINUATION -> {
            val scope = first as b_2
            val recipes = scope.a(null, RecipesUseCase::class, null) as RecipesUseCase
            // Only RecipesUseCase is resolved for this view model.
            FavoritesViewModel(recipes)
        }

        KIND_SEVEN -> {
            // The running text is the first argument. For example, "" plus element X gives "X",
            // and "A" plus X gives "A, X".
            val acc = first as String
            val element = second as f_2
            // Joins the elements' texts with ", "
            if (acc.isEmpty()) element.toString() else acc + ", " + element
        }

        // Only kind 8 takes combine's rebuilding branch.
        KIND_EIGHT -> {
            val acc = first as h_2
            combine(second as f_2, acc)
        }

        // Kind 9 calls the same method but falls to its default branch, which returns
        // state.E(element).
        KIND_NINE -> {
            val acc = first as h_2
            combine(second as f_2, acc)
        }

        // Kind 10 only casts: a non-Boolean first argument throws ClassCastException, and the
        // second argument is ignored.
        KIND_TEN -> first as Boolean

        // Kind 11 uses Kotlin's == equality, which returns true when both arguments are null.
        KIND_ELEVEN -> first == second

        // Kind 12 truncates any Number with toInt before adding one; for example, 2.7 gives 3.
        KIND_TWELVE -> (first as Number).toInt() + 1

        // Kind 13 returns the first argument unchanged.
        KIND_THIRTEEN -> first

        KIND_FOURTEEN -> {
            // Kind 14 always returns null, whatever this call does with the argument.
            androidx.activity.b_2.z(first)
            null
        }

        else -> first as x_2
    }

    /**
     * Pairs of constants share a value, such as KIND_ONE and KIND_VEGAN_PROFILE_VIEW_MODEL both
     * being 1, so either name selects the same branch.
     */
    public companion object {
        private const val KIND_ZERO: Int = 0

        private const val KIND_RECIPE_FILTER_VIEW_MODEL: Int = 0
        private const val KIND_ONE: Int = 1
        private const val KIND_VEGAN_PROFILE_VIEW_MODEL: Int = 1
        private const val KIND_TWO: Int = 2
        private const val KIND_RECIPE_VIEW_MODEL: Int = 2
        private const val KIND_THREE: Int = 3
        private const val KIND_REGISTER_VIEW_MODEL: Int = 3
        private const val KIND_FOUR: Int = 4
        private const val KIND_SIGN_IN_VIEW_MODEL: Int = 4
        private const val KIND_FIVE: Int = 5
        private const val KIND_RETRIEVE_PASSWORD_VIEW_MODEL: Int = 5
        private const val KIND_SIX: Int = 6
        private const val KIND_SHOW_ADS_CONTINUATION: Int = 6
        private const val KIND_SEVEN: Int = 7
        private const val KIND_EIGHT: Int = 8
        private const val KIND_NINE: Int = 9
        private const val KIND_TEN: Int = 10
        private const val KIND_ELEVEN: Int = 11
        private const val KIND_TWELVE: Int = 12
        private const val KIND_THIRTEEN: Int = 13
        private const val KIND_FOURTEEN: Int = 14
        /**
         * No branch matches 15, so this kind reaches the default branch and casts the first
         * argument to x_2.
         */
        private const val KIND_FIFTEEN: Int = 15

        /**
         * Shared instances, one per kind.
         */
        @JvmField
        public val zeroFactory: ViewModelFactories = ViewModelFactories(KIND_ZERO)
        /**
         * There is one shared instance for each kind from 0 to 15, and each is created once when
         * the companion is initialised.
         */
        @JvmField
        public val oneFactory: ViewModelFactories = ViewModelFactories(KIND_ONE)
        @JvmField
        public val twoFactory: ViewModelFactories = ViewModelFactories(KIND_TWO)
        @JvmField
        public val threeFactory: ViewModelFactories = ViewModelFactories(KIND_THREE)
        @JvmField
        public val fourFactory: ViewModelFactories = ViewModelFactories(KIND_FOUR)
        @JvmField
        public val fiveFactory: ViewModelFactories = ViewModelFactories(KIND_FIVE)
        @JvmField
        public val sixFactory: ViewModelFactories = ViewModelFactories(KIND_SIX)
        @JvmField
        public val sevenFactory: ViewModelFactories = ViewModelFactories(KIND_SEVEN)
        @JvmField
        public val eightFactory: ViewModelFactories = ViewModelFactories(KIND_EIGHT)
        @JvmField
        public val nineFactory: ViewModelFactories = ViewModelFactories(KIND_NINE)
        @JvmField
        public val tenFactory: ViewModelFactories = ViewModelFactories(KIND_TEN)
        @JvmField
        public val elevenFactory: ViewModelFactories = ViewModelFactories(KIND_ELEVEN)
        @JvmField
        public val twelveFactory: ViewModelFactories = ViewModelFactories(KIND_TWELVE)
        @JvmField
        public val thirteenFactory: ViewModelFactories = ViewModelFactories(KIND_THIRTEEN)
        @JvmField
        public val fourteenFactory: ViewModelFactories = ViewModelFactories(KIND_FOURTEEN)
        @JvmField
        public val fifteenFactory: ViewModelFactories = ViewModelFactories(KIND_FIFTEEN)
    }
}
