/*
 * Builds a Koin module whose singletons are Firebase-backed repositories and sources, each created
 * on first lookup and then reused. The root key picks a document under the go_vegan_v2 Firestore
 * collection and a Realtime Database node, while users, users-challenges and users-diets are
 * top-level references shared by every root. Every definition that calls
 * get<FirebaseCrashlytics>() needs that type defined in the same Koin graph, or its resolution
 * throws.
 */
package app.modules

import app.challenge.ChallengeRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import app.data.repo.DietPlanRepository
import app.firebase.FirebaseRepository
import org.koin.dsl.module
import readings.ReadingsSource
import app.data.remote.RealtimeRecipeSource
import app.recipes.RecipeRepository
import app.data.remote.FirestoreRecipeSource

// Repositories backed by Firestore and the Realtime Database, all rooted at the given key
fun FirebaseModule(root: String) = module {
    single {
        // For a root of "main" this resolves to go_vegan_v2/main/recipes, the same path the other
        // Firestore-backed definitions below build.
        val recipes = FirebaseFirestore.getInstance().collection("go_vegan_v2").document(root).collection("recipes")
        val users = FirebaseDatabase.getInstance().getReference("users")
        val auth = FirebaseAuth.getInstance()
        // Favorites sit under the root node, so RecipeRepository, FirestoreRecipeSource and
        // RealtimeRecipeSource share one favorites location per root.
        val favorites = FirebaseDatabase.getInstance().getReference(root).child("user-favorites")
        RecipeRepository(recipes, auth, favorites, get<FirebaseCrashlytics>())
    }

    single {
        FirebaseRepository(
            FirebaseDatabase.getInstance().getReference(root),
            FirebaseDatabase.getInstance().getReference("users"),
            FirebaseAuth.getInstance(),
        )
    }

    single {
        // Arguments are positional; here auth comes after favorites, unlike RecipeRepository.
        FirestoreRecipeSource(
            FirebaseFirestore.getInstance().collection("go_vegan_v2").document(root).collection("recipes"),
            FirebaseDatabase.getInstance().getReference("users"),
            FirebaseDatabase.getInstance().getReference(root).child("user-favorites"),
            FirebaseAuth.getInstance(),
            get<FirebaseCrashlytics>(),
        )
    }

    single {
        val recipes = FirebaseFirestore.getInstance().collection("go_vegan_v2").document(root).collection("recipes")
        val database = FirebaseDatabase.getInstance().getReference(root)
        val users = FirebaseDatabase.getInstance().getReference("users")
        // Challenge data is at a top-level node, not under root, so it is shared across roots.
        val challenges = FirebaseDatabase.getInstance().getReference("users-challenges")
        val crashlytics = get<FirebaseCrashlytics>()
        val auth = FirebaseAuth.getInstance()
        ChallengeRepository(recipes, database, users, auth, challenges, crashlytics)
    }

    single {
        val recipes = FirebaseFirestore.getInstance().collection("go_vegan_v2").document(root).collection("recipes")
        val users = FirebaseDatabase.getInstance().getReference("users")
        val diets = FirebaseDatabase.getInstance().getReference("users-diets")
        val crashlytics = get<FirebaseCrashlytics>()
        val auth = FirebaseAuth.getInstance()
        // Positional order here is recipes, users, auth, diets, crashlytics.
        DietPlanRepository(recipes, users, auth, diets, crashlytics)
    }

    single {
        // Receives only the root node, with no auth or users reference.
        ReadingsSource(FirebaseDatabase.getInstance().getReference(root))
    }

    single {
        val database = FirebaseDatabase.getInstance().getReference(root)
        val users = FirebaseDatabase.getInstance().getReference("users")
        val auth = FirebaseAuth.getInstance()
        val crashlytics = get<FirebaseCrashlytics>()
        val favorites = FirebaseDatabase.getInstance().getReference(root).child("user-favorites")
        // Takes favorites before auth, matching FirestoreRecipeSource rather than
        // RecipeRepository.
        RealtimeRecipeSource(database, users, favorites, auth, crashlytics)
    }
}
