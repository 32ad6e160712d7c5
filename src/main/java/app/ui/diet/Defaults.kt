/*
 * Holds PREVIEW_THEME, built once by kotlin.jvm.internal.k_2.C from PreviewContent.RENDER_OPTIONS
 * when the companion object initializes.
 */
package app.ui.diet

/**
 * Shared composable lambda instances.
 */
abstract class Defaults {
    companion object {
        @JvmField
        val PREVIEW_THEME: r0.d_2 = kotlin.jvm.internal.k_2.C(PreviewContent.RENDER_OPTIONS, false, 832374006)

        init {
            kotlin.jvm.internal.k_2.C(PreviewContent.RENDER_OPTIONS_HIGH, false, -154568340)
        }
    }
}
