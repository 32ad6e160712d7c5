/*
 * A suspend state machine that decides whether a recipe is shown. It first awaits repo.check(). A
 * true result hands off to the view model's checkPremium with a RecipeDetailsPremiumBlock.
 * Otherwise, a recipe that is not premiumOnly is posted straight to recipesLiveData. A premiumOnly
 * recipe needs a premium-status lookup on the repository's dispatcher: true posts the recipe,
 * false posts to navigationLiveData. The label field records where the next resume continues.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.recipedetails

import app.auth.flow.AuthRepositoryProvider
import app.data.repository.PremiumStatusLambda
import app.dialog.DataResult
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RecipeDetailsPremiumCheck(
    private val viewModel: RecipeDetailsViewModel,
    private val activity: RecipeDetailsActivity,
    private val recipe: Recipe?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means not started, 1 after check(), 2 after checkPremium, 3 after the premium-status
     * lookup; any other value throws on resume.
     */
    var label = 0

    /**
     * Copies the captured view model, activity and recipe into a fresh instance bound to the new
     * completion, so each invoke starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RecipeDetailsPremiumCheck(
            viewModel, activity, recipe, completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as RecipeDetailsPremiumCheck).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val repo = viewModel.userUseCase as AuthRepositoryProvider
        // local0 holds either the value of a call that returned without suspending or, on resume,
        // the value passed back in result.
        var local0 = result.getOrNull()
        var continued = false
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                local0 = suspend { repo.check() }.startCoroutineUninterceptedOrReturn(this)
                if (local0 == suspended) {
                    return suspended
                }
            }
            1 -> {
                local0 = result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            3 -> {
                local0 = result.getOrThrow()
                // Resuming at label 3 jumps straight to the final premium-status test, bypassing
                // the check() branch.
                continued = true
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        if (!continued) {
            // Example: data true ends here after checkPremium, with no recipe posted by this code;
            // data false falls through to the premiumOnly test.
            if ((local0 as DataResult<*>).data as Boolean) {
                label = 2
                if (suspend { viewModel.checkPremium(activity, recipe, RecipeDetailsPremiumBlock(viewModel, recipe, null)) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                    return suspended
                }
                return Unit
            }
            if (recipe?.premiumOnly == true) {
                label = 3
                local0 = suspend { withContext(repo.dispatcher, PremiumStatusLambda(repo, null)) }.startCoroutineUninterceptedOrReturn(this)
                if (local0 == suspended) {
                    return suspended
                }
            } else {
                viewModel.recipesLiveData.postValue(recipe)
                return Unit
            }
        }
        if (!((local0 as DataResult<*>).data as Boolean)) {
            viewModel.navigationLiveData.postValue(Unit)
            return Unit
        }
        viewModel.recipesLiveData.postValue(recipe)
        return Unit
    }
}
