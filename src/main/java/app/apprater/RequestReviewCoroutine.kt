package app.apprater

import app.firebase.ResultCompleteListener
import app.rater.AppRater
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.coroutineScope

/** The review use case under the name the rating prompt casts it to. */
typealias AppRaterUseCaseImpl = AppRater

/** Asks Play for a review flow; [callback] gets its AppRaterConfig when one is granted (ResultCompleteListener). */
class RequestReviewCoroutine(private val rater: AppRater, private val callback: (Any?) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = coroutineScope {
        rater.reviewManager.requestReviewFlow().addOnCompleteListener(ResultCompleteListener(callback, rater, this) as OnCompleteListener<ReviewInfo>)
        Unit
    }
}
