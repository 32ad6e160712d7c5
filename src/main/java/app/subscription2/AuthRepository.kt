package app.subscription2

import app.dialog.ApiResult
import app.dialog.DataResult
import app.firebase.TaskCompleteListener
import app.tasks.awaitSuspend
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.oblevia.govegan.data.model.User

/** The FirebaseProvider of the Koin tables (ServiceFactory kind 5) under its other spelling. */
typealias FirebaseProvider = AuthRepository

/**
 * The signed-in user against Firebase: accounts through Firebase Auth, the user's node
 * `users/<uid>` in the Realtime Database (its flags are read by the *Check.kt functions of this
 * package), failures recorded in Crashlytics. Auth calls report through [handleAuthTask].
 */
class AuthRepository(
    @JvmField val database: FirebaseDatabase,
    @JvmField val auth: FirebaseAuth,
    @JvmField val crashlytics: FirebaseCrashlytics,
    val messaging: FirebaseMessaging,
) : UserRemoteSource {

    suspend fun signInCoroutine(email: String, password: String, callback: Function1<Any?, Any?>) {
        run(callback) { auth.signInWithEmailAndPassword(email, password) }
    }

    /** Creates the account for these credentials, which signs it in. */
    suspend fun updateCredentialCoroutine(email: String, password: String, callback: Function1<Any?, Any?>) {
        run(callback) { auth.createUserWithEmailAndPassword(email, password) }
    }

    suspend fun signInWithGoogleCoroutine(idToken: String, callback: Function1<Any?, Any?>) {
        run(callback) { auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)) }
    }

    suspend fun changePasswordCoroutine(password: String, callback: Function1<Any?, Any?>) {
        run(callback) { auth.currentUser!!.updatePassword(password) }
    }

    suspend fun updateEmailCoroutine(email: String, callback: Function1<Any?, Any?>) {
        run(callback) { auth.currentUser!!.updateEmail(email) }
    }

    /** Sends the reset e-mail; the callback gets whether it was sent. */
    fun sendPasswordReset(email: String, callback: (Boolean) -> Any?) {
        try {
            auth.sendPasswordResetEmail(email).addOnCompleteListener { task ->
                task.exception?.let { crashlytics.recordException(it) }
                callback(task.isSuccessful)
            }
        } catch (e: IllegalArgumentException) {
            callback(false)
        }
    }

    /** Whether an account exists for this e-mail. */
    suspend fun emailExists(email: String): Boolean = try {
        auth.fetchSignInMethodsForEmail(email).awaitSuspend().signInMethods.orEmpty().isNotEmpty()
    } catch (e: Exception) {
        false
    }

    suspend fun checkEmailCoroutine(): DataResult<Boolean> = premiumCheck(this)

    suspend fun refreshTokenCoroutine(): DataResult<Boolean> = premiumAnyCheck(this)

    suspend fun fetchUserCoroutine(): DataResult<Boolean> = questionnaireCheck(this)

    /** Reloads the signed-in user; true when that worked. */
    suspend fun syncUserCoroutine(): Boolean = try {
        auth.currentUser?.reload()?.awaitSuspend()
        true
    } catch (e: Exception) {
        crashlytics.recordException(e)
        false
    }

    suspend fun reloadUserCoroutine(): Unit? = auth.currentUser?.reload()?.awaitSuspend()?.let { }

    suspend fun sendVerificationCoroutine() {
        auth.currentUser?.sendEmailVerification()?.awaitSuspend()
    }

    /** The check the challenge asks when it starts (PlanSelectionCoroutine): the 12-week plan with ads, or premium with ads. */
    suspend fun deleteAccountCoroutine(): DataResult<Boolean> = twelveWeeksPlanWithAdsCheck(this)

    suspend fun signOutCoroutine() {
        auth.signOut()
    }

    /** Starts the auth call and hands its task to [handleAuthTask] (TaskCompleteListener kind 3); a refused argument fails it. */
    private fun run(callback: Function1<Any?, Any?>, call: () -> Task<*>) {
        val task = try {
            call()
        } catch (e: IllegalArgumentException) {
            callback(DataResult(ApiResult.ERROR, e))
            return
        }
        @Suppress("UNCHECKED_CAST")
        (task as Task<Any?>).addOnCompleteListener(TaskCompleteListener(3, this, callback) as OnCompleteListener<Any?>)
    }

    companion object {
        /**
         * Ends an auth task: on success the user's node `users/<uid>` is created when missing and
         * the callback gets SUCCESS with the e-mail; on failure it gets ERROR with the exception
         * (recorded unless Firebase Auth refused the user's input).
         */
        @JvmStatic
        fun handleAuthTask(repository: AuthRepository, task: Task<*>, email: String?, callback: Function1<Any?, Any?>) {
            val user = repository.auth.currentUser
            if (task.isSuccessful && user != null) {
                val node = repository.database.getReference("users").child(user.uid)
                node.get().addOnCompleteListener { snapshot ->
                    if (snapshot.isSuccessful && snapshot.result?.exists() != true) {
                        node.setValue(User(uid = user.uid, email = email ?: ""))
                    }
                    callback(DataResult(ApiResult.SUCCESS, email))
                }
                return
            }
            val exception = task.exception
            if (exception != null && exception !is FirebaseAuthException) {
                repository.crashlytics.recordException(exception)
            }
            callback(DataResult(ApiResult.ERROR, exception))
        }
    }
}
