/*
 * Sets the premium flag on the signed-in user's record by reading the whole User record, changing
 * it and writing it back. A null return means no signed-in user or no stored record, and nothing
 * was written.
 */
package app.subscription2

import app.tasks.awaitSuspend
import com.oblevia.govegan.data.model.User
import com.google.android.gms.tasks.Task

suspend fun premiumUpdater(authRepository: AuthRepository, updated: Boolean): Task<Void>? {
    val auth = authRepository.auth
    val user = auth.currentUser ?: return null
    val uid = user.uid
    val dataRef = authRepository.database.getReference("users").child(uid)
    val dataSnapshot = dataRef.get().awaitSuspend()
    val data = dataSnapshot?.getValue(User::class.java) ?: return null
    // Turning premium off leaves premiumWithAds as it was.
    data.premium = updated
    // Full premium replaces the ad-supported variant
    if (updated) {
        data.premiumWithAds = false
    }
    // The write covers the whole record and is not awaited, so the caller must await the returned
    // Task to learn whether it succeeded.
    return dataRef.setValue(data)
}
