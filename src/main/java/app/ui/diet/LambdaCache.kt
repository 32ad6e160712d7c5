/*
 * Holds composable lambdas in an object's properties, each created once by passing a content
 * source, false and a fixed integer to k_2.C. As with any Kotlin object, the properties and init
 * blocks run once, in textual order, on first access to LambdaCache.
 */
package app.ui.diet

import app.compose.ComposableLambdas
import app.compose.lambdas.ScreenLambda

/** Cached composable lambda instances. */
object LambdaCache {
    /**
     * Sources come from both ComposableLambdas and PreviewContent. Each property is fixed after
     * initialization, so callers all share the same instance.
     */
    val backButtonIconLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.backButtonIcon, false, 1509820041)
    val searchButtonIconLambda = kotlin.jvm.internal.k_2.C(PreviewContent.SearchButtonIcon, false, 162770731)
    val previewAppNameTitleLambda = kotlin.jvm.internal.k_2.C(PreviewContent.AppNameTitle, false, 281655073)
    val menuIconLambda = kotlin.jvm.internal.k_2.C(PreviewContent.MenuIcon, false, 411742403)
    val recipeRecommendIconLambda = kotlin.jvm.internal.k_2.C(PreviewContent.RecipeRecommendIcon, false, 253026866)
    val searchButtonRowLambda = kotlin.jvm.internal.k_2.C(PreviewContent.SearchButtonRow, false, 1998218921)
    val backButtonTintLambda = kotlin.jvm.internal.k_2.C(PreviewContent.BackButtonTint, false, 1945315999)
    val filterButtonIconLambda = kotlin.jvm.internal.k_2.C(PreviewContent.FilterButtonIcon, false, -1953554098)
    val backButtonRowLambda = kotlin.jvm.internal.k_2.C(PreviewContent.BackButtonRow, false, -224343631)
    val shareButtonIconLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.shareButtonIcon, false, -946491166)
    val navigationBackIconLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.navigationBackIcon, false, -1838450577)
    val loginScreenTitleLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.loginScreenTitle, false, -1532135710)
    val sectionContentLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.surfaceContent, false, -120464346)
    val favoriteRecipesTitleLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.favoriteRecipesTitle, false, -972277068)
    val toolbarBackIconLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.toolbarBackIcon, false, 1367620822)
    val appNameTitleLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.appNameTitle, false, 1540655090)
    val topBackIconLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.topBackIcon, false, 743090836)
    val veganChallengeTitleLambda = kotlin.jvm.internal.k_2.C(ComposableLambdas.veganChallengeTitle, false, 236107019)
    val previewBackButtonIconLambda = kotlin.jvm.internal.k_2.C(PreviewContent.BackButtonIcon, false, -1856980951)
    val telreToTitleLambda = kotlin.jvm.internal.k_2.C(PreviewContent.TelreToTitle, false, -1891894158)
    val backButtonLabelLambda = kotlin.jvm.internal.k_2.C(PreviewContent.BackButtonLabel, false, 448003732)

    /**
     * This block runs after backButtonLabelLambda and before screenLambda is set. Its result is
     * not kept in any property.
     */
    init {
        kotlin.jvm.internal.k_2.C(PreviewContent.TopBarScaffold, false, 1720779222)
    }

    /**
     * The only entry whose source is ScreenLambda.LAMBDA_18 rather than ComposableLambdas or
     * PreviewContent.
     */
    val screenLambda = kotlin.jvm.internal.k_2.C(ScreenLambda.LAMBDA_18, false, 1892996780)

    /**
     * Runs last, after screenLambda, and also keeps no reference to its result.
     */
    init {
        kotlin.jvm.internal.k_2.C(PreviewContent.ChallengeTopBar, false, -1260305299)
    }
}
