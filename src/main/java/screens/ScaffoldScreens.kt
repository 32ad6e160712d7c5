package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.diet.ContentScaffoldLambda
import app.ui.diet.Placeholder
import config.BannerConfig

/** Placeholder: the screen of app/ui/diet/ContentScaffoldLambda (its kind 1 is the top bar, kind 2 the restart); its body is not in the first commit. */
object ScaffoldScreens {
    /** screenContent(onAction, onCancel, style, config): a scaffold with ContentScaffoldLambda's top bar over a placeholder. */
    @JvmStatic
    fun screenContent(onAction: () -> Any?, onCancel: () -> Any?, style: TextStyle, config: BannerConfig, composer: Composer?, changed: Int) =
        k0.bridge(composer!!) {
            Scaffold(topBar = { ContentScaffoldLambda(config, style, onAction, changed, onCancel).invoke(currentComposer, 0) }) {
                Placeholder.Shown(Modifier.padding(it))
            }
        }
}
