package material

import androidx.compose.runtime.Composer

// The first commit's renamed Compose Material (M2) names in this package.

/** TextStyle. */
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle

/** AppBarKt: topAppBar = TopAppBar-xWeB9-s in compiled form (f0.b0_2.b). */
object AppBars {
    @JvmStatic
    fun topAppBar(
        title: Any, modifier: androidx.compose.ui.Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Long,
        contentColor: Long, elevation: Float, composer: Composer?, changed: Int, default: Int,
    ) = f0.b0_2.b(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation, composer!!, changed, default)
}
