package app.deeplink

import app.auth.flow.AuthRepositoryProvider
import app.data.RepositoryHolder
import app.deeplink2.AnalyticsEvent
import app.subscription2.AuthRepository
import app.subscription2.premiumAnyCheck
import app.subscription2.twelveWeeksPlanCheck

/** The home view model under the name the routines of this package take it by. */
typealias ScreenViewModel = HomeViewModel

/**
 * The destinations of a deep link as dispatchAction names them: each is the [AnalyticsEvent] that
 * CallbackHandler kind 1 gives the link's FilterQuery.
 */
object AppRepository {
    object FilterType {
        /** A list of recipes by filters. */
        val ID = AnalyticsEvent.FILTER_RECIPES
        /** The vegan challenge. */
        val OPTIONS = AnalyticsEvent.TWELVE_WEEKS_VEGAN_CHALLENGE
        /** The vegan profile. */
        val RECIPES = AnalyticsEvent.VEGAN_PROFILE
        /** One recipe, by the id in the query's label. */
        val RECIPE = AnalyticsEvent.RECIPE_DETAILS
        /** The vegan diet. */
        val DIET_PLAN = AnalyticsEvent.VEGAN_DIET
        /** The premium subscription. */
        val PUBLIC_BOARDS = AnalyticsEvent.PREMIUM
    }
}

private val AuthRepositoryProvider.authRepository get() = (holder as RepositoryHolder).repository as AuthRepository

/** The challenge gate's first check: whether the user has the challenge (or a premium flag). */
internal suspend fun AuthRepositoryProvider.challengeAccessCheck() = twelveWeeksPlanCheck(authRepository)

/** The diet gate's first check: whether the user has premium (paid, with ads or by coupon). */
internal suspend fun AuthRepositoryProvider.dietPlanAccessCheck() = premiumAnyCheck(authRepository)
