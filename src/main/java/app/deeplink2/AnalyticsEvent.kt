package app.deeplink2

/** The destination a deep link or menu action leads to (the source of a [FilterQuery]). */
enum class AnalyticsEvent {
    FILTER_RECIPES,
    RECIPE_DETAILS,
    TWELVE_WEEKS_VEGAN_CHALLENGE,
    VEGAN_DIET,
    VEGAN_PROFILE,
    PREMIUM,
}
