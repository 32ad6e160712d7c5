package app.navigation

import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.BaseActivity
import navigation.IntentFactory

/** Opens the subscription screen for [origin]; after the purchase the screen returns to [recipeId]. */
fun toSubscriptionWithRedirect(activity: BaseActivity, origin: SubscriptionPurchaseOriginEnum, recipeId: String) =
    IntentFactory.startSubscriptionWithRedirect(activity, origin, recipeId)
