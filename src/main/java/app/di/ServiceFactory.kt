/*
 * Builds app services and two helper actions behind one two-argument function type, with the
 * branch chosen by the factoryKind each instance is created with. Kinds 4 to 29 cast p1 to kd.b_2,
 * the receiver of Koin's androidContext and androidApplication. They fetch each dependency by
 * passing its KClass to a and casting the result, then return the object they build. Kinds 2 and 3
 * use Firebase singletons directly, and p2 is read only by kinds 0 and 1. The companion holds one
 * shared instance per kind, so callers pass those fields rather than raw numbers.
 */
package app.di

import a7.ChallengeRepository
import a7.ChallengeRepositoryImpl
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import b7.PlanRepository
import b7.PlanRepositoryImpl
import com.android.billingclient.api.BillingClient
import com.oblevia.govegan.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.ads.AdsShower
import bc.l0
import analytics.AnalyticsUseCaseImpl
import f7.AppUpdateRepository
import g7.ProgressUseCase
import h4.RecipeCache
import app.data.remote.FirestoreRecipeSource
import app.analytics.AnalyticsSource
import app.deeplink2.DynamicLinkRepository
import j6.ProgressDataSource
import java.util.concurrent.CancellationException
import app.firebase.RemoteDatabase
import app.billing.BillingManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import app.recipes.RecipeDataSource
import app.profile.coroutines.InteractionsUseCaseImpl
import m6.FirebaseConfigHolder
import m6.FirebaseConfigSource
import app.notifications.NotificationsRepository
import n6.PreferencesSource
import n6.PreferencesSourceImpl
import n7.RemoteUserSync
import app.subscription2.FirebaseProvider
import app.subscription2.UserRemoteSource
import app.recipes.ui.RecipeViewModel
import app.recipes.ui.RecipesInteractor
import app.challenge.ChallengeDataSource
import app.config.RemoteConfigSource
import app.data.repo.PlanDataSource
import app.modules.RemoteConfigSettingsInit
import app.challenge.sync.ChallengeSyncer
import s6.AnalyticsRepository
import s6.AnalyticsRepositoryImpl
import app.tasks.PlanSyncer
import s8.AppUpdateClientWrapper
import t6.ProgressRepository
import t6.ProgressRepositoryImpl
import app.prefs.PreferencesContract
import app.prefs.PreferencesRepository
import app.prefs.store.PreferencesStore
import app.prefs.store.SharedPreferencesRepository
import w6.FirebaseDataSource
import w6.FirebaseDataSourceImpl
import x6.RecipesRepository
import x6.RecipesRepositoryImpl
import y6.ConfigAccessor
import y6.RemoteConfigAdapter
import z6.SubscriptionRepository
import z6.SubscriptionRepositoryImpl
import z9.AppUpdateClient

// Two-argument lambdas (mostly dependency definitions), selected by factoryKind.
class ServiceFactory : Lambda<Any>, (Any?, Any?) -> Any {

    /**
     * This value is set once at construction and read on every invoke to pick the branch. Values 0
     * to 28 have their own branch, and any other value, including 29, falls to the last one.
     */
    private val factoryKind: Int

    /**
     * The 2 passed to Lambda is the arity, matching the two parameters of invoke.
     */
    constructor(factoryKind: Int) : super(2) {
        this.factoryKind = factoryKind
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // Results are not cached here, so kinds that call a constructor return a new object on
        // each invoke, while kind 3 returns the Crashlytics singleton and kind 0 returns its
        // argument.
        when (factoryKind) {
            0 -> {
                // Kind 0 links the baseline to p2 (the last constraint becomes BASELINE_TO_BASELINE,
                // 12) and returns the same object it was given.
                val reference = p1 as q2.b_2
                reference.baselineToBaseline(p2)
                return reference
            }
            1 -> {
                // p1 must be an s3.o_2 and p2 a Throwable or null; a wrong type makes the cast
                // throw before anything else runs.
                val message = p1 as s3.o_2
                // When p2 is null, l0 gets a new java.util.concurrent CancellationException with a
                // fixed message instead, so it always receives a non-null Throwable.
                val cause = p2 as Throwable?
                if (message is s3.n_2) {
                    (message.b as bc.p_2).l0(
                        cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                }
                return Unit
            }
            2 -> {
                // This uses the default Firebase app's Remote Config instance.
                val remoteConfig = Firebase.remoteConfig
                val settings = remoteConfigSettings(RemoteConfigSettingsInit.configure)
                // Both calls return Tasks that are not awaited here, so the holder can be returned
                // before the defaults from R.xml.remote_config_defaults and the settings from
                // RemoteConfigSettingsInit.configure take effect.
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                remoteConfig.setConfigSettingsAsync(settings)
                // Callers receive a FirebaseConfigHolder wrapping remoteConfig, not the
                // FirebaseRemoteConfig itself.
                return FirebaseConfigHolder(remoteConfig)
            }
            3 -> {
                // Kinds 5, 20 and 21 request FirebaseCrashlytics by class through a instead of
                // calling getInstance themselves.
                return FirebaseCrashlytics.getInstance()
            }
            4 -> {
                val scope = p1 as kd.b_2
                // Mode 0 is Context.MODE_PRIVATE, and every source built here reads the same file,
                // named APP_SHARED_PREFERENCES.
                val sharedPreferences = scope.androidContext().getSharedPreferences("APP_SHARED_PREFERENCES", 0)
                return PreferencesSourceImpl(sharedPreferences)
            }
            5 -> {
                val scope = p1 as kd.b_2
                // Database, auth and messaging come from their default-app singletons, while
                // Crashlytics is fetched through the scope.
                val database = FirebaseDatabase.getInstance()
                val crashlytics = scope.a(null, FirebaseCrashlytics::class, null) as FirebaseCrashlytics
                val auth = FirebaseAuth.getInstance()
                val messaging = FirebaseMessaging.getInstance()
                // The argument order differs from the order of the locals: auth is passed before
                // crashlytics.
                return FirebaseProvider(database, auth, crashlytics, messaging)
            }
            6 -> {
                val scope = p1 as kd.b_2
                val remoteDatabase = scope.a(null, RemoteDatabase::class, null) as RemoteDatabase
                return FirebaseDataSourceImpl(remoteDatabase)
            }
            7 -> {
                val scope = p1 as kd.b_2
                val recipeSource = scope.a(null, RecipeDataSource::class, null) as RecipeDataSource
                val firestoreSource = scope.a(null, FirestoreRecipeSource::class, null) as FirestoreRecipeSource
                // A new RecipeCache is made on every call, so each repository this kind builds has
                // its own cache.
                val cache = RecipeCache()
                return RecipesRepositoryImpl(recipeSource, firestoreSource, cache)
            }
            8 -> {
                val scope = p1 as kd.b_2
                val progressSource = scope.a(null, ProgressDataSource::class, null) as ProgressDataSource
                return ProgressRepositoryImpl(progressSource)
            }
            9 -> {
                val scope = p1 as kd.b_2
                val preferencesSource = scope.a(null, PreferencesSource::class, null) as PreferencesSource
                return PreferencesRepository(preferencesSource)
            }
            10 -> {
                val scope = p1 as kd.b_2
                val analyticsSource = scope.a(null, AnalyticsSource::class, null) as AnalyticsSource
                return AnalyticsRepositoryImpl(analyticsSource)
            }
            11 -> {
                val scope = p1 as kd.b_2
                val userSource = scope.a(null, UserRemoteSource::class, null) as UserRemoteSource
                return SubscriptionRepositoryImpl(userSource)
            }
            12 -> {
                val scope = p1 as kd.b_2
                // Kinds 9 and 12 both wrap the PreferencesSource fetched by class, one into
                // PreferencesRepository and the other into SharedPreferencesRepository; kind 4
                // builds a PreferencesSourceImpl.
                val preferencesSource = scope.a(null, PreferencesSource::class, null) as PreferencesSource
                return SharedPreferencesRepository(preferencesSource)
            }
            13 -> {
                val scope = p1 as kd.b_2
                val challengeSource = scope.a(null, ChallengeDataSource::class, null) as ChallengeDataSource
                return ChallengeRepositoryImpl(challengeSource)
            }
            14 -> {
                val scope = p1 as kd.b_2
                val planSource = scope.a(null, PlanDataSource::class, null) as PlanDataSource
                return PlanRepositoryImpl(planSource)
            }
            15 -> {
                val scope = p1 as kd.b_2
                val configSource = scope.a(null, FirebaseConfigSource::class, null) as FirebaseConfigSource
                return RemoteConfigAdapter(configSource)
            }
            16 -> {
                val scope = p1 as kd.b_2
                val context: Context = scope.androidContext()
                val applicationContext = context.applicationContext
                // The code falls back to the given context only when applicationContext is null.
                val appContext = applicationContext ?: context
                val client = AppUpdateClient(appContext)
                // The update client is wrapped twice, first in AppUpdateClientWrapper and then in
                // AppUpdateRepository.
                val clientWrapper = AppUpdateClientWrapper(client)
                return AppUpdateRepository(clientWrapper)
            }
            17 -> {
                val scope = p1 as kd.b_2
                val store = scope.a(null, PreferencesStore::class, null) as PreferencesStore
                // "alarm" is the value of Context.ALARM_SERVICE; a null result fails the
                // non-nullable cast to AlarmManager.
                val alarmManager = scope.androidContext().getSystemService("alarm") as AlarmManager
                val application: Application = scope.androidApplication()
                return NotificationsRepository(store, alarmManager, application)
            }
            18 -> {
                val scope = p1 as kd.b_2
                // Kinds 18 and 19 share a shape: one repository fetched by class plus the
                // FirebaseDataSource, passed in that order.
                val challenges = scope.a(null, ChallengeRepository::class, null) as ChallengeRepository
                val firebaseSource = scope.a(null, FirebaseDataSource::class, null) as FirebaseDataSource
                return ChallengeSyncer(challenges, firebaseSource)
            }
            19 -> {
                val scope = p1 as kd.b_2
                val plans = scope.a(null, PlanRepository::class, null) as PlanRepository
                val firebaseSource = scope.a(null, FirebaseDataSource::class, null) as FirebaseDataSource
                return PlanSyncer(plans, firebaseSource)
            }
            20 -> {
                val scope = p1 as kd.b_2
                val application: Application = scope.androidApplication()
                // The builder is never built here; BillingManager receives it unbuilt, after the
                // pending-purchases call.
                val builder = BillingClient.newBuilder(application)
                // Pending purchases are enabled before the builder is handed to BillingManager.
                builder.enablePendingPurchases()
                val crashlytics = scope.a(null, FirebaseCrashlytics::class, null) as FirebaseCrashlytics
                val subscriptions = scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository
                return BillingManager(builder, crashlytics, subscriptions)
            }
            21 -> {
                val scope = p1 as kd.b_2
                val dynamicLinks = FirebaseDynamicLinks.getInstance()
                val crashlytics = scope.a(null, FirebaseCrashlytics::class, null) as FirebaseCrashlytics
                return DynamicLinkRepository(dynamicLinks, crashlytics)
            }
            22 -> {
                val scope = p1 as kd.b_2
                val application: Application = scope.androidApplication()
                val subscriptions = scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository
                val analytics = scope.a(null, AnalyticsRepository::class, null) as AnalyticsRepository
                return AdsShower(application, subscriptions, analytics)
            }
            23 -> {
                val scope = p1 as kd.b_2
                val firebaseSource = scope.a(null, FirebaseDataSource::class, null) as FirebaseDataSource
                return RemoteUserSync(firebaseSource)
            }
            24 -> {
                val scope = p1 as kd.b_2
                // Only RecipesRepository is needed, and it is fetched inline as the sole
                // constructor argument.
                return RecipesInteractor(scope.a(null, RecipesRepository::class, null) as RecipesRepository)
            }
            25 -> {
                val scope = p1 as kd.b_2
                val configAccessor = scope.a(null, ConfigAccessor::class, null) as ConfigAccessor
                return RemoteConfigSource(configAccessor)
            }
            26 -> {
                val scope = p1 as kd.b_2
                val recipes = scope.a(null, RecipesRepository::class, null) as RecipesRepository
                val subscriptions = scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository
                val analytics = scope.a(null, AnalyticsRepository::class, null) as AnalyticsRepository
                // RecipeViewModel is constructed directly with its three repositories, in the
                // order recipes, subscriptions, analytics.
                return RecipeViewModel(recipes, subscriptions, analytics)
            }
            27 -> {
                val scope = p1 as kd.b_2
                val progress = scope.a(null, ProgressRepository::class, null) as ProgressRepository
                return ProgressUseCase(progress)
            }
            28 -> {
                val scope = p1 as kd.b_2
                val preferences = scope.a(null, PreferencesContract::class, null) as PreferencesContract
                return InteractionsUseCaseImpl(preferences)
            }
            else -> {
                // This branch is reached by kind 29 and by any number outside 0 to 28. A new kind
                // needs its own branch above this one, or it silently yields an
                // AnalyticsUseCaseImpl.
                val scope = p1 as kd.b_2
                val analytics = scope.a(null, AnalyticsRepository::class, null) as AnalyticsRepository
                return AnalyticsUseCaseImpl(analytics)
            }
        }
    }

    /**
     * There is one shared instance per kind; each holds only its factoryKind, so sharing it across
     * callers carries no per-call state.
     */
    companion object {
        /**
         * The number in each field must match its when branch, because nothing else links the name
         * to the behaviour; renumbering a branch means updating the field here.
         */
        @JvmField val REFERENCE_LINK = ServiceFactory(0)
        @JvmField val UPDATE_CANCELLER = ServiceFactory(1)
        @JvmField val REMOTE_CONFIG = ServiceFactory(2)
        @JvmField val CRASHLYTICS = ServiceFactory(3)
        @JvmField val PREFERENCES_SOURCE = ServiceFactory(4)
        @JvmField val FIREBASE_PROVIDER = ServiceFactory(5)
        @JvmField val FIREBASE_DATA_SOURCE = ServiceFactory(6)
        @JvmField val RECIPES_REPOSITORY = ServiceFactory(7)
        @JvmField val PROGRESS_REPOSITORY = ServiceFactory(8)
        @JvmField val PREFERENCES_REPOSITORY = ServiceFactory(9)
        @JvmField val ANALYTICS_REPOSITORY = ServiceFactory(10)
        @JvmField val SUBSCRIPTION_REPOSITORY = ServiceFactory(11)
        @JvmField val SHARED_PREFERENCES_REPOSITORY = ServiceFactory(12)
        @JvmField val CHALLENGE_REPOSITORY = ServiceFactory(13)
        @JvmField val PLAN_REPOSITORY = ServiceFactory(14)
        @JvmField val REMOTE_CONFIG_ADAPTER = ServiceFactory(15)
        @JvmField val APP_UPDATE_REPOSITORY = ServiceFactory(16)
        @JvmField val NOTIFICATIONS_REPOSITORY = ServiceFactory(17)
        @JvmField val CHALLENGE_SYNCER = ServiceFactory(18)
        @JvmField val PLAN_SYNCER = ServiceFactory(19)
        @JvmField val BILLING_MANAGER = ServiceFactory(20)
        @JvmField val DYNAMIC_LINK_REPOSITORY = ServiceFactory(21)
        @JvmField val ADS_SHOWER = ServiceFactory(22)
        @JvmField val REMOTE_USER_SYNC = ServiceFactory(23)
        @JvmField val RECIPES_INTERACTOR = ServiceFactory(24)
        @JvmField val REMOTE_CONFIG_SOURCE = ServiceFactory(25)
        @JvmField val RECIPE_VIEW_MODEL = ServiceFactory(26)
        @JvmField val PROGRESS_USE_CASE = ServiceFactory(27)
        @JvmField val INTERACTIONS_USE_CASE = ServiceFactory(28)
        @JvmField val ANALYTICS_USE_CASE = ServiceFactory(29)
    }
}
