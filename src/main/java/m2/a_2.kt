/*
 * Holds the ServiceFactory constants as static fields with one-letter names, so code that reads
 * a_2.c through a_2.W gets the very objects ServiceFactory holds. The object has no logic or state
 * of its own; all its fields are set once, when a_2 is first used, and that first use also
 * initialises ServiceFactory.
 */
package m2

import app.di.ServiceFactory

/**
 * The first commit's (R8) lambda group for the Koin definitions of app/di/ServiceFactory.kt: each
 * field is the ServiceFactory instance of the same kind (c = kind 1, d = 2, e = 3, x = 4, y = 5,
 * z = 6, A..W = 7..29), as app/layout/ConfigLambda.kt registerDefinitions registers them.
 */
object a_2 {
    @JvmField val c = ServiceFactory.UPDATE_CANCELLER
    @JvmField val d = ServiceFactory.REMOTE_CONFIG
    @JvmField val e = ServiceFactory.CRASHLYTICS
    @JvmField val x = ServiceFactory.PREFERENCES_SOURCE
    @JvmField val y = ServiceFactory.FIREBASE_PROVIDER
    @JvmField val z = ServiceFactory.FIREBASE_DATA_SOURCE
    /**
     * The kind follows from the letter's place: A is kind 7, and each later capital adds one.
     */
    @JvmField val A = ServiceFactory.RECIPES_REPOSITORY
    @JvmField val B = ServiceFactory.PROGRESS_REPOSITORY
    @JvmField val C = ServiceFactory.PREFERENCES_REPOSITORY
    @JvmField val D = ServiceFactory.ANALYTICS_REPOSITORY
    @JvmField val E = ServiceFactory.SUBSCRIPTION_REPOSITORY
    @JvmField val F = ServiceFactory.SHARED_PREFERENCES_REPOSITORY
    @JvmField val G = ServiceFactory.CHALLENGE_REPOSITORY
    @JvmField val H = ServiceFactory.PLAN_REPOSITORY
    @JvmField val I = ServiceFactory.REMOTE_CONFIG_ADAPTER
    @JvmField val J = ServiceFactory.APP_UPDATE_REPOSITORY
    @JvmField val K = ServiceFactory.NOTIFICATIONS_REPOSITORY
    @JvmField val L = ServiceFactory.CHALLENGE_SYNCER
    @JvmField val M = ServiceFactory.PLAN_SYNCER
    /**
     * Worked by position: N comes 13 letters after A, so its kind is 7 + 13 = 20.
     */
    @JvmField val N = ServiceFactory.BILLING_MANAGER
    @JvmField val O = ServiceFactory.DYNAMIC_LINK_REPOSITORY
    @JvmField val P = ServiceFactory.ADS_SHOWER
    @JvmField val Q = ServiceFactory.REMOTE_USER_SYNC
    @JvmField val R = ServiceFactory.RECIPES_INTERACTOR
    @JvmField val S = ServiceFactory.REMOTE_CONFIG_SOURCE
    @JvmField val T = ServiceFactory.RECIPE_VIEW_MODEL
    @JvmField val U = ServiceFactory.PROGRESS_USE_CASE
    @JvmField val V = ServiceFactory.INTERACTIONS_USE_CASE
    /**
     * W is 22 letters after A, so its kind is 7 + 22 = 29, the last one.
     */
    @JvmField val W = ServiceFactory.ANALYTICS_USE_CASE
}
