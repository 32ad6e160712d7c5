package app.data.repository

import app.auth.flow.AuthRepositoryProvider
import app.auth.flow.resetPasswordCoroutine
import app.dialog.DataResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The user's premium status (premium, with ads or by coupon), as RecipeDetailsPremiumCheck runs it on the repository's dispatcher. */
class PremiumStatusLambda(private val repo: AuthRepositoryProvider, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> DataResult<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): DataResult<Boolean> = repo.resetPasswordCoroutine()
}
