package h7

import app.auth.flow.AuthRepositoryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import z6.SubscriptionRepository

/**
 * The first commit's (R8) lambda group for the Koin definitions that app/layout/ConfigLambda.kt
 * registers with h7.a_2.b (UserUseCase), .c and .d.
 */
object a_2 {
    /** The user use case over the subscription repository. */
    @JvmField val b: (Scope, ParametersHolder) -> Any? = { scope, _ ->
        AuthRepositoryProvider(scope.get<SubscriptionRepository>(SubscriptionRepository::class, null, null))
    }
}
