package app.challenge

import android.app.Activity
import android.app.Application
import android.os.Looper
import analytics.AnalyticsUseCase
import analytics.AnalyticsUseCaseImpl
import app.ads.AdsUseCase
import app.analytics.AnalyticsSource
import app.auth.flow.UserUseCase
import app.challenge.sync.VeganChallengeUseCase
import app.config.ConfigUseCase
import app.data.repository.AnalyticsRepositoryImpl
import app.dialog.ApiResult
import app.dialog.DataResult
import app.firebase.FirebaseRepository
import app.modules.AnalyticsModule
import app.notifications.NotificationsUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.oblevia.govegan.data.model.User
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import org.junit.Assume.assumeTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The 12-week challenge's chain as the first commit's tables build it (FirebaseBindings'
 * ChallengeRepository and FirebaseRepository under the root "main", ServiceFactory kinds 6, 13 and
 * 18, the analytics chain, PreviewContent's view model), on the Firebase stand-ins. Until every
 * class of the chain compiles with the rest of the app, the classes are reached by name and a test
 * whose classes are missing is skipped; the other use cases of the view model (the user's plan check,
 * ads, remote config, notifications) are small doubles over their interfaces until theirs are in.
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

    /** Skips the test unless every class named is in the build. */
    fun assumeClasses(vararg names: String) = names.forEach { assumeTrue("$it is not in the build yet", classOrNull(it) != null) }

    fun new(name: String, vararg args: Any?): Any =
        Class.forName(name).constructors.single { it.parameterCount == args.size }.newInstance(*args)

    /** A fresh signed-in user (the stand-ins keep their state between tests). */
    fun signIn(): String {
        auth.signOut()
        auth.createUserWithEmailAndPassword("challenge-${UUID.randomUUID()}@example.com", "secret-password")
        return auth.uid!!
    }

    /** The user's node users/<uid>, with the 12-week plan or without it. */
    fun setUser(uid: String, hasTwelveWeeksPlan: Boolean) {
        database.getReference("users").child(uid).setValue(User(hasTwelveWeeksPlan = hasTwelveWeeksPlan))
        idle()
    }

    /** The questionnaire answers as the questionnaire saves them (<root>/questionnaire-answers/<uid>). */
    fun saveAnswers(uid: String, prioritizeLessTime: Boolean) {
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

    /** The analytics use case over AnalyticsModule's session and ServiceFactory kind 10. */
    fun analyticsUseCase(): AnalyticsUseCase {
        val koin = koinApplication {
            androidContext(app)
            modules(AnalyticsModule.definitions)
        }.koin
        return AnalyticsUseCaseImpl(AnalyticsRepositoryImpl(koin.get<AnalyticsSource>())).also { idle() }
    }

    /** The view model's definition (PreviewContent index 23), reached by name. */
    @OptIn(KoinInternalApi::class)
    fun viewModelModule(notifications: NotificationsUseCase): Module {
        val vmClass = Class.forName("app.challenge.tasks.VeganChallengeViewModel")
        val useCase = useCase()
        val analyticsUseCase = analyticsUseCase()
        val definition = BeanDefinition<Any>(
            named("_root_"), vmClass.kotlin, null,
            { new(vmClass.name, useCase, analyticsUseCase, notifications, PlanCheckUser, NoAds, NoConfig) },
            Kind.Factory, emptyList(),
        )
        return module { }.apply { indexPrimaryType(FactoryInstanceFactory(definition)) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The names of the analytics events logged since [from] events had been logged. */
    fun eventsSince(from: Int): List<String> = analytics.loggedEvents.drop(from).map { it.name }

    fun activityClass(): Class<out Activity> {
        @Suppress("UNCHECKED_CAST")
        return Class.forName("com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity") as Class<out Activity>
    }
}

/** Notifications: records that the challenge's reminders were asked for (the services' repository is not in yet). */
class RecordingNotifications : NotificationsUseCase {
    var challengeSchedules = 0
    override val dispatcher: CoroutineDispatcher = Dispatchers.Main

    override suspend fun scheduleChallengeNotifications() {
        challengeSchedules++
    }
}

/**
 * The user's plan check over users/<uid> as app/subscription2/TwelveWeeksPlanCheck.kt reads it (the
 * user use case is not in yet); the view model asks nothing else of it.
 */
object PlanCheckUser : UserUseCase {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun hasTwelveWeeksPlan(): DataResult<Boolean> {
        val uid = FirebaseAuth.getInstance().uid ?: return DataResult(ApiResult.SIGNED_OUT, false)
        val user = FirebaseDatabase.getInstance().getReference("users").child(uid).get().await().getValue(User::class.java)
            ?: return DataResult(ApiResult.SUCCESS, false)
        return DataResult(ApiResult.SUCCESS, user.hasTwelveWeeksPlan || user.premium || user.premiumCoupon || user.premiumWithAds)
    }

    override suspend fun isLoggedIn() = FirebaseAuth.getInstance().uid != null
    override suspend fun isSubscribed() = throw UnsupportedOperationException()
    override suspend fun getUserStatus() = throw UnsupportedOperationException()
    override suspend fun fetchRefreshRequired() = throw UnsupportedOperationException()
    override suspend fun updateUser() = throw UnsupportedOperationException()
    override suspend fun checkLogin(email: String, password: String) = throw UnsupportedOperationException()
    override suspend fun checkEmailExists(email: String) = throw UnsupportedOperationException()
    override suspend fun updateCredential(email: String, password: String, callback: (DataResult<*>) -> Unit) =
        throw UnsupportedOperationException()
}

/** Ads never load (as the AdMob stand-in): the action runs at once. */
object NoAds : AdsUseCase {
    override suspend fun show(activity: Activity, onDone: suspend () -> Unit) = onDone()
    override suspend fun showInterstitialAd(activity: Activity, onClosed: () -> Unit) = onClosed()
}

/** Remote config with no interstitials. */
object NoConfig : ConfigUseCase {
    override suspend fun fetchConfig() = 0.0
    override suspend fun isUpdateRequired() = false
    override suspend fun getInterstitialAdsFrequency() = 0.0
}
