package c0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import k0.Internals
import k0.bridge
import k0.isDefault
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.ViewTelreToWeek
import com.oblevia.govegan.ui.questionnaire.QuestionnairePage
import com.oblevia.govegan.ui.telreTo.DietRecipeItem
import com.oblevia.govegan.ui.telreTo.EmptyState
import com.oblevia.govegan.ui.telreTo.LoadingState
import com.oblevia.govegan.ui.telreTo.WeekHeader
import com.oblevia.govegan.ui.telreTo.WeekScreen

/**
 * The library members of the first commit's mixed R8 hub `c0.d1_2`. The app's own composables in
 * this hub (l0, y, f0, a0, ...) are another task's and are added to this object there.
 */
object d1_2 {
    /** RectangleShape. */
    @JvmField val a: Shape = RectangleShape

    /** The cached Icons.Rounded.Menu that the inlined icon getter builds once. */
    @JvmField var e: ImageVector? = null

    /** kotlin.ResultKt.throwOnFailure(result). */
    @JvmStatic
    fun r2(result: Any?) = Internals.throwOnFailure(result)

    /** Updater.set(value, block) on the layout node being emitted (ComposeUiNode, internal, so typed Any?). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a2(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

    /** mutableStateOf(value) with the default policy. */
    @JvmStatic
    fun F1(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** rememberUpdatedState(value); R8 dropped the changed flags. */
    @JvmStatic
    fun P1(value: Any?, composer: Composer): State<Any?> = bridge(composer) { rememberUpdatedState(value) }

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun b1(calculation: Function0<*>): State<Any?> = derivedStateOf { calculation.invoke() }

    /** painterResource(id); R8 dropped the changed flags. */
    @JvmStatic
    fun J1(id: Int, composer: Composer): Painter = bridge(composer) { painterResource(id) }

    /** Icons.Filled.Search. */
    @JvmStatic
    fun q1(): ImageVector = Icons.Filled.Search

    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(onDismissRequest: Function0<*>, properties: DialogProperties?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        bridge(composer) {
            Dialog(
                onDismissRequest = { onDismissRequest.invoke() },
                properties = if (isDefault(default, 1)) DialogProperties() else properties!!,
                content = content as @androidx.compose.runtime.Composable () -> Unit,
            )
        }

    // ---- Diet area (questionnaire, vegan diet week): the app's own composables. ----

    /** The questionnaire page [step] (QuestionnairePage). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a0(
        onAnswersChanged: Function1<*, *>, onSkip: Function0<*>, step: Int, answers: QuestionnaireAnswers,
        onSelect: Function1<*, *>, onToggle: Function1<*, *>, onInput: Function1<*, *>, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = bridge(composer) {
        QuestionnairePage(
            onAnswersChanged as (Any?) -> Any?, { onSkip.invoke() }, step, answers, onSelect as (Any?) -> Any?,
            onToggle as (Any?) -> Any?, onInput as (Any?) -> Any?, modifier,
        )
    }

    /** The diet week screen (WeekScreen). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l0(
        week: ViewTelreToWeek?, onWeekChange: Function1<*, *>, onDayClick: Function1<*, *>, onRecipeClick: Function1<*, *>,
        onRecipeCheck: Function1<*, *>, loading: Boolean, empty: Boolean, modifier: Modifier, composer: Composer, changed: Int,
    ) = bridge(composer) {
        WeekScreen(
            week, onWeekChange as (Any?) -> Any?, onDayClick as (Any?) -> Any?, onRecipeClick as (Any?) -> Any?,
            onRecipeCheck as (Any?) -> Any?, loading, empty, modifier,
        )
    }

    /** The diet week's header (WeekHeader). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(week: ViewTelreToWeek, onPrevious: Function1<*, *>, onNext: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        bridge(composer) { WeekHeader(week, onPrevious as (Any?) -> Any?, onNext as (Any?) -> Any?, modifier) }

    /** The diet week's loading state (LoadingState). */
    @JvmStatic
    fun s(modifier: Modifier, composer: Composer, changed: Int) = bridge(composer) { LoadingState(modifier) }

    /** The diet week's empty state (EmptyState). */
    @JvmStatic
    fun G(modifier: Modifier, composer: Composer, changed: Int) = bridge(composer) { EmptyState(modifier) }

    /** A recipe of the diet day (DietRecipeItem). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DietRecipeItem(recipe: TelreToRecipe, onRecipeClick: Function1<*, *>, onRecipeCheck: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        bridge(composer) { DietRecipeItem(recipe, onRecipeClick as (Any?) -> Any?, onRecipeCheck as (Any?) -> Any?, modifier) }
}
