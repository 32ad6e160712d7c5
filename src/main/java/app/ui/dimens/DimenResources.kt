package app.ui.dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.VeganChallengeTask

/**
 * The library members of the first commit's renamed bag `app.ui.dimens.DimenResources`. Its app
 * composables (verticalList, TaskItem, TaskItemAlt) are another task's and are added here there.
 */
object DimenResources {
    /**
     * A task of the day (app.ui.diet.TaskItemLambda kind 0). Its own look is not in the tree: the
     * challenge's item for the task's type, whose open and tick both hand the task to [onClick].
     */
    @JvmStatic
    fun TaskItem(onClick: (Any?) -> Any?, task: VeganChallengeTask, modifier: Modifier, composer: Composer, changed: Int) = when (task) {
        is ExternalReadChallengeTask -> bc.z_2.ExternalReadTaskItem(task, onClick, onClick, modifier, composer, changed)
        is InternalReadChallengeTask -> bc.z_2.InternalReadTaskItem(task, onClick, onClick, modifier, composer, changed)
        is RecipeChallengeTask -> bc.z_2.RecipeTaskItem(task, onClick, onClick, modifier, composer, changed)
        else -> bc.z_2.L(task.key, 0L, task, { onClick(task) }, onClick, modifier, composer, changed)
    }

    /** TaskItemLambda's other kind; placeholder: the same item. */
    @JvmStatic
    fun TaskItemAlt(onClick: (Any?) -> Any?, task: VeganChallengeTask, modifier: Modifier, composer: Composer, changed: Int) =
        TaskItem(onClick, task, modifier, composer, changed)

    /** dimensionResource(id), the Dp unboxed as Float. */
    @JvmStatic
    fun dimen(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)

    /** invalidApplier(), as the inlined ComposeNode calls it. */
    @JvmStatic
    fun failInvalidApplier() = k0.Internals.invalidApplier()

    /** verticalList: foundation's LazyColumn in its compiled form (bc.z_2.q). */
    @JvmStatic
    fun verticalList(
        modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = bc.z_2.q(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content,
        composer, changed, default,
    )
}
