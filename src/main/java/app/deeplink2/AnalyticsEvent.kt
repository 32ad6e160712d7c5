package app.deeplink2

/** The destination a deep link or menu action leads to (the source of a [FilterQuery]). */
enum class AnalyticsEvent {
    FILTER_RECIPES,
    VEGAN_PROFILE,
    PREMIUM,
    RECIPE_DETAILS,
    VEGAN_DIET,
    TWELVE_WEEKS_VEGAN_CHALLENGE,
}
