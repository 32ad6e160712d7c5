/*
 * Draws one element of tasks, picked by index, inside a list scope. variant chooses both the item
 * composable and the element type it expects: ExternalReadTaskItem for 0, RecipeTaskItem for 1,
 * InternalReadTaskItem for 2, and DietRecipeItem for any other value. invoke unpacks four untyped
 * arguments and passes them to render. render folds the scope and index into the changed flags and
 * may return early; otherwise it casts the element and passes it with onTaskClick, onTaskAction
 * and modifier.
 */
package app.ui.diet

import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.TelreToRecipe
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

/**
 * Lazy list items content for challenge tasks and recipes; [variant] picks
 * the element type of [tasks].
 */
class ChallengeTaskList(
    @JvmField val tasks: List<*>,
    @JvmField val onTaskClick: Function1<Any?, Any?>,
    @JvmField val onTaskAction: Function1<Any?, Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val variant: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Casts p1 to w.c_2, p3 to k0.j_2, and p2 and p4 through Number to Int, then returns Unit.
     * Every variant branch makes the same call, so a wrong argument type throws ClassCastException
     * before render runs, whatever the variant.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                render(p1 as w.c_2, (p2 as Number).toInt(), p3 as k0.j_2, (p4 as Number).toInt())
                return unit
            }
            1 -> {
                render(p1 as w.c_2, (p2 as Number).toInt(), p3 as k0.j_2, (p4 as Number).toInt())
                return unit
            }
            2 -> {
                render(p1 as w.c_2, (p2 as Number).toInt(), p3 as k0.j_2, (p4 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as w.c_2, (p2 as Number).toInt(), p3 as k0.j_2, (p4 as Number).toInt())
                return unit
            }
        }
    }

    fun render(scope: w.c_2, index: Int, composer: k0.j_2, changed: Int) {
        when (variant) {
            0 -> {
                // When the 0xe bits of changed are all zero, this ORs in 4 if f(scope) returns
                // true and 2 if it returns false. The 0x70 bits are filled the same way on the
                // next check, with 32 or 16 from d(index).
                val dirty = if ((changed and 0xe) == 0) {
                    (if (!(composer as k0.z_2).f(scope)) 2 else 4) or changed
                } else {
                    changed
                }
                // The early return needs the masked value to be exactly 146 (2 or 16 or 128) and
                // B() to be true. Example: changed = 128 with f and d both false gives 130, then
                // 146, and 146 and 0x2db is 146, so W() runs and no item is drawn. If d returned
                // true the value would be 162, which masks to 130, so the item is drawn.
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as k0.z_2).d(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                // index must lie within tasks and the element must be an
                // ExternalReadChallengeTask, or this throws IndexOutOfBoundsException or
                // ClassCastException. The same holds for the matching type in each other branch.
                bc.z_2.ExternalReadTaskItem(tasks[index] as ExternalReadChallengeTask, onTaskClick, onTaskAction, modifier, composer, 8)
                return
            }
            1 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    (if (!(composer as k0.z_2).f(scope)) 2 else 4) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as k0.z_2).d(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                bc.z_2.RecipeTaskItem(tasks[index] as RecipeChallengeTask, onTaskClick, onTaskAction, modifier, composer, 8)
                return
            }
            2 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    (if (!(composer as k0.z_2).f(scope)) 2 else 4) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as k0.z_2).d(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                bc.z_2.InternalReadTaskItem(tasks[index] as InternalReadChallengeTask, onTaskClick, onTaskAction, modifier, composer, 8)
                return
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) {
                    (if (!(composer as k0.z_2).f(scope)) 2 else 4) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as k0.z_2).d(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                c0.d1_2.DietRecipeItem(tasks[index] as TelreToRecipe, onTaskClick, onTaskAction, modifier, composer, 8)
                return
            }
        }
    }
}
