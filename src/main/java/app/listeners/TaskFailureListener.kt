package app.listeners

import app.deeplink2.DynamicLinkRepository
import com.google.android.gms.tasks.OnFailureListener

/**
 * The failure listener of a dynamic-link task (DynamicLinkCoroutine, [kind] 4): the failure is
 * recorded in the repository's Crashlytics.
 */
class TaskFailureListener(val target: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        (target as DynamicLinkRepository).crashlytics.recordException(e)
    }
}
