package app.challenge

import android.app.Application
import android.os.Looper
import app.challenge.sync.VeganChallengeUseCase
import app.firebase.FirebaseRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.oblevia.govegan.data.model.User
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The 12-week challenge's data on the Firebase stand-ins, and its chain as the first commit's tables
 * build it (FirebaseBindings' ChallengeRepository and FirebaseRepository under the root "main",
 * ServiceFactory kinds 6, 13 and 18) for the rule tests.
 */
object ChallengeChain {
    const val ROOT = "main"
    val app: Application get() = RuntimeEnvironment.getApplication()
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()
    val database: FirebaseDatabase get() = FirebaseDatabase.getInstance()
    val analytics: FirebaseAnalytics get() = FirebaseAnalytics.getInstance(app)

    fun classOrNull(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }

    fun new(name: String, vararg args: Any?): Any =
        Class.forName(name).constructors.single { it.parameterCount == args.size }.newInstance(*args)

    /** A fresh signed-in user (the stand-ins keep their state between tests). */
    fun signIn(): String {
        auth.signOut()
        auth.createUserWithEmailAndPassword("challenge-${UUID.randomUUID()}@example.com", "secret-password")
        return auth.uid!!
    }

    /** The user's node users/<uid>, with the 12-week plan or without it, and the plan with ads or without it. */
    fun setUser(uid: String, hasTwelveWeeksPlan: Boolean, withAds: Boolean = false) {
        database.getReference("users").child(uid).setValue(User(hasTwelveWeeksPlan = hasTwelveWeeksPlan, hasTwelveWeeksPlanWithAds = withAds))
        idle()
    }

    /** The questionnaire answers as the questionnaire saves them (<root>/questionnaire-answers/<uid>). */
    fun saveAnswers(uid: String, prioritizeLessTime: Boolean) {
        database.getReference("users").child(uid).child("hasAnsweredQuestionnaire").setValue(true)
        database.getReference(ROOT).child("questionnaire-answers").child(uid).setValue(
            mapOf(
                "shouldPrioritizeLessTimeConsuming" to prioritizeLessTime,
                "culinarySkillLevel" to "BEGINNER",
                "questionnaireType" to "VEGAN_CHALLENGE",
            )
        )
        idle()
    }

    fun challengeOf(uid: String): DatabaseReference = database.getReference("users-challenges").child(uid).child("TWELVE_WEEKS")

    /** The challenge repository of FirebaseBindings (its fourth single). */
    fun challengeRepository(): Any = new(
        "app.challenge.ChallengeRepository",
        FirebaseFirestore.getInstance().collection("go_vegan_v2").document(ROOT).collection("recipes"),
        database.getReference(ROOT),
        database.getReference("users"),
        auth,
        database.getReference("users-challenges"),
        FirebaseCrashlytics.getInstance(),
    )

    /** The use case as ServiceFactory kind 18 builds it, over kinds 13 and 6. */
    fun useCase(): VeganChallengeUseCase {
        val challenges = new("a7.ChallengeRepositoryImpl", challengeRepository())
        val answers = w6.FirebaseDataSourceImpl(
            FirebaseRepository(database.getReference(ROOT), database.getReference("users"), auth)
        )
        return new("app.challenge.sync.ChallengeSyncer", challenges, answers) as VeganChallengeUseCase
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The names of the analytics events logged since [from] events had been logged. */
    fun eventsSince(from: Int): List<String> = analytics.loggedEvents.drop(from).map { it.name }
}
