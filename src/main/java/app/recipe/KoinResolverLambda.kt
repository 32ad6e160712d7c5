/*
 * Maps the constructor's kind to one view model class and returns what scope.v().a gives for that
 * class, passing null for the other two arguments. Nothing is stored between calls, so each invoke
 * repeats the call.
 */
package app.recipe

import android.content.ComponentCallbacks
import app.deeplink.HomeViewModel
import app.favorites.FavoritesViewModel
import app.questionnaire.QuestionnaireViewModel
import app.recipedetails.RecipeDetailsViewModel
import app.search.RecipeFilterViewModel
import app.subscription.SubscriptionViewModel
import app.register.RegisterViewModel
import app.retrievepassword.RetrievePasswordViewModel
import app.signin.SignInViewModel
import app.challenge.tasks.VeganChallengeViewModel
import app.telreTo.compose.TelreToViewModel
import app.quariro.QuariRoViewModel
import app.webview.WebViewModel
import sc.v

internal class KoinResolverLambda(
    private val scope: ComponentCallbacks,
    private val kind: Int,
) : () -> Any? {

    /**
     * Kinds 0 to 12 each pick their own class, and every other value, negative ones included,
     * falls to WebViewModel, so kind 13 and kind -1 both yield it. Because the return type is
     * Any?, callers must pass the number that matches the class they later cast the result to.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> scope.v().a(null, RecipeViewModel::class, null)
        1 -> scope.v().a(null, FavoritesViewModel::class, null)
        2 -> scope.v().a(null, HomeViewModel::class, null)
        3 -> scope.v().a(null, QuestionnaireViewModel::class, null)
        4 -> scope.v().a(null, RecipeDetailsViewModel::class, null)
        5 -> scope.v().a(null, RecipeFilterViewModel::class, null)
        6 -> scope.v().a(null, SubscriptionViewModel::class, null)
        7 -> scope.v().a(null, RegisterViewModel::class, null)
        8 -> scope.v().a(null, RetrievePasswordViewModel::class, null)
        9 -> scope.v().a(null, SignInViewModel::class, null)
        10 -> scope.v().a(null, VeganChallengeViewModel::class, null)
        11 -> scope.v().a(null, TelreToViewModel::class, null)
        12 -> scope.v().a(null, QuariRoViewModel::class, null)
        else -> scope.v().a(null, WebViewModel::class, null)
    }
}
