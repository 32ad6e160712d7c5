package r0

import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.diet.PreviewContent
import k0.bridge

/**
 * The first commit's app lambda `r0.b_2`: app.ui.diet.SurfaceContent's top bar, the search bar of ua.l_2.L. A search
 * field showing [title] hands the typed text to [onClick], between the back button ([onPrimary]) and the filter button
 * ([onSecondary]), with the first commit's icons, PreviewContent 10 and 11; the bar's look is not in the first commit.
 */
class b_2(val title: String, val onClick: (String) -> Unit, val flags: Int, val onPrimary: () -> Unit, val onSecondary: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = bridge(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onPrimary) { PreviewContent.BackButtonTint.invoke(currentComposer, 0) }
            TextField(title, onClick, Modifier.weight(1f))
            IconButton(onSecondary) { PreviewContent.FilterButtonIcon.invoke(currentComposer, 0) }
        }
    }
}
