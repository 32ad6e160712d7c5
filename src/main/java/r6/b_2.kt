package r6

import android.content.Context
import app.challenge.ChallengeRepository
import app.data.remote.FirestoreRecipeSource
import app.data.remote.RealtimeRecipeSource
import app.data.repo.DietPlanRepository
import app.firebase.FirebaseRepository
import app.modules.FirebaseModule
import app.recipes.RecipeRepository
import com.oblevia.govegan.R
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import readings.ReadingsSource

/**
 * The first commit's (R8) lambda group for the Firebase data-source definitions that
 * app/layout/ConfigLambda.kt registerDefinitions (kind 23) registers: definition [n] is the n-th
 * `single { }` of app/modules/FirebaseBindings.kt FirebaseModule(root) (0 RecipeRepository,
 * 1 FirebaseRepository, 2 FirestoreRecipeSource, 3 ChallengeRepository, 4 DietPlanRepository,
 * 5 ReadingsSource, 6 RealtimeRecipeSource). The database root comes from the app's setting
 * R.string.firebase_root; [platform] is the locale name the table computes alongside it.
 */
class b_2(val platform: String, val n: Int) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        val root = scope.get<Context>().getString(R.string.firebase_root)
        return definitionOf(FirebaseModule(root), types[n]).invoke(scope, parameters)
    }

    private companion object {
        val types = listOf(
            RecipeRepository::class,
            FirebaseRepository::class,
            FirestoreRecipeSource::class,
            ChallengeRepository::class,
            DietPlanRepository::class,
            ReadingsSource::class,
            RealtimeRecipeSource::class,
        )
    }
}
