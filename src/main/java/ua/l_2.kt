package ua

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import app.ui.diet.ConfirmDialogContent
import androidx.compose.foundation.layout.PaddingValues
import app.ui.diet.SurfaceContent
import k0.bridge
import k0.slot
import androidx.compose.ui.Modifier

/**
 * The library members of the first commit's mixed R8 hub `ua.l_2`, and M. The app's own composables
 * t and L are another task's and are added to this object there.
 */
object l_2 {
    /** activity-compose BackHandler(onBack); R8 dropped `enabled` (true). */
    @JvmStatic
    fun N(onBack: Function0<*>, composer: Composer, changed: Int) = bridge(composer) { BackHandler { onBack.invoke() } }

    /** M(title, onConfirm, onDismiss): app.ui.diet.ConfirmDialogContent's top bar (its mode 0; mode 2 is M's restart). */
    @JvmStatic
    fun M(title: String, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>, composer: Composer, changed: Int) =
        ConfirmDialogContent(title, changed, onConfirm, onDismiss, 0).render(composer, 0)

    /** L(text, onTextChange, onBack, onAction, content): app.ui.diet.SurfaceContent's scaffold (its kind 0; kind 1 is L's restart). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun L(text: String, onTextChange: Function1<*, *>, onBack: Function0<*>, onAction: Function0<*>, content: Any, composer: Composer, changed: Int) =
        SurfaceContent(
            slot<Function3<PaddingValues, Composer, Int, Unit>>(content), changed, text, onTextChange as (String) -> Unit, onBack as () -> Unit,
            onAction as () -> Unit,
        ).invoke(composer, 0)

    /**
     * t(scope, items, headers, onItemAction, modifier, onPrimary, onSecondary, onSelect, onAction, onDismiss, onConfirm, enabled,
     * loading, expanded, footers): the screen that app.ui.diet.AdLayoutContent draws (its mode 0; mode 1 is t's restart).
     */
    @JvmStatic
    fun t(
        scope: ec.i_2, items: List<Any?>, headers: List<Any?>, onItemAction: Function1<Any?, Any?>, modifier: Modifier, onPrimary: Function0<Any?>, onSecondary: Function0<Any?>,
        onSelect: Function1<Any?, Any?>, onAction: Function1<Any?, Any?>, onDismiss: Function1<Any?, Any?>, onConfirm: Function1<Any?, Any?>, enabled: Boolean, loading: Boolean, expanded: Boolean,
        footers: List<Any?>, composer: Composer, changed: Int, changed1: Int,
    ) = app.ui.diet.AdLayoutContent(
        onPrimary, onSecondary, onItemAction, modifier, enabled, loading, changed, changed1, scope, expanded, items, onSelect, headers, onAction,
        onDismiss, onConfirm, footers,
    ).render(composer, 0)
}
