package users

/** The premium flags stored on the user's node. */
interface UserRepository {
    suspend fun hasActiveSubscription(callback: (Boolean) -> Unit)

    suspend fun updateSubscription(premium: Boolean)

    /** Sets the user's premiumWithAds flag (premium unlocked by watching a rewarded ad). */
    suspend fun updatePremiumWithAds(premiumWithAds: Boolean)
}
