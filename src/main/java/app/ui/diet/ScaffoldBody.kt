package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The surface content that ScaffoldContent2 builds from its twelve values. Its look is not in the
 * first commit: it shows a placeholder on [modifier].
 */
class ScaffoldBody(
    dirty: Int, dirty1: Int, val modifier: Modifier, onDismiss: () -> Unit, onSubmit: () -> Unit, onRefresh: () -> Unit,
    onItemClick: (Any?) -> Unit, onRetry: (Any?) -> Unit, onSelect: (Any?) -> Unit, loading: Boolean, enabled: Boolean, visible: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)
}
