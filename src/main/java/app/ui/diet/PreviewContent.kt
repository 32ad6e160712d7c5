/*
 * Dispatches one two-argument function object across many fixed behaviours, chosen by an integer
 * index set at construction. Indices 0 through 20 treat the arguments as a composer and a change
 * mask and emit UI: icons, titles, top bars, and sample challenge and TelreTo weeks built from
 * hard-coded data. Index 21 maps a Category to its name, index 22 returns the result of
 * x.d_2(x.c0_2.b), and indices 23 and up build view models whose use cases are each fetched from a
 * kd.b_2 scope. The companion holds one instance per index from 0 to 29, plus four plain function
 * values, so callers reuse these objects rather than write separate lambdas.
 */
package app.ui.diet

import app.ads.AdsUseCase
import analytics.AnalyticsUseCase
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import banners.BannersUseCase
import app.billing.InAppPurchaseUseCase
import app.challenge.sync.VeganChallengeUseCase
import app.challenge.tasks.VeganChallengeViewModel
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.RecipeMealTime
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.ViewChallengeWeek
import com.oblevia.govegan.data.model.ViewTelreToWeek
import com.oblevia.govegan.data.model.WeekChallengeTask
import common.DateUtils
import composables.ComposableSingletons
import app.config.ConfigUseCase
import deeplink.DeeplinkUseCase
import dietplan.VeganDietUseCase
import app.telreTo.compose.TelreToViewModel
import app.deeplink.HomeViewModel
import app.profile.coroutines.InteractionsUseCase
import kotlin.jvm.internal.Lambda
import app.notifications.NotificationsUseCase
import questionnaire.QuestionnaireUseCase
import questionnaireui.QuestionnaireViewModel
import recipedetails.RecipeDetailsViewModel
import app.recipes.ui.RecipesUseCase
import app.subscription.SubscriptionViewModel
import app.auth.flow.UserUseCase
import app.webview.WebViewModel
import androidx.compose.ui.Modifier

/**
 * One function object shared by several composable slots, mappers and view model factories;
 * [index] selects which one runs.
 */
class PreviewContent(@JvmField val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Composable slots skip their body when the composer reports nothing changed.
    fun invoke(composer: k0.j_2, changed: Int) {
        // Any index not listed below falls through to the else branch, which calls na.d0_2.r with
        // ThemeLambdas.dialogTheme. This covers 20, but also any negative value or any value above
        // 20.
        when (index) {
            // The mask keeps bits 0, 1 and 3 of changed. For example, changed = 6 gives 6 and 11 =
            // 2, so B() is consulted and W() runs if it returns true. With changed = 3 the result
            // is 3, so the icon call always runs.
            0 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.y1_2.b(bc.z_2.A0(), sc.l_2.X(R.string.back_button_description, composer), null, 0L, composer, 0, 12) } }
            1 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.y1_2.b(c0.d1_2.q1(), sc.l_2.X(R.string.search_button_description, composer), null, 0L, composer, 0, 12) } }
            // This has the same shape as the icon branches, but only the vegan_diet string carries
            // data. Every other argument to f0.q4_2.b is null, zero or false. Indices 6 and 13
            // repeat this call with other strings.
            2 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.q4_2.b(sc.l_2.X(R.string.vegan_diet, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070) } }
            // Index 3 draws exactly what index 0 draws, as do indices 10 and 12, and index 9
            // repeats index 1.
            3 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.y1_2.b(bc.z_2.A0(), sc.l_2.X(R.string.back_button_description, composer), null, 0L, composer, 0, 12) } }
            4 -> {
                if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) {
                    (composer as k0.z_2).W()
                } else {
                    // Both slots are read from ComposableSingletons fields each time this branch
                    // runs. Neither is built here.
                    val navigationIcon = ComposableSingletons.topBarNavigation
                    val title = ComposableSingletons.topBarTitle
                    val state = f0.y2_2.c(composer)
                    val composerImpl = composer as k0.z_2
                    // Remembered coroutine scope tied to this composition.
                    composerImpl.b0(773894976)
                    composerImpl.b0(-492369756)
                    var remembered = composerImpl.E()
                    // This is an identity check. A new k0.k0_2 is created only when E() returns
                    // the k0.i_2.a object itself. Otherwise, whatever E() returned is used as it
                    // is.
                    if (remembered === k0.i_2.a) {
                        val canceller = k0.k0_2(sa.c0_2.P(composerImpl))
                        // The new holder is passed to o0 before it becomes the remembered value
                        // used below.
                        composerImpl.o0(canceller)
                        remembered = canceller
                    }
                    composerImpl.t(false)
                    // Only the holder's field a reaches DateUtils.scaffold, as its scope argument.
                    val scope = (remembered as k0.k0_2).a
                    composerImpl.t(false)
                    DateUtils.scaffold(navigationIcon, title, state, scope, composerImpl, 4150)
                }
            }
            // The title, actions and trailing action slots all come from ComposableSingletons. The
            // click handler is ScreenCallback.topBarClick.
            5 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { DateUtils.topBar("", ScreenCallback.topBarClick, ComposableSingletons.challengeTitle, ComposableSingletons.challengeActions, ComposableSingletons.topBarAction, composer, 28086) } }
            6 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.q4_2.b(sc.l_2.X(R.string.app_name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070) } }
            7 -> {
                if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) {
                    (composer as k0.z_2).W()
                } else {
                    // Menu icon, built once and cached.
                    var menuIcon = c0.d1_2.e
                    // The vector is built on the first pass that finds c0.d1_2.e null, and is then
                    // stored back into that field. Later passes, and any other reader of that
                    // field, get the same object.
                    if (menuIcon == null) {
                        // The builder takes the name Rounded.Menu and four values of 24. The
                        // remaining arguments are fixed.
                        val builder = f1.e_2("Rounded.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val defaultFillType = f1.j0_2.a
                        val fill = b1.m0_2(b1.r_2.b)
                        // The path is laid out as three groups, each opened with i(...) and ended
                        // with b(), before it is handed over with the fill.
                        val path = k0.s1_2(1)
                        path.i(4.0f, 18.0f)
                        path.f(16.0f)
                        path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.k(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.g(4.0f, 16.0f)
                        path.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.k(0.45f, 1.0f, 1.0f, 1.0f)
                        path.b()
                        path.i(4.0f, 13.0f)
                        path.f(16.0f)
                        path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.k(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.g(4.0f, 11.0f)
                        path.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.k(0.45f, 1.0f, 1.0f, 1.0f)
                        path.b()
                        path.i(3.0f, 7.0f)
                        path.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.f(16.0f)
                        path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.k(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.g(4.0f, 6.0f)
                        path.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.b()
                        // path.a and the fill go to f1.e_2.c together with the builder. Only after
                        // that does builder.d() produce the value that gets cached.
                        f1.e_2.c(builder, path.a, fill)
                        menuIcon = builder.d()
                        c0.d1_2.e = menuIcon
                    }
                    // Whether the icon was just built or read from the field, the same value is
                    // drawn with the menu description string.
                    f0.y1_2.b(menuIcon, sc.l_2.X(R.string.menu_button_description, composer), null, 0L, composer, 0, 12)
                }
            }
            8 -> {
                if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) {
                    (composer as k0.z_2).W()
                } else {
                    // Auto-fix icon, built once and cached.
                    var autoFixIcon = sa.k0_2.q
                    // This is the same build-once scheme as the menu icon, but the result is kept
                    // in sa.k0_2.q.
                    if (autoFixIcon == null) {
                        val builder = f1.e_2("Filled.AutoFixHigh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val defaultFillType = f1.j0_2.a
                        val fill = b1.m0_2(b1.r_2.b)
                        val path = k0.s1_2(1)
                        // The path has five groups, each ended with b(), all added to the builder
                        // by the single c call below.
                        path.i(7.5f, 5.6f)
                        path.g(10.0f, 7.0f)
                        path.g(8.6f, 4.5f)
                        path.g(10.0f, 2.0f)
                        path.g(7.5f, 3.4f)
                        path.g(5.0f, 2.0f)
                        path.h(1.4f, 2.5f)
                        path.g(5.0f, 7.0f)
                        path.b()
                        path.i(19.5f, 15.4f)
                        path.g(17.0f, 14.0f)
                        path.h(1.4f, 2.5f)
                        path.g(17.0f, 19.0f)
                        path.h(2.5f, -1.4f)
                        path.g(22.0f, 19.0f)
                        path.h(-1.4f, -2.5f)
                        path.g(22.0f, 14.0f)
                        path.b()
                        path.i(22.0f, 2.0f)
                        path.h(-2.5f, 1.4f)
                        path.g(17.0f, 2.0f)
                        path.h(1.4f, 2.5f)
                        path.g(17.0f, 7.0f)
                        path.h(2.5f, -1.4f)
                        path.g(22.0f, 7.0f)
                        path.h(-1.4f, -2.5f)
                        path.b()
                        path.i(14.37f, 7.29f)
                        path.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.g(1.29f, 18.96f)
                        path.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.h(2.34f, 2.34f)
                        path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.g(16.7f, 11.05f)
                        path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.h(-2.33f, -2.35f)
                        path.b()
                        path.i(13.34f, 12.78f)
                        path.h(-2.12f, -2.12f)
                        path.h(2.44f, -2.44f)
                        path.h(2.12f, 2.12f)
                        path.h(-2.44f, 2.44f)
                        path.b()
                        f1.e_2.c(builder, path.a, fill)
                        autoFixIcon = builder.d()
                        sa.k0_2.q = autoFixIcon
                    }
                    // The cached or newly built vector is drawn with the recipe recommendation
                    // description.
                    f0.y1_2.b(autoFixIcon, sc.l_2.X(R.string.recipe_recommend_button_description, composer), null, 0L, composer, 0, 12)
                }
            }
            9 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.y1_2.b(c0.d1_2.q1(), sc.l_2.X(R.string.search_button_description, composer), null, 0L, composer, 0, 12) } }
            10 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.y1_2.b(bc.z_2.A0(), sc.l_2.X(R.string.back_button_description, composer), null, 0L, composer, 0, 12) } }
            // Unlike the other icon branches, this one calls f0.y1_2.a with a drawable resource
            // loaded through c0.d1_2.J1, and passes 8 where the others pass 0.
            11 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.y1_2.a(c0.d1_2.J1(R.drawable.ic_filter, composer), sc.l_2.X(R.string.filter_button_description, composer), null, 0L, composer, 8, 12) } }
            12 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.y1_2.b(bc.z_2.A0(), sc.l_2.X(R.string.back_button_description, composer), null, 0L, composer, 0, 12) } }
            13 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f0.q4_2.b(sc.l_2.X(R.string.register_user_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070) } }
            // Index 14 calls f6.a_2.g with Modifier directly. Indices 15 and 17 first pass
            // Modifier through f6.a_2.N, then into DateUtils.challengeNav.
            14 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { f6.a_2.g(Modifier, composer, 6) } }
            15 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { DateUtils.challengeNav(f6.a_2.N(Modifier), composer, 0) } }
            16 -> {
                if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) {
                    (composer as k0.z_2).W()
                } else {
                    // The sample holds seven days of week_1. Only day 6 is flagged true, and it
                    // carries one RecipeChallengeTask under the key challenge plus two extra empty
                    // maps that the other days omit. The list is created again on each pass
                    // through this branch.
                    val days = mutableStateListOf(
                        ChallengeDay("day 1", 1, false, "week_1", emptyMap()),
                        ChallengeDay("day 2", 2, false, "week_1", emptyMap()),
                        ChallengeDay("day 3", 3, false, "week_1", emptyMap()),
                        ChallengeDay("day 4", 4, false, "week_1", emptyMap()),
                        ChallengeDay("day 5", 5, false, "week_1", emptyMap()),
                        ChallengeDay("day 6", 6, true, "week_1", mapOf("challenge" to RecipeChallengeTask("id", false, "day 6", "week_1", 1, recipeKey = "", recipeMealTime = RecipeMealTime.BREAKFAST, recipeName = "Breakfast recipe", recipeImage = "")), emptyMap(), emptyMap()),
                        ChallengeDay("Day 7", 7, false, "week_1", emptyMap())
                    )
                    // There are three week tasks, and two of them are marked done. The third
                    // carries a long text.
                    val tasks = listOf(
                        WeekChallengeTask(isTaskDone = false, text = "week task 1"),
                        WeekChallengeTask(isTaskDone = true, text = "week task 2"),
                        WeekChallengeTask(isTaskDone = true, text = "Long week task text for the user to complete after finishing it, testing purpose")
                    ).toMutableStateList()
                    // The week is labelled week_2 with number 2. Its fifth argument is week_1 and
                    // nextWeek is week_3. It is followed by seven click handlers, two false flags,
                    // Modifier and the composer.
                    bc.z_2.N(ViewChallengeWeek("week_2", 2, days, tasks, "week_1", nextWeek = "week_3"), ScreenCallback.weekTaskClick, ScreenCallback.challengeDayClick, ScreenCallback.recipeChallengeTaskClick, ScreenCallback.internalReadTaskClick, ScreenCallback.externalReadTaskClick, ScreenCallback.veganTaskClick, ItemFunctions.weekChallengeClick, false, false, Modifier, composer, 920350136, 6)
                }
            }
            17 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { DateUtils.challengeNav(f6.a_2.N(Modifier), composer, 0) } }
            18 -> {
                if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) {
                    (composer as k0.z_2).W()
                } else {
                    // The preview data holds seven days of week_1. Only day 6 is flagged true, and
                    // it holds a single TelreToRecipe under the key "challenge". These lists are
                    // created again on every pass through this branch.
                    val days = mutableStateListOf(
                        TelreToDay("day 1", 1, false, "week_1", emptyMap()),
                        TelreToDay("day 2", 2, false, "week_1", emptyMap()),
                        TelreToDay("day 3", 3, false, "week_1", emptyMap()),
                        TelreToDay("day 4", 4, false, "week_1", emptyMap()),
                        TelreToDay("day 5", 5, false, "week_1", emptyMap()),
                        TelreToDay("day 6", 6, true, "week_1", mapOf("challenge" to TelreToRecipe("id", false, "day 6", "week_1", 1, recipeKey = "", recipeMealTime = RecipeMealTime.BREAKFAST, recipeName = "Breakfast recipe", recipeImage = ""))),
                        TelreToDay("Day 7", 7, false, "week_1", emptyMap())
                    )
                    // Unlike the challenge week, the TelreTo week has no task list, and all four
                    // of its click handlers come from ItemFunctions.
                    c0.d1_2.l0(ViewTelreToWeek("week_2", 2, days, "week_1", nextWeek = "week_3"), ItemFunctions.intClick, ItemFunctions.dietDayClick, ItemFunctions.recipeClick, ItemFunctions.recipeLongClick, false, false, Modifier, composer, 14380472)
                }
            }
            // fb.s_2.a is passed first, then ItemFunctions.profileClick and the veganActions slot
            // from ComposableSingletons.
            19 -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { DateUtils.navAction(fb.s_2.a, ItemFunctions.profileClick, ComposableSingletons.veganActions, Modifier, composer, 3512) } }
            else -> { if ((changed and 0b1011) == 0b0010 && (composer as k0.z_2).B()) { (composer as k0.z_2).W() } else { na.d0_2.r(null, null, 0L, 0L, null, 0.0f, ThemeLambdas.dialogTheme, composer, 1572864, 63) } }
        }
    }

    /**
     * This is the generic Function2 entry point. What p1 and p2 mean depends on index alone, and
     * an argument of the wrong type fails at the cast with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            in 0..20 -> {
                // Index 20 also lands here and reaches the else branch of the composable invoke.
                // p2 may be any Number; for example, an Int 6 and a Long 6 both become 6.
                invoke(p1 as k0.j_2, (p2 as Number).toInt())
                // Unit is returned so the composable branches still yield a value through the Any?
                // signature.
                Unit
            }
            // p1 is ignored, and the result is the name of p2, which must be a Category.
            21 -> (p2 as Category).name
            // Both arguments are ignored. Each call runs x.d_2 on x.c0_2.b.
            22 -> x.d_2(x.c0_2.b)
            23 -> {
                // From here on p1 must be a kd.b_2 and p2 is ignored. Each dependency comes from
                // passing its class to scope.a, with null on either side, and casting the result
                // to that class.
                val scope = p1 as kd.b_2
                // Index 23 produces a VeganChallengeViewModel from six use cases, given in the
                // constructor's parameter order.
                VeganChallengeViewModel(
                    scope.a(null, VeganChallengeUseCase::class, null) as VeganChallengeUseCase,
                    scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase,
                    scope.a(null, NotificationsUseCase::class, null) as NotificationsUseCase,
                    scope.a(null, UserUseCase::class, null) as UserUseCase,
                    scope.a(null, AdsUseCase::class, null) as AdsUseCase,
                    scope.a(null, ConfigUseCase::class, null) as ConfigUseCase
                )
            }
            24 -> {
                val scope = p1 as kd.b_2
                // Index 24 needs five use cases. VeganDietUseCase is the only one not shared with
                // the neighbouring factories.
                TelreToViewModel(
                    scope.a(null, VeganDietUseCase::class, null) as VeganDietUseCase,
                    scope.a(null, AdsUseCase::class, null) as AdsUseCase,
                    scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase,
                    scope.a(null, UserUseCase::class, null) as UserUseCase,
                    scope.a(null, ConfigUseCase::class, null) as ConfigUseCase
                )
            }
            25 -> {
                val scope = p1 as kd.b_2
                // Index 25 builds a SubscriptionViewModel. InAppPurchaseUseCase is fetched here
                // and again for HomeViewModel.
                SubscriptionViewModel(
                    scope.a(null, UserUseCase::class, null) as UserUseCase,
                    scope.a(null, InAppPurchaseUseCase::class, null) as InAppPurchaseUseCase,
                    scope.a(null, ConfigUseCase::class, null) as ConfigUseCase,
                    scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase,
                    scope.a(null, AdsUseCase::class, null) as AdsUseCase
                )
            }
            26 -> {
                val scope = p1 as kd.b_2
                // Index 26 builds a WebViewModel from five use cases, including
                // NotificationsUseCase.
                WebViewModel(
                    scope.a(null, AdsUseCase::class, null) as AdsUseCase,
                    scope.a(null, NotificationsUseCase::class, null) as NotificationsUseCase,
                    scope.a(null, ConfigUseCase::class, null) as ConfigUseCase,
                    scope.a(null, UserUseCase::class, null) as UserUseCase,
                    scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase
                )
            }
            27 -> {
                val scope = p1 as kd.b_2
                // Index 27 has the shortest dependency list: one QuestionnaireUseCase.
                QuestionnaireViewModel(scope.a(null, QuestionnaireUseCase::class, null) as QuestionnaireUseCase)
            }
            28 -> {
                val scope = p1 as kd.b_2
                // Index 28 builds a HomeViewModel from ten use cases, which is the longest lookup
                // sequence here. Each lookup is a separate scope.a call.
                HomeViewModel(
                    scope.a(null, InteractionsUseCase::class, null) as InteractionsUseCase,
                    scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase,
                    scope.a(null, UserUseCase::class, null) as UserUseCase,
                    scope.a(null, BannersUseCase::class, null) as BannersUseCase,
                    scope.a(null, RecipesUseCase::class, null) as RecipesUseCase,
                    scope.a(null, NotificationsUseCase::class, null) as NotificationsUseCase,
                    scope.a(null, DeeplinkUseCase::class, null) as DeeplinkUseCase,
                    scope.a(null, InAppPurchaseUseCase::class, null) as InAppPurchaseUseCase,
                    scope.a(null, ConfigUseCase::class, null) as ConfigUseCase,
                    scope.a(null, AdsUseCase::class, null) as AdsUseCase
                )
            }
            else -> {
                // Any index not matched above builds a RecipeDetailsViewModel. This covers 29, but
                // also values above 29 and negative values.
                val scope = p1 as kd.b_2
                RecipeDetailsViewModel(
                    scope.a(null, RecipesUseCase::class, null) as RecipesUseCase,
                    scope.a(null, UserUseCase::class, null) as UserUseCase,
                    scope.a(null, AnalyticsUseCase::class, null) as AnalyticsUseCase,
                    scope.a(null, ConfigUseCase::class, null) as ConfigUseCase,
                    scope.a(null, AdsUseCase::class, null) as AdsUseCase
                )
            }
        }
    }

    /**
     * Each field below is its own instance with a distinct index from 0 to 29. Callers pick a
     * behaviour by choosing a field, never by building a new PreviewContent.
     */
    companion object {
        /**
         * Index 0 is the back icon. BackButtonLabel, BackButtonTint and BackButtonRow draw the
         * identical icon and string.
         */
        @JvmField val BackButtonIcon = PreviewContent(0)
        @JvmField val SearchButtonIcon = PreviewContent(1)
        @JvmField val TelreToTitle = PreviewContent(2)
        @JvmField val BackButtonLabel = PreviewContent(3)
        /**
         * This is the only slot that keeps a value across passes, through the E() and o0 sequence
         * in branch 4.
         */
        @JvmField val TopBarScaffold = PreviewContent(4)
        @JvmField val ChallengeTopBar = PreviewContent(5)
        @JvmField val AppNameTitle = PreviewContent(6)
        /**
         * Index 7 shares its drawn vector through c0.d1_2.e, so all of its passes draw one object.
         */
        @JvmField val MenuIcon = PreviewContent(7)
        @JvmField val RecipeRecommendIcon = PreviewContent(8)
        @JvmField val SearchButtonRow = PreviewContent(9)
        @JvmField val BackButtonTint = PreviewContent(10)
        @JvmField val FilterButtonIcon = PreviewContent(11)
        @JvmField val BackButtonRow = PreviewContent(12)
        @JvmField val RegisterPasswordTitle = PreviewContent(13)
        @JvmField val ChallengeNavButton = PreviewContent(14)
        @JvmField val ChallengeNavAction = PreviewContent(15)
        /**
         * Index 16 builds the sample challenge week with its tasks.
         */
        @JvmField val ChallengeWeekPreview = PreviewContent(16)
        @JvmField val ChallengeNavRow = PreviewContent(17)
        /**
         * Index 18 builds the sample TelreTo week, which has no tasks.
         */
        @JvmField val TelreToWeekPreview = PreviewContent(18)
        @JvmField val TelreToNavAction = PreviewContent(19)
        /**
         * Index 20 reaches the else branch of the composable invoke and draws the na.d0_2.r
         * content.
         */
        @JvmField val DefaultPlaceholder = PreviewContent(20)
        /**
         * Index 21 returns the name of its second argument, which must be a Category.
         */
        @JvmField val CategoryNameMapper = PreviewContent(21)
        /**
         * Index 22 ignores its arguments and returns the result of x.d_2(x.c0_2.b).
         */
        @JvmField val FeedItemsPreview = PreviewContent(22)
        /**
         * Going by its code, index 23 is the VeganChallengeViewModel factory.
         */
        @JvmField val FilterItemsPreview = PreviewContent(23)
        /**
         * Index 24 builds a TelreToViewModel from the kd.b_2 scope.
         */
        @JvmField val TelreToViewModelFactory = PreviewContent(24)
        /**
         * Index 25 is the SubscriptionViewModel factory.
         */
        @JvmField val ExplorePreview = PreviewContent(25)
        /**
         * Index 26 is the WebViewModel factory.
         */
        @JvmField val ProfilePreview = PreviewContent(26)
        /**
         * Index 27 is the QuestionnaireViewModel factory.
         */
        @JvmField val SettingsPreview = PreviewContent(27)
        /**
         * Index 28 is the HomeViewModel factory.
         */
        @JvmField val ChallengeDetailsPreview = PreviewContent(28)
        /**
         * Index 29 is the RecipeDetailsViewModel factory, which any unmatched index also reaches.
         */
        @JvmField val ViewModelProviderPreview = PreviewContent(29)

        /**
         * The dialog content and the preview that app/ui/diet/ThemeLambdas.kt wraps; the first commit
         * does not hold their content, so they draw nothing.
         */
        @JvmField val dialogLambda: (k0.j_2, Int) -> Unit = { _, _ -> }
        /**
         * This value ignores both arguments, just as dialogLambda does.
         */
        @JvmField val previewLambda: (k0.j_2, Int) -> Unit = { _, _ -> }

        /**
         * The two preview singletons that app/ui/diet/Defaults.kt wraps; the first commit does not
         * hold their content either, so they show a placeholder.
         */
        @JvmField val RENDER_OPTIONS: (k0.j_2, Int) -> Unit = Placeholder.content
        /**
         * Both options hold the same Placeholder.content, so they render identically.
         */
        @JvmField val RENDER_OPTIONS_HIGH: (k0.j_2, Int) -> Unit = Placeholder.content
    }
}
