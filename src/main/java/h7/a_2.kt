package h7

import analytics.AnalyticsUseCase
import app.auth.flow.AuthRepositoryProvider
import app.challenge.ChallengeRepositoryImpl
import app.rater.AppRater
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import w6.FirebaseDataSource
import z6.SubscriptionRepository

/**
 * The first commit's (R8) lambda group of the use-case definitions that app/layout/ConfigLambda.kt
 * registerDefinitions (kind 25) registers under q7.a_2, t7.a_2 and j7.a_2 (b, c, d).
 */
object a_2 {
    /** q7.a_2, the user use case over the subscription repository. */
    @JvmField val b: (Scope, ParametersHolder) -> Any? = { scope, _ ->
        AuthRepositoryProvider(scope.get<SubscriptionRepository>(SubscriptionRepository::class, null, null))
    }

    /** t7.a_2, the vegan-profile use case. */
    @JvmField val c: (Scope, ParametersHolder) -> Any = { scope, _ -> ChallengeRepositoryImpl(scope.get<FirebaseDataSource>(), scope.get<AnalyticsUseCase>()) }

    /** j7.a_2, the in-app review prompt. */
    @JvmField val d: (Scope, ParametersHolder) -> Any = { scope, _ -> AppRater(ReviewManagerFactory.create(scope.androidContext())) }
}
