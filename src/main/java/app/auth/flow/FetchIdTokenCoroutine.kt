package app.auth.flow

import app.data.RepositoryHolder
import app.firebase.TaskCompleteListener
import app.listeners.TaskFailureListener
import app.subscription2.AuthRepository
import com.google.android.gms.tasks.OnCompleteListener

/**
 * Returns once listeners are attached; the token result is handled later by them.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AuthRepositoryProvider.fetchIdTokenCoroutine() {
    ((holder as RepositoryHolder).repository as AuthRepository).run {
        // Only a signed-in user gets a token request; failures go to crash reporting.
        val currentUser = auth.currentUser
        if (currentUser != null) {
            // Catches throws during setup; task failures reach TaskFailureListener.
            try {
                messaging.token
                    .addOnCompleteListener(TaskCompleteListener(2, this, currentUser) as OnCompleteListener<String>)
                    .addOnFailureListener(TaskFailureListener(this, 2))
            } catch (e: Exception) {
                crashlytics.recordException(e)
            }
        }
    }
}
