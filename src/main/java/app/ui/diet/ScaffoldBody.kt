package app.ui.diet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The surface content that ScaffoldContent2 builds from its twelve values. Its look is not in the
 * tree: it shows a plain grey box on [modifier].
 */
class ScaffoldBody(
    dirty: Int, dirty1: Int, val modifier: Modifier, onDismiss: () -> Unit, onSubmit: () -> Unit, onRefresh: () -> Unit,
    onItemClick: (Any?) -> Unit, onRetry: (Any?) -> Unit, onSelect: (Any?) -> Unit, loading: Boolean, enabled: Boolean, visible: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = k0.bridge(composer) { Box(modifier.size(48.dp).background(Color.LightGray)) }
}
