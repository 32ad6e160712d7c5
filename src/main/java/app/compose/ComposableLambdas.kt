/*
 * Bundles thirty singleton function objects into one class whose integer index picks what invoke
 * does. Indices 0 to 2 act as two-argument factories: they take a Koin Scope and a
 * ParametersHolder and build an AuthRepositoryProvider, a FavoritesRepository or a UserLoader from
 * dependencies fetched out of the scope. Any other index treats its arguments as a ComposeComposer
 * and a Number flag, emits one fixed piece of UI through Content and returns Unit. The instances
 * hold no mutable state of their own. The only shared state touched is the cached share icon
 * stored on PlanSuspendCalls.
 */
package app.compose

import analytics.AnalyticsRepository
import api.ApiService
import app.auth.flow.AuthRepositoryProvider
import collections.NoopCallbacks
import app.ui.diet.Banners
import app.ui.diet.ChallengeComposeCache
import app.ui.diet.FeedListLambda
import app.ui.diet.LambdaCache
import diet.RecipeDetailContent
import app.ui.diet.ScreenCallback
import diet.previewItem
import dimens.DimenResources
import favorites.FavoritesRepository
import feed.DateUtils
import flows.RecipeFlows
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import inputs.KotlinResultChecks
import kotlin.jvm.internal.Lambda
import layout.LayoutConfig
import f0.y1_2.b as Icon
import material.Surface
import f0.q4_2.b as Text
import androidx.compose.ui.Modifier
import paging.collectAsLazyPagingItems
import org.koin.core.parameter.ParametersHolder
import plan.PlanSuspendCalls
import rules.LayoutRules
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposerImpl
import androidx.compose.ui.graphics.vector.PathBuilder
import org.koin.core.scope.Scope
import tasks.TaskAwaits
import user.UserLoader
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The index is fixed at construction, so each instance always takes the same branch in both invoke
 * overloads and in Content. The Lambda arity of 2 matches the two parameters of the public invoke.
 */
class ComposableLambdas(
    val index: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Resolves each dependency with scope.get, using a null qualifier and null parameters. The
     * scope must already hold a definition for ApiService, and for index 1 also one for
     * AnalyticsRepository. Index 2 and any index other than 0 or 1 fall to the else branch and
     * build a UserLoader with no dependencies.
     */
    private operator fun invoke(scope: Scope, paramsHolder: ParametersHolder): Any? = when (index) {
        // Example: recipeServiceFactory, index 0, returns an AuthRepositoryProvider wrapping the
        // scope's ApiService.
        0 -> AuthRepositoryProvider(scope.get(ApiService::class, null, null))
        // The two dependencies are fetched in constructor order, ApiService first and then
        // AnalyticsRepository.
        1 -> FavoritesRepository(
            scope.get(ApiService::class, null, null),
            scope.get(AnalyticsRepository::class, null, null)
        )
        else -> UserLoader()
    }

    /**
     * The casts fail with ClassCastException if the arguments do not match the index, for example
     * a Scope passed to index 5. Content returns nothing, so the UI branch hands back Unit
     * instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        // Only these three indices route to the factory overload. This set has to stay in step
        // with the when in the private invoke, where index 2 relies on that overload's else
        // branch.
        0, 1, 2 -> invoke(p1 as Scope, p2 as ParametersHolder)
        else -> {
            // The second argument is accepted as any Number and narrowed with toInt, so a Long or
            // an Int flag both work.
            Content(p1 as ComposeComposer, (p2 as Number).toInt())
            Unit
        }
    }

    /**
     * Renders indices 3 to 28 through their own cases. Everything else goes through the final else
     * branch: index 29, and also indices 0 to 2 if Content is called on them directly. All output
     * goes through the passed composer, and nothing is returned.
     */
    fun Content(composer: ComposeComposer, changed: Int) {
        // Nothing changed for this group: let the composer skip it.
        if ((changed and 0xb) == 2) {
            // The cast throws ClassCastException unless the composer is a ComposerImpl, and it
            // runs only when the masked flags equal 2. Example: changed 6 gives 6 and 0xb = 2, so
            // the skip check runs. Changed 3 gives 3, so rendering always goes ahead.
            val composerImpl = composer as ComposerImpl
            // If the composer is not skipping, execution falls through and renders as usual even
            // though the flags matched.
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (index) {
            // TopBar gets PlanSuspendCalls.topBarModifier applied to the bare Modifier. Index 12
            // reuses the same modifier helper for its FabButton.
            3 -> PlanSuspendCalls.TopBar(PlanSuspendCalls.topBarModifier(Modifier), composer, 0)
            // Unlike most calls here, showBanners takes its integer flag first and the composer
            // second.
            4 -> Banners.showBanners(0x1b8, composer, Modifier, Banners.banners, LayoutConfig.bannerContent)
            // Indices 5 and 6 differ only in the string resource passed. Both leave every optional
            // argument null or zero and use the same three trailing integers.
            5 -> Text(sc.l_2.X(com.oblevia.govegan.R.string.recipe_details_error_dialog_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            6 -> Text(sc.l_2.X(com.oblevia.govegan.R.string.recipe_details_error_dialog_message, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // A fresh empty ArrayList is created on every composition. Indices 7 and 9 both call
            // FeedList with RecipeFlows, but they differ in the banner source, the callbacks and
            // the first boolean, which is false here and true there.
            7 -> DateUtils.FeedList(
                RecipeFlows,
                Banners.banners,
                NoopCallbacks,
                LayoutConfig.feedContent,
                Modifier,
                LayoutRules.recipeListPrimary,
                LayoutRules.recipeListSecondary,
                LayoutConfig.feedItemContent,
                ScreenCallback.bannerClick,
                ScreenCallback.recipeOpen,
                ScreenCallback.recipeShare,
                false,
                true,
                true,
                kotlin.collections.ArrayList(),
                composer,
                920350152,
                0x8db6
            )
            8 -> {
                // Collects RecipeFlows into paging items through the current composer. The items
                // reach the Scaffold only inside the FeedListLambda built with index 0.
                val lazyItems = collectAsLazyPagingItems(RecipeFlows, composer)
                DimenResources.Scaffold(
                    null, null, null, false, null, null, null, false,
                    FeedListLambda(lazyItems, 0), composer, 0x0, 0xff
                )
            }
            // Passes NoopCallbacks in both the second and the third position, where index 7 passes
            // Banners.banners and NoopCallbacks.
            9 -> DateUtils.FeedList(
                RecipeFlows,
                NoopCallbacks,
                NoopCallbacks,
                ScreenCallback.categoryClick,
                Modifier,
                LayoutRules.recipeFeedPrimary,
                LayoutRules.recipeFeedSecondary,
                ScreenCallback.itemMenuClick,
                ScreenCallback.bannerSwipe,
                ScreenCallback.recipeRate,
                ScreenCallback.recipeHide,
                true,
                true,
                true,
                kotlin.collections.ArrayList(),
                composer,
                920350136,
                0x8db6
            )
            // Indices 10, 16 and 18 share one shape: a string resource and a modifier built from
            // Modifier and the small_margin dimension. Their last integer differs from the one
            // used by the plain title calls, which pass a null modifier.
            10 -> Text(sc.l_2.X(
                com.oblevia.govegan.R.string.login_user_button,
                composer
            ), androidx.compose.foundation.layout.a_2.m(Modifier, DimenResources.dimen(
                com.oblevia.govegan.R.dimen.small_margin,
                composer
            )), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
            11 -> KotlinResultChecks.Divider(
                Modifier, false, false,
                LayoutRules.dividerLabel, LayoutRules.dividerPlaceholder, ScreenCallback.stringFilter,
                LayoutRules.dividerLeading, ScreenCallback.stringSearch, ScreenCallback.stringSort,
                LayoutRules.dividerTrailing, false, composer, 920350134, 6
            )
            12 -> DateUtils.FabButton(
                PlanSuspendCalls.topBarModifier(Modifier), composer, 0
            )
            // Renders the fixed previewItem.recipe rather than live data, with false for its
            // boolean argument.
            13 -> RecipeDetailContent(
                previewItem.recipe,
                ScreenCallback.recipeReport,
                ScreenCallback.ingredientClick,
                ScreenCallback.recipeSelect,
                false,
                Modifier,
                composer,
                224696
            )
            // Unlike index 8, this Scaffold takes ScreenCallback.recipeListContent directly, so no
            // paging items are collected here.
            14 -> DimenResources.Scaffold(
                null, null, null, false, null, null, null, false,
                ScreenCallback.recipeListContent,
                composer, 100663296, 0xff
            )
            // Every argument is left null or zero except the color, which is taken from
            // ChallengeComposeCache.indicatorColor.
            15 -> TaskAwaits.LoadingIndicator(
                null, null, 0L, 0L, null, 0f,
                ChallengeComposeCache.indicatorColor,
                composer, 0x180000, 0x3f
            )
            16 -> Text(sc.l_2.X(
                com.oblevia.govegan.R.string.register_user_button,
                composer
            ), androidx.compose.foundation.layout.a_2.m(Modifier, DimenResources.dimen(
                com.oblevia.govegan.R.dimen.small_margin,
                composer
            )), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
            // IconButton takes a single trailing integer after the composer, as TextField and
            // RecipeDetailContent do, while most other calls here pass two or three.
            17 -> PlanSuspendCalls.IconButton(
                Modifier, false, false, LayoutRules.iconButtonLeading, LayoutRules.iconButtonTrailing,
                ScreenCallback.stringTag, ScreenCallback.stringLabel, ScreenCallback.stringNote,
                false, composer, 115043766
            )
            18 -> Text(sc.l_2.X(
                com.oblevia.govegan.R.string.retrieve_user_password_button,
                composer
            ), androidx.compose.foundation.layout.a_2.m(Modifier, DimenResources.dimen(
                com.oblevia.govegan.R.dimen.small_margin,
                composer
            )), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
            19 -> DimenResources.TextField(
                false, Modifier, LayoutRules.textFieldLabel, LayoutRules.textFieldPlaceholder,
                ScreenCallback.stringTitle, false, composer, 224694
            )
            // Indices 20, 22, 26 and 28 draw a back icon with the same back_button_description
            // text. Index 20 takes its vector from TaskAwaits.arrowBack, and the other three use
            // DimenResources.backIcon.
            20 -> Icon(
                imageVector = TaskAwaits.arrowBack(),
                contentDescription = sc.l_2.X(
                    com.oblevia.govegan.R.string.back_button_description,
                    composer
                ),
                modifier = null,
                tint = 0L,
                composer = composer,
                changed = 0x0,
                0xc
            )
            21 -> {
                // Build the share icon once and cache it.
                var shareIcon = PlanSuspendCalls.shareIcon
                // Only the first composition of index 21 builds the vector, and later ones reuse
                // the stored ImageVector. Changing the path below therefore has no effect while
                // PlanSuspendCalls.shareIcon already holds a value.
                if (shareIcon == null) {
                    // The icon is named Filled.Share and sized 24 by 24 dp with a matching 24 by
                    // 24 viewport, so path coordinates map one to one onto dp.
                    val builder = ImageVector.Builder("Filled.Share", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
                    val fillType = DefaultFillType
                    // The single path is filled with solid black.
                    val fill = SolidColor(Color.Black)
                    // The coordinates below are in viewport units. Relative commands offset from
                    // the current point, so reordering or changing any of them shifts every later
                    // segment.
                    val path = PathBuilder()
                    path.moveTo(18.0f, 16.08f)
                    path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                    path.lineTo(8.91f, 12.7f)
                    path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                    path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                    path.lineToRelative(7.05f, -4.11f)
                    path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                    path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                    path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                    path.lineTo(8.04f, 9.81f)
                    path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                    path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                    path.lineToRelative(7.12f, 4.16f)
                    path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                    path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                    path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                    path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                    // close ends the outline before addPath takes the node list.
                    path.close()
                    builder.addPath(path.nodes, fill = fill)
                    shareIcon = builder.build()
                    // Storing the result here is what lets later compositions skip the builder
                    // above.
                    PlanSuspendCalls.shareIcon = shareIcon
                }
                // Uses shareIcon whether it was just built or read from the cache.
                Icon(
                    imageVector = shareIcon,
                    contentDescription = sc.l_2.X(
                        com.oblevia.govegan.R.string.share_button_description,
                        composer
                    ),
                    modifier = null,
                    tint = 0L,
                    composer = composer,
                    changed = 0x0,
                    0xc
                )
            }
            22 -> Icon(
                imageVector = DimenResources.backIcon(),
                contentDescription = sc.l_2.X(
                    com.oblevia.govegan.R.string.back_button_description,
                    composer
                ),
                modifier = null,
                tint = 0L,
                composer = composer,
                changed = 0x0,
                0xc
            )
            // Indices 23, 25, 27 and the else branch are plain titles: one string resource, with
            // every other argument left null or zero.
            23 -> Text(sc.l_2.X(com.oblevia.govegan.R.string.login_screen, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Surface gets its content from LambdaCache.surfaceSlot, and all other optional
            // parameters are left null or zero.
            24 -> Surface(LambdaCache.surfaceSlot, null, null, null, 0L, 0L, 0f, composer, 0x6, 0x7e)
            25 -> Text(sc.l_2.X(com.oblevia.govegan.R.string.favorite_recipes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            26 -> Icon(
                imageVector = DimenResources.backIcon(),
                contentDescription = sc.l_2.X(
                    com.oblevia.govegan.R.string.back_button_description,
                    composer
                ),
                modifier = null,
                tint = 0L,
                composer = composer,
                changed = 0x0,
                0xc
            )
            27 -> Text(sc.l_2.X(com.oblevia.govegan.R.string.app_name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            28 -> Icon(
                imageVector = DimenResources.backIcon(),
                contentDescription = sc.l_2.X(
                    com.oblevia.govegan.R.string.back_button_description,
                    composer
                ),
                modifier = null,
                tint = 0L,
                composer = composer,
                changed = 0x0,
                0xc
            )
            else -> Text(sc.l_2.X(com.oblevia.govegan.R.string.vegan_challenge, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }

    /**
     * Creates exactly thirty instances, indices 0 to 29, each stored once. A name only labels its
     * index, and the branch for that index decides the output. For example, snackbarContent, index
     * 14, renders the Scaffold with ScreenCallback.recipeListContent.
     */
    companion object {
        /**
         * The first three instances are the factories and must be invoked with a Scope and a
         * ParametersHolder.
         */
        val recipeServiceFactory: ComposableLambdas = ComposableLambdas(0)
        val favoritesFactory: ComposableLambdas = ComposableLambdas(1)
        val userFactory: ComposableLambdas = ComposableLambdas(2)
        /**
         * From here on, every instance must be invoked with a ComposeComposer and a Number.
         */
        val topBarContent: ComposableLambdas = ComposableLambdas(3)
        val bottomNavBar: ComposableLambdas = ComposableLambdas(4)
        val errorDialogTitle: ComposableLambdas = ComposableLambdas(5)
        val errorDialogMessage: ComposableLambdas = ComposableLambdas(6)
        val recipeListContent: ComposableLambdas = ComposableLambdas(7)
        val scaffoldContent: ComposableLambdas = ComposableLambdas(8)
        val recipeFeedContent: ComposableLambdas = ComposableLambdas(9)
        val loginButton: ComposableLambdas = ComposableLambdas(10)
        val dividerContent: ComposableLambdas = ComposableLambdas(11)
        val fabContent: ComposableLambdas = ComposableLambdas(12)
        val recipeDetailsContent: ComposableLambdas = ComposableLambdas(13)
        val snackbarContent: ComposableLambdas = ComposableLambdas(14)
        val loadingIndicator: ComposableLambdas = ComposableLambdas(15)
        val registerButton: ComposableLambdas = ComposableLambdas(16)
        val iconButtonContent: ComposableLambdas = ComposableLambdas(17)
        val retrievePasswordButton: ComposableLambdas = ComposableLambdas(18)
        val textFieldContent: ComposableLambdas = ComposableLambdas(19)
        val backButtonIcon: ComposableLambdas = ComposableLambdas(20)
        val shareButtonIcon: ComposableLambdas = ComposableLambdas(21)
        val navigationBackIcon: ComposableLambdas = ComposableLambdas(22)
        val loginScreenTitle: ComposableLambdas = ComposableLambdas(23)
        val surfaceContent: ComposableLambdas = ComposableLambdas(24)
        val favoriteRecipesTitle: ComposableLambdas = ComposableLambdas(25)
        val toolbarBackIcon: ComposableLambdas = ComposableLambdas(26)
        val appNameTitle: ComposableLambdas = ComposableLambdas(27)
        val topBackIcon: ComposableLambdas = ComposableLambdas(28)
        /**
         * Index 29 has no case of its own, so it renders through Content's else branch and shows
         * the vegan_challenge string.
         */
        val veganChallengeTitle: ComposableLambdas = ComposableLambdas(29)
    }
}
