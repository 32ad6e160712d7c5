package app.quariro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.flow.UserUseCase
import app.profile.ProfileDataUseCase
import com.oblevia.govegan.data.model.UserQuariRo

/**
 * The vegan-profile screen: the profiles to pick from ([entries]) and the events of a pick. The
 * profile is kept through [repository]; [useCase] tells whether a user is signed in.
 */
class QuariRoViewModel(val repository: ProfileDataUseCase, val useCase: UserUseCase) : ViewModel() {

    /** The profiles (UserQuariRo), the user's current one selected (platform/DispatchLambda.kt kind 24). */
    val entries = MutableLiveData<List<*>>()

    /** A signed-in user picked this profile: ask to confirm it. */
    val profileConfirmed = MutableLiveData<UserQuariRo>()

    /** No user is signed in: ask to sign in. */
    val profileRejected = MutableLiveData<Unit>()

    // After a profile was saved (app.callbacks.CallbackHandler kind 14): the saved signal, then
    // one of the plant-based (vegan, vegetarian) and other-profile signals.
    val profileSavedLiveData = MutableLiveData<Unit>()
    val plantBasedLiveData = MutableLiveData<Unit>()
    val otherProfileLiveData = MutableLiveData<Unit>()

    // The same streams in the order QuariRoActivity observes them (ProfileActionHandler modes 0
    // confirm, 1 sign in, 2 saved result, 3 invitation to the challenge, 4 invitation to the diet):
    // a plant-based profile is invited to the vegan diet, any other to the vegan challenge.
    val firstLiveData get() = profileConfirmed
    val secondLiveData get() = profileRejected
    val thirdLiveData get() = profileSavedLiveData
    val fourthLiveData get() = otherProfileLiveData
    val fifthLiveData get() = plantBasedLiveData

    /** Loads the profiles with the user's current one. */
    suspend fun loadChallenge() = LoadChallengeCoroutine(this).run()
}
