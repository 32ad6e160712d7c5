package app.data

import app.subscription2.AuthRepository
import app.subscription2.UserRemoteSource
import app.subscription2.premiumAnyCheck
import app.subscription2.premiumUpdater
import app.tasks.awaitSuspend
import users.UserRepository

/**
 * The subscription repository (z6.SubscriptionRepositoryImpl, ServiceFactory kind 11): the premium
 * flags of the user's node, read and written through the [repository] it holds.
 */
open class RepositoryHolder(val repository: UserRemoteSource) : UserRepository {

    /** Sets the user's premium flag (full premium clears the ad-supported one). */
    suspend fun setEnabled(value: Boolean) {
        premiumUpdater(repository as AuthRepository, value)?.awaitSuspend()
    }

    override suspend fun hasActiveSubscription(callback: (Boolean) -> Unit) {
        callback(premiumAnyCheck(repository as AuthRepository).data == true)
    }

    override suspend fun updateSubscription(premium: Boolean) = setEnabled(premium)

    /** Sets the user's ad-supported premium flag, as a rewarded ad grants it. */
    override suspend fun updatePremiumWithAds(premiumWithAds: Boolean) {
        val auth = (repository as AuthRepository).auth
        val uid = auth.currentUser?.uid ?: return
        repository.database.getReference("users").child(uid).child("premiumWithAds").setValue(premiumWithAds).awaitSuspend()
    }
}
