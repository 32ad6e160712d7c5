package testsupport

import app.auth.flow.UserUseCase
import app.dialog.DataResult
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import users.UserRepository

/**
 * The user's premium flags as the tests' chains need them until the auth helper's
 * SubscriptionRepositoryImpl is joined: [premium] answers hasActiveSubscription, and every write is
 * kept in order.
 */
class RecordingUserRepository(var premium: Boolean = false) : UserRepository {
    val subscriptionUpdates: MutableList<Boolean> = Collections.synchronizedList(mutableListOf())
    val premiumWithAdsUpdates: MutableList<Boolean> = Collections.synchronizedList(mutableListOf())

    override suspend fun hasActiveSubscription(callback: (Boolean) -> Unit) = callback(premium)

    override suspend fun updateSubscription(premium: Boolean) {
        subscriptionUpdates += premium
    }

    override suspend fun updatePremiumWithAds(premiumWithAds: Boolean) {
        premiumWithAdsUpdates += premiumWithAds
    }
}

/** A user use case that only knows whether someone is signed in (what the subscription screen asks). */
class SignedInUser(private val signedIn: Boolean) : UserUseCase {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun isLoggedIn() = signedIn
    override suspend fun isSubscribed(): Boolean = error("not used here")
    override suspend fun getUserStatus(): DataResult<Boolean> = error("not used here")
    override suspend fun hasTwelveWeeksPlan(): DataResult<Boolean> = error("not used here")
    override suspend fun fetchRefreshRequired(): DataResult<Boolean> = error("not used here")
    override suspend fun updateUser(): DataResult<Boolean> = error("not used here")
    override suspend fun checkLogin(email: String, password: String): Boolean = error("not used here")
    override suspend fun checkEmailExists(email: String): Boolean = error("not used here")
    override suspend fun updateCredential(email: String, password: String, callback: (DataResult<*>) -> Unit) =
        error("not used here")
}
