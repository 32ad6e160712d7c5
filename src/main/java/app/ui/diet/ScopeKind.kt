package app.ui.diet

/**
 * The view-model definitions of [PreviewContent] (indices 23 to 29) under the names that
 * [SelectorFunctions] variant 9 registers them with.
 */
object ScopeKind {
    @JvmField val veganChallengeFactory = PreviewContent.FilterItemsPreview
    @JvmField val telreToFactory = PreviewContent.TelreToViewModelFactory
    @JvmField val subscriptionFactory = PreviewContent.ExplorePreview
    @JvmField val webFactory = PreviewContent.ProfilePreview
    @JvmField val questionnaireFactory = PreviewContent.SettingsPreview
    @JvmField val homeFactory = PreviewContent.ChallengeDetailsPreview
    @JvmField val recipeDetailsFactory = PreviewContent.ViewModelProviderPreview
}
