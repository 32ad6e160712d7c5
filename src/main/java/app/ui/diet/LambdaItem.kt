package app.ui.diet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import k0.bridge

/** A list's title item: the text of the string resource [title] ([kind]: its R8 group id). */
class LambdaItem(private val title: Int, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = bridge(composer) { TitleText(stringResource(title), Modifier) }
}
