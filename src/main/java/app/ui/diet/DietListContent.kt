/*
 * Bundles one list screen's arguments into a two-argument lambda whose kind is set by the
 * constructor used. Kind 0 comes from the modifier-first constructor and calls f0.y2_2.a with a
 * LabelContent and an ItemListRenderer in two slots. Kind 1 comes from the items-first constructor
 * and passes every stored value back to DateUtils.listContent. The fields are set once and only
 * read after that.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import ui.DateUtils
import androidx.compose.ui.Modifier

class DietListContent : Lambda<Unit>, Function2<k0.j_2, Int, Unit> {
    // 0 renders the scaffold, 1 recomposes the whole list content
    val kind: Int
    val items: List<*>
    val onItemClick: Function1<Any?, Unit>
    val onRetry: Function0<Unit>
    val modifier: Modifier
    /**
     * Packed flags. Kind 0 moves bits 10 to 12 down to bits 1 to 3 and adds 0x180, so 0x1C00 gives
     * 14 and then 398. Kind 1 forwards dirty with bit 0 set.
     */
    val dirty: Int

    /**
     * The items-first parameter order marks this as kind 1. The two constructors can coexist only
     * because their parameter orders differ.
     */
    constructor(
        items: List<*>,
        onItemClick: Function1<Any?, Unit>,
        onRetry: Function0<Unit>,
        modifier: Modifier,
        dirty: Int
    ) : super(2) {
        this.kind = 1
        this.items = items
        this.onItemClick = onItemClick
        this.onRetry = onRetry
        this.modifier = modifier
        this.dirty = dirty
    }

    constructor(
        modifier: Modifier,
        dirty: Int,
        onRetry: Function0<Unit>,
        items: List<*>,
        onItemClick: Function1<Any?, Unit>
    ) : super(2) {
        this.kind = 0
        this.modifier = modifier
        this.dirty = dirty
        this.onRetry = onRetry
        this.items = items
        this.onItemClick = onItemClick
    }

    override fun invoke(composer: k0.j_2, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb drops bit 2. So changed values 2 and 6 both reach the B()
                // check, while 3 and 10 do not.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // LabelContent kind 26 matches none of its numbered cases. Its fallback branch
                // therefore passes the app_name string to DateUtils.appNameTitle, with onRetry as
                // the click callback.
                f0.y2_2.a(
                    modifier,
                    null,
                    kotlin.jvm.internal.k_2.B(composer, 1205340370, LabelContent(dirty, 26, onRetry)),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    kotlin.jvm.internal.k_2.B(composer, 1378730169, ItemListRenderer(dirty, modifier, items, onItemClick)),
                    composer,
                    dirty shr 9 and 0xe or 0x180,
                    12582912,
                    131066
                )
                return
            }
            else -> {
                DateUtils.listContent(items, onItemClick, onRetry, modifier, composer, kotlin.jvm.internal.k_2.c1(dirty or 1))
                return
            }
        }
    }
}
