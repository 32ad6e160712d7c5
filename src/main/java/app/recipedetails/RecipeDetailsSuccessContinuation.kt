/*
 * A suspend lambda that runs the given block on data only when status is ApiResult.SUCCESS, and
 * completes with Unit either way. create copies status, block and data into a new instance bound
 * to the completion, and invoke starts that copy at label 0. The block's own result is discarded.
 * If the block suspends, this lambda suspends too and resumes at label 1, which only rethrows any
 * failure before returning Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.recipedetails

import app.dialog.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RecipeDetailsSuccessContinuation(
    private val status: ApiResult,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val data: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RecipeDetailsSuccessContinuation(
            status, block, data, completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as RecipeDetailsSuccessContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val temp: Any?

        when (label) {
            0 -> {
                result.getOrThrow()
                // Any other status never calls the block and returns Unit at once without
                // suspending.
                if (status == ApiResult.SUCCESS) {
                    label = 1
                    temp = block(data, this)
                    if (temp == suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
