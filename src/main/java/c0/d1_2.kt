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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import k0.Internals
import k0.bridge
import k0.isDefault
import androidx.compose.ui.Modifier
import app.ui.diet.WeekNavigationCallback
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.ViewTelreToWeek
import com.oblevia.govegan.ui.questionnaire.QuestionnairePage
import com.oblevia.govegan.ui.telreTo.DietRecipeItem
import com.oblevia.govegan.ui.telreTo.EmptyState
import com.oblevia.govegan.ui.telreTo.LoadingState
import com.oblevia.govegan.ui.telreTo.WeekHeader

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

    /** The diet week screen: its body is app.ui.diet.WeekDietContent kind 0 (kind 1 is l0's restart). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l0(
        week: ViewTelreToWeek?, onWeekChange: Function1<*, *>, onDayClick: Function1<*, *>, onRecipeClick: Function1<*, *>,
        onRecipeCheck: Function1<*, *>, loading: Boolean, empty: Boolean, modifier: Modifier, composer: Composer, changed: Int,
    ) = app.ui.diet.WeekDietContent(
        loading, modifier, changed, empty, week, onWeekChange as Function1<Any?, Unit>, onDayClick as Function1<Any?, Unit>,
        onRecipeClick as Function1<Any?, Unit>, onRecipeCheck as Function1<Any?, Unit>,
    ).invoke(composer, 0)

    /** The diet week's header (WeekHeader): its arrows hand the neighbouring week's number on (app.ui.diet.WeekNavigationCallback). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(week: ViewTelreToWeek, onPrevious: Function1<*, *>, onNext: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        bridge(composer) {
            WeekHeader(
                stringResource(R.string.vegan_diet_week, week.number), week.previousWeekNumber != null, week.nextWeekNumber != null,
                WeekNavigationCallback(onPrevious as (Int?) -> Unit, week, 0), WeekNavigationCallback(onNext as (Int?) -> Unit, week, 1), modifier,
            )
        }

    /** The diet week's loading state (LoadingState). */
    @JvmStatic
    fun s(modifier: Modifier, composer: Composer, changed: Int) = bridge(composer) { LoadingState(modifier) }

    /** The diet week's empty state (EmptyState). */
    @JvmStatic
    fun G(modifier: Modifier, composer: Composer, changed: Int) = bridge(composer) { EmptyState(modifier) }

    /** b0(modifier, onChange, checked): a toggle (its look is not in the first commit; a checkbox). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b0(changed: Int, composer: Composer, modifier: Modifier, onChange: Function1<*, *>, checked: Boolean) =
        bridge(composer) { androidx.compose.material.Checkbox(checked, { (onChange as (Any?) -> Any?).invoke(it) }, modifier) }

    /** Q(modifier, label, onClick): a labelled action. */
    @JvmStatic
    fun Q(changed: Int, composer: Composer, modifier: Modifier, label: String, onClick: Function0<*>) =
        bridge(composer) { androidx.compose.material.TextButton({ onClick.invoke() }, modifier) { androidx.compose.material.Text(label) } }

    /** W(modifier, items, onClick): a list of the items, each a text calling [onClick] with it. */
    @JvmStatic
    fun W(changed: Int, composer: Composer, modifier: Modifier, items: List<*>, onClick: Function1<*, *>) =
        itemList(modifier, items, onClick, composer)

    /** z(modifier, items, onClick): the other list of the items. */
    @JvmStatic
    fun z(changed: Int, composer: Composer, modifier: Modifier, items: List<*>, onClick: Function1<*, *>) =
        itemList(modifier, items, onClick, composer)

    /** A column of the items' texts, each calling [onClick] with its item (the look of W and z is not in the first commit). */
    @Suppress("UNCHECKED_CAST")
    private fun itemList(modifier: Modifier, items: List<*>, onClick: Function1<*, *>, composer: Composer) = bridge(composer) {
        androidx.compose.foundation.layout.Column(modifier) {
            items.forEach { item ->
                androidx.compose.material.TextButton({ (onClick as (Any?) -> Any?).invoke(item) }) { androidx.compose.material.Text(item.toString()) }
            }
        }
    }

    /** ActionItem(modifier, onAction, enabled): the sign-in button (app.helpers.SharedFunctions.PrimaryButton). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionItem(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, selected: Boolean) =
        app.helpers.SharedFunctions.PrimaryButton(
            sc.l_2.X(R.string.login_user_button, composer), selected, modifier,
            onAction as () -> Unit, composer, changed,
        )

    /** f0(title, items, ...): the filter panel, whose body is app/ui/diet/FilterPanelContent (variant 1). */
    @JvmStatic
    fun f0(
        title: String?, items: List<*>, onTextChange: Function1<Any?, Any?>, onBack: Function0<Any?>, onItemClick: Function1<Any?, Any?>,
        onItemSecondaryClick: Function1<Any?, Any?>, onAction: Function0<Any?>, isLoading: Boolean, isSelectable: Boolean, modifier: Modifier,
        composer: Composer, changed: Int,
    ) {
        app.ui.diet.FilterPanelContent(
            modifier, title, onTextChange, onBack, onAction, changed, isLoading, items, onItemClick, onItemSecondaryClick, isSelectable,
        ).invoke(composer, changed)
    }

    /** A recipe of the diet day (DietRecipeItem). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DietRecipeItem(recipe: TelreToRecipe, onRecipeClick: Function1<*, *>, onRecipeCheck: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        bridge(composer) { DietRecipeItem(recipe, onRecipeClick as (Any?) -> Any?, onRecipeCheck as (Any?) -> Any?, modifier) }
}
