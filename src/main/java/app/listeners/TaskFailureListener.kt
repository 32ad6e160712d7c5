package app.listeners

import app.deeplink2.DynamicLinkRepository
import app.subscription2.AuthRepository
import com.google.android.gms.tasks.OnFailureListener

/**
 * The failure listener of a push-token task (fetchIdTokenCoroutine, [kind] 2) or of a dynamic-link
 * task (DynamicLinkCoroutine, [kind] 4): the failure is recorded in the repository's Crashlytics.
 */
class TaskFailureListener(val target: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (kind == 2) (target as AuthRepository).crashlytics.recordException(e)
        else (target as DynamicLinkRepository).crashlytics.recordException(e)
    }
}
