/*
 * Builds Android intents for the app's screens, starts some of them, and merges two HTTP header
 * lists. The companion's intent builders each target one fixed screen, while every instance method
 * branches on variant, so the same call opens different screens depending on which IntentFactory
 * it is made on. With the default variant 7, every variant check falls to its else case. Extras go
 * in under fixed string keys such as RECIPE_REF, PURCHASE_ORIGIN and SHOULD_REDIRECT_BACK, which
 * the receiving screens must read back under the same keys.
 */
package navigation

import activity.HostActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.FilterEnum
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.BaseActivity
import com.oblevia.govegan.ui.favorites.FavoritesActivity
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import com.oblevia.govegan.ui.subscription.SubscriptionActivity
import com.oblevia.govegan.ui.user.register.RegisterActivity
import com.oblevia.govegan.ui.user.retrievePassword.RetrievePasswordActivity
import com.oblevia.govegan.ui.user.signin.SignInActivity
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity
import com.oblevia.govegan.ui.telreTo.TelreToActivity
import com.oblevia.govegan.ui.quariRo.QuariRoActivity
import com.oblevia.govegan.ui.webView.WebViewActivity
import executor.ExecutorWrapper
import http.HeaderList
import http.HeaderListBuilder
import inject.ServiceProvider
import store.StoreSettings
import java.util.concurrent.Executors

/**
 * IntentFactory - Builds and starts activity intents; the instance's variant selects
 * which target each instance method uses.
 */

@Suppress("SpellCheckingInspection")
open class IntentFactory(val variant: Int = 7) : ServiceProvider {

    companion object {
        fun createHomeIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK empties the existing task so home becomes its root and
                // Back cannot return to earlier screens; NEW_TASK also lets a non-activity Context
                // start it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        /**
         * Lets Java call this directly on IntentFactory; the other companion functions need
         * IntentFactory.Companion from Java.
         */
        @JvmStatic
        fun startSubscriptionWithRedirect(
            context: BaseActivity,
            purchaseOriginEnum: SubscriptionPurchaseOriginEnum,
            recipeId: String
        ) {
            val intent = Intent(context, SubscriptionActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, so the enum must implement
            // Parcelable or this throws ClassCastException.
            intent.putExtra("PURCHASE_ORIGIN", purchaseOriginEnum as Parcelable)
            intent.putExtra("REDIRECT_RECIPE", recipeId)
            context.startActivity(intent)
        }

        fun startSubscription(
            context: HomeActivity,
            purchaseOriginEnum: SubscriptionPurchaseOriginEnum
        ) {
            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra("PURCHASE_ORIGIN", purchaseOriginEnum as Parcelable)
            context.startActivity(intent)
        }

        fun createSearchRecipesIntent(
            context: HomeActivity,
            fes: Array<FilterEnum>?
        ): Intent {
            val intent = Intent(context, SearchRecipesActivity::class.java)
            // A null array adds no extra, so the search screen sees no FILTER_ENUM key at all
            // rather than an empty array.
            if (null != fes) {
                intent.putExtra("FILTER_ENUM", fes as Array<out Parcelable>)
            }
            return intent
        }

        fun createRecipeDetailsIntent(context: BaseActivity, recipeRef: String): Intent {
            val intent = Intent(context, RecipeDetailsActivity::class.java)
            intent.putExtra("RECIPE_REF", recipeRef)
            return intent
        }

        // The names the home screen's handlers call these two by.
        fun searchRecipesIntent(context: HomeActivity, fes: Array<FilterEnum>?): Intent =
            createSearchRecipesIntent(context, fes)

        fun recipeDetailsIntent(context: BaseActivity, recipeRef: String): Intent =
            createRecipeDetailsIntent(context, recipeRef)

        /**
         * Cached entries are kept unless they are 1xx warnings or end-to-end headers the network
         * also sends; network end-to-end headers are then appended. Example: cached ETag a,
         * Content-Type x, Connection close and network ETag b, Content-Type y give Content-Type x,
         * Connection close, ETag b.
         */
        fun combineHeaders(cachedHeaders: HeaderList, networkHeaders: HeaderList): HeaderList {
            val result = HeaderListBuilder()
            for (i in 0 until cachedHeaders.size) {
                val fieldName = cachedHeaders.name(i)
                val value = cachedHeaders.value(i)
                // Only the first character is tested, so a Warning of 199 is dropped and one of
                // 214 is kept.
                if ("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")) {
                    continue  // Drop 100-level freshness warnings.
                }
                // The three content headers always come from the cache, as do hop-by-hop headers;
                // other cached headers survive only when the network list has no value for that
                // name.
                if ("Content-Length".equals(
                        fieldName,
                        ignoreCase = true
                    ) || "Content-Encoding".equals(
                        fieldName, ignoreCase = true
                    ) || "Content-Type".equals(fieldName, ignoreCase = true)
                    || !isEndToEndHeader(
                        fieldName
                    ) || null == networkHeaders[fieldName]
                ) {
                    result.add(fieldName, value)
                }
            }
            // Runs after the cached loop, so network headers follow the kept cached ones in the
            // result's order.
            for (i in 0 until networkHeaders.size) {
                val fieldName = networkHeaders.name(i)
                if ("Content-Length".equals(
                        fieldName,
                        ignoreCase = true
                    ) || "Content-Encoding".equals(
                        fieldName, ignoreCase = true
                    ) || "Content-Type".equals(fieldName, ignoreCase = true)
                ) {
                    continue  // Skip content-specific headers.
                }
                // Hop-by-hop network headers such as Connection are never copied.
                if (isEndToEndHeader(fieldName)) {
                    result.add(fieldName, networkHeaders.value(i))
                }
            }
            return result.build()
        }

        /**
         * Returns false for exactly eight hop-by-hop names, compared ignoring case, so "te" and
         * "TE" both return false while any other name returns true.
         */
        fun isEndToEndHeader(fieldName: String): Boolean {
            return !"Connection".equals(
                fieldName,
                ignoreCase = true
            ) && !"Keep-Alive".equals(
                fieldName,
                ignoreCase = true
            ) && !"Proxy-Authenticate".equals(
                fieldName,
                ignoreCase = true
            ) && !"Proxy-Authorization".equals(
                fieldName,
                ignoreCase = true
            ) && !"TE".equals(
                fieldName,
                ignoreCase = true
            ) && !"Trailers".equals(
                fieldName,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(
                fieldName,
                ignoreCase = true
            ) && !"Upgrade".equals(
                fieldName,
                ignoreCase = true
            )
        }
    }

    /**
     * With variant 15 the home screen opens with the cleared task; with any other variant the
     * sign-in screen opens on top of the current one.
     */
    fun startHomeOrSignIn(context: HostActivity, bundle: Bundle?) {
        val intent = when (variant) {
            15 -> {
                createHomeIntent(context)
            }
            else -> {
                Intent(context, SignInActivity::class.java)
            }
        }
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // Put after the bundle so it overrides any SHOULD_REDIRECT_BACK the bundle carried.
        if (variant != 15) {
            intent.putExtra("SHOULD_REDIRECT_BACK", false)
        }
        context.startActivity(intent)
    }

    /**
     * Only variant 14 gives favourites; the default 7 gives QuariRo.
     */
    fun createFavoritesOrProfileIntent(activity: HomeActivity): Intent {
        return when (variant) {
            14 -> {
                Intent(activity, FavoritesActivity::class.java)
            }
            else -> {
                Intent(activity, QuariRoActivity::class.java)
            }
        }
    }

    /**
     * Both targets get SHOULD_REDIRECT_BACK true; only variant 23 also gets the twelve-week plan.
     */
    fun createChallengeOrDietIntent(activity: BaseActivity): Intent {
        return when (variant) {
            23 -> {
                val i = Intent(activity, VeganChallengeActivity::class.java)
                i.putExtra("VEGAN_CHALLENGE_ENUM", ChallengePlanEnum.TWELVE_WEEKS as Parcelable)
                i.putExtra("SHOULD_REDIRECT_BACK", true)
                i
            }
            else -> {
                val i = Intent(activity, TelreToActivity::class.java)
                i.putExtra("SHOULD_REDIRECT_BACK", true)
                i
            }
        }
    }

    /**
     * The return type is Any, so callers must cast to what their variant yields.
     */
    override fun get(): Any {
        return when (variant) {
            27 -> {
                // Variant 27 yields a new single-thread executor on each call, so each call
                // creates its own thread pool.
                ExecutorWrapper(Executors.newSingleThreadExecutor(), 2)

            }
            // Variant 28 yields a fixed string; every other variant yields StoreSettings.DEFAULT.
            28 -> {
                "com.google.android.datatransport.events"
            } else -> {
                StoreSettings.DEFAULT
            }
        }
    }

    /**
     * Variant 15 goes home, 20 to registration, and any other variant, including the default 7, to
     * password retrieval.
     */
    fun openAccountScreen(context: Context) {
        val intent = when (variant) {
            15 -> {
                createHomeIntent(context)
            }
            20 -> {
                Intent(context, RegisterActivity::class.java)
            }
            else -> {
                Intent(context, RetrievePasswordActivity::class.java)
            }
        }
        context.startActivity(intent)
    }

    /**
     * s is sent as RECIPE_REF for variant 17 and as URL otherwise; a null s is still put in as a
     * null extra.
     */
    fun openRecipeOrWebPage(activity: BaseActivity, s: String?) {
        val intent = when(variant) {
            17 -> {
                val i = Intent(activity, RecipeDetailsActivity::class.java)
                i.putExtra("RECIPE_REF", s)
                i
            }
            else -> {
                val i = Intent(activity, WebViewActivity::class.java)
                i.putExtra("URL", s)
                i
            }
        }
        activity.startActivity(intent)
    }

    // Each activity's companion object is an IntentFactory whose variant names the activity:
    // 14 Favorites, 15 Home, 16 QuariRo, 17 RecipeDetails, 20 Register, 21 RetrievePassword,
    // 22 SignIn, 23 VeganChallenge, 24 TelreTo, 25 WebView. Callers reach the members below as
    // XActivity.member(...).

    val intentFactory: IntentFactory get() = this

    /**
     * Companion is named explicitly because this member has the same signature, so an unqualified
     * call would call itself.
     */
    fun createHomeIntent(context: Context): Intent = Companion.createHomeIntent(context)

    fun createRecipeDetailsIntent(context: BaseActivity, recipeRef: String): Intent =
        Companion.createRecipeDetailsIntent(context, recipeRef)

    /**
     * Ignores variant and always opens recipe details.
     */
    fun newIntent(activity: BaseActivity, recipeRef: String): Intent = createRecipeDetailsIntent(activity, recipeRef)

    /** The favourites or profile screen; the challenge or diet screen for variants 23 and 24. */
    fun newIntent(activity: HomeActivity): Intent = when (variant) {
        // Variant 23 reaches the vegan challenge; 24 falls to that method's else and gets TelreTo.
        23, 24 -> createChallengeOrDietIntent(activity)
        else -> createFavoritesOrProfileIntent(activity)
    }

    /** Home, Register or RetrievePassword. */
    fun start(context: Context) = openAccountScreen(context)

    /** Home with [bundle], or sign-in with it. */
    fun start(context: HostActivity, bundle: Bundle?) = startHomeOrSignIn(context, bundle)

    /** The recipe [s] (variant 17) or the web page [s]. */
    fun start(activity: BaseActivity, s: String?) = openRecipeOrWebPage(activity, s)

    /** Home (variant 15), after a premium purchase. */
    fun openPremium(activity: Context) = openAccountScreen(activity)

    /** Home (variant 15) with the subscription screen's [extras]: its REDIRECT_RECIPE opens the recipe. */
    fun openPremiumRecipe(fragmentActivity: FragmentActivity, extras: Bundle?) = startHomeOrSignIn(fragmentActivity, extras)
}
