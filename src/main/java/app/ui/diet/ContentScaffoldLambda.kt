/*
 * Composable lambda that renders one of two scaffold pieces, chosen by kind. Kind 1 draws a top
 * app bar; kind 0 and any other value draw the full screen content, each with its own flag
 * encoding. The invoke entry point unpacks the untyped composer and change flags and hands them to
 * render.
 */
package app.ui.diet

import config.BannerConfig
import functions.Action
import functions.ScopeHost
import lambdas.TextRowLambda
import material.AppBars
import material.TextStyleSpec
import runtime.ButtonRowLambda
import app.compose.lambdas.ComposeComposer
import screens.ScaffoldScreens

class ContentScaffoldLambda private constructor(
    private val kind: Int,
    private val config: BannerConfig,
    private val style: TextStyleSpec,
    private val onAction: Action,
    private val flags: Int,
    private val onCancel: Action,
) : ScopeHost {

    /**
     * Fixes kind at 1, so instances built this way always render the top app bar.
     */
    constructor(
        config: BannerConfig,
        style: TextStyleSpec,
        onAction: Action,
        flags: Int,
        onCancel: Action,
    ) : this(1, config, style, onAction, flags, onCancel)

    constructor(
        onAction: Action,
        onCancel: Action,
        style: TextStyleSpec,
        config: BannerConfig,
        flags: Int,
        kind: Int,
    ) : this(kind, config, style, onAction, flags, onCancel)

    fun render(composer: ComposeComposer?, changed: Int) {
        when (kind) {
            0 -> ScaffoldScreens.screenContent(
                onAction, onCancel, style, config, composer,
                (flags and 0xe) or 0x1000 or (flags and 0x70),
            )
            1 -> {
                val title = ScaffoldSingletons.titleContent
                val cancelRes = kotlin.jvm.internal.k_2.B(composer, -1792578081, TextRowLambda(12, config, style))
                val doneRes = kotlin.jvm.internal.k_2.B(composer, -226155370, ButtonRowLambda(onAction, flags, onCancel))
                // Receives the shared title and the two rows composed just above.
                AppBars.topAppBar(title, null, cancelRes, doneRes, 0L, 0L, 0.0f, composer, 3462, 114)
            }
            else -> ScaffoldScreens.screenContent(
                onAction, onCancel, style, config, composer,
                kotlin.jvm.internal.k_2.c1(flags or 1),
            )
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // changed must be a Number; it is narrowed to Int before render is called.
        render(composer as ComposeComposer, (changed as Number).toInt())
        return Unit
    }
}
