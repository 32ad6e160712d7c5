package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import config.BannerConfig

/** Placeholder: the navigation slot of app/ui/diet/ContentScaffoldLambda's top bar (kind 12); its look is not in the first commit. */
class TextRowLambda(val kind: Int, val config: BannerConfig, val style: TextStyle) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = app.ui.diet.Placeholder.content(composer, changed)
}
