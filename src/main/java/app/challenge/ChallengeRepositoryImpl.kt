package app.challenge

import analytics.AnalyticsUseCase
import analytics.logQuariRoChange
import app.firebase.FirebaseRepository
import app.profile.ProfileDataUseCase
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.QuariRo
import com.oblevia.govegan.data.model.UserQuariRo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import w6.FirebaseDataSource
import w6.FirebaseDataSourceImpl

/**
 * The vegan-profile use case (h7.a_2.c), under the name the profile screen's coroutines
 * (app/quariro) cast it to: the signed-in user's profile, users/<uid>/quariRo, in the Realtime
 * Database of [firebaseSource]; a stored change is logged through [analytics].
 */
class ChallengeRepositoryImpl(val firebaseSource: FirebaseDataSource, val analytics: AnalyticsUseCase) : ProfileDataUseCase {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val firebase get() = (firebaseSource as FirebaseDataSourceImpl).remoteDatabase as FirebaseRepository

    /** Reports the profiles to choose from to [callback], the user's current one selected. */
    suspend fun loadChallenges(callback: (Any?) -> Any?) {
        val uid = firebase.auth.uid
        val stored = uid?.let { firebase.usersReference.child(it).child("quariRo").get().await().getValue(String::class.java) }
        val current = QuariRo.values().firstOrNull { it.name == stored } ?: QuariRo.NOT_SET
        callback(profilesOf(current))
    }

    /** Stores [profile] as the signed-in user's profile and logs it (VEGAN_PROFILE_CHANGE); [callback] gets whether it was saved. */
    suspend fun updateProfile(profile: UserQuariRo, callback: (Any?) -> Any?) {
        val uid = firebase.auth.uid ?: run { callback(false); return }
        val saved = runCatching { firebase.usersReference.child(uid).child("quariRo").setValue(profile.quariRo.name).await() }.isSuccess
        if (saved) analytics.logQuariRoChange(profile.quariRo)
        callback(saved)
    }

    companion object {
        /** The profiles the user may pick, from the strictest, with [current] selected. */
        fun profilesOf(current: QuariRo): List<UserQuariRo> = listOf(
            UserQuariRo(QuariRo.VEGAN, R.drawable.ic_vegan_profile, R.string.vegan_description, false),
            UserQuariRo(QuariRo.VEGETARIAN, R.drawable.ic_vegan_profile, R.string.vegetarian_description, false),
            UserQuariRo(QuariRo.OVOLACTOVEGETARIAN, R.drawable.ic_vegan_profile, R.string.ovolactovegetarian_description, false),
            UserQuariRo(QuariRo.LACTOVEGETARIAN, R.drawable.ic_vegan_profile, R.string.lactovegetarian_description, false),
            UserQuariRo(QuariRo.OVOVEGETARIAN, R.drawable.ic_vegan_profile, R.string.ovovegetarian_description, false),
            UserQuariRo(QuariRo.FLEXITARIAN, R.drawable.ic_vegan_profile, R.string.flextarian_description, false),
        ).onEach { it.isSelected = it.quariRo == current }
    }
}
