package app.rater

import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The in-app review prompt over Play's [reviewManager] (h7.a_2.d, also named app.apprater.AppRaterUseCaseImpl). */
class AppRater(@JvmField val reviewManager: ReviewManager) : AppRaterUseCase {
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
