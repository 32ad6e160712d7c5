// Stand-in for Compose ui-text's internal typeface request and resolver (TypefaceRequest,
// FontFamilyResolverImpl), which platform/DispatchLambda.kt kind 3 names.
package fonts

import androidx.compose.runtime.State

data class FontRequest(
    val fontFamily: Any?,
    val weight: Any?,
    val style: Any?,
    val synthesis: Any?,
    val cacheKey: Any?,
)

interface FontResolver {
    fun resolve(request: FontRequest): State<Any>
}
