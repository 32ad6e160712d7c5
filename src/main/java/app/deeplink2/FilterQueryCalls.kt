package app.deeplink2

import com.oblevia.govegan.data.model.FilterEnum

/**
 * FilterQuery (a deep link: its event, filters and path) with the named arguments its Kotlin
 * callers use: the link's path comes as [query] or [path], a recipe link's id as [recipeId] (kept
 * as the label).
 */
fun FilterQuery(
    source: AnalyticsEvent?,
    filters: Array<FilterEnum> = emptyArray(),
    query: String? = null,
    path: String? = null,
    recipeId: String? = null,
): FilterQuery = FilterQuery(source, filters, path ?: query, recipeId, 0)
