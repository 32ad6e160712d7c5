package banner

/** What tapping a home banner does with its actionKey (app/deeplink/BannerClickHandler.kt). */
enum class BannerAction {
    ROUTE,
    URL,
    RECIPES,
    CATEGORIES,
    VIBE_CHECK,
    DIET_PLAN,
    PUBLIC_BOARDS;

    companion object {
        /** The default action of a Banner: ROUTE, which opens the recipe named by actionKey. */
        val RECIPE_DETAILS = ROUTE
    }
}
