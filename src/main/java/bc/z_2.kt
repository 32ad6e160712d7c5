package bc

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import k0.Internals
import k0.bridge
import k0.isDefault
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.challenge.ChallengeButton
import app.ui.challenge.ChallengeIndicator
import app.ui.challenge.ChallengeLoadingBar
import app.ui.challenge.ChallengeOption
import app.ui.challenge.ChallengeOptions
import app.ui.challenge.ChallengeTaskCard
import app.ui.challenge.ChallengeTextAction
import app.ui.challenge.label
import androidx.compose.material3.MaterialTheme
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.telreTo.WeekHeader
import com.android.billingclient.api.ProductDetails
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.ViewChallengeWeek

/**
 * The members of the first commit's mixed R8 hub `bc.z_2`: the library's first, then the app's own
 * composables (x, N, L, t, S, u, ...).
 */
object z_2 {
    /** dimensionResource(id); R8 dropped the changed flags. The Dp is returned unboxed, as Float. */
    @JvmStatic
    fun u0(id: Int, composer: Composer): Float = bridge(composer) { dimensionResource(id).value }

    /** invalidApplier(). */
    @JvmStatic
    fun W0() = Internals.invalidApplier()

    /** Icons.Filled.ArrowBack. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun A0(): ImageVector = Icons.Filled.ArrowBack

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        val reverse = if (isDefault(default, 3)) false else reverseLayout
        LazyColumn(
            modifier = if (isDefault(default, 0)) Modifier else modifier!!,
            state = if (isDefault(default, 1)) rememberLazyListState() else state!!,
            contentPadding = if (isDefault(default, 2)) PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = reverse,
            verticalArrangement = if (isDefault(default, 4)) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
            horizontalAlignment = if (isDefault(default, 5)) Alignment.Start else horizontalAlignment!!,
            flingBehavior = if (isDefault(default, 6)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = if (isDefault(default, 7)) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }

    // The app's own composables of this hub (12-week challenge area): x and the task items run the
    // first commit's app/ui/diet pieces; the looks that are not in the first commit are in
    // app/ui/challenge/ChallengeUi.kt and, outside the challenge screen, bc/HubComposables.kt.

    /** x(onBack, onShare, onOption, modifier, enabled, loading, content): the challenge scaffold, app.ui.diet.ChallengeScreenContent mode 0 (mode 1 is x's restart). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(
        onFirst: Function0<*>, onSecond: Function0<*>, onValueChange: Function1<*, *>, modifier: Modifier, primaryFlag: Boolean,
        secondaryFlag: Boolean, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) = app.ui.diet.ChallengeScreenContent(
        modifier, k0.slot(content), changed, onFirst as Function0<Any?>, onSecond as Function0<Any?>, primaryFlag, secondaryFlag, onValueChange as Function1<Any?, Any?>,
    ).render(composer, 0)

    /**
     * N(week, onWeekChange, onDayClick, onRecipe/InternalRead/ExternalRead click, onTaskToggle, onWeekTaskToggle, loading, enabled, modifier):
     * a week: the loading bar, the arrows to the neighbouring weeks, the days (app.ui.diet.WeekChallengeItem), the selected day's
     * tasks (app.ui.diet.ChallengeTaskList) and the week's challenges (app.ui.diet.WeekChallengeTaskLambda).
     */
    @JvmStatic
    fun N(
        week: ViewChallengeWeek, onWeekChange: Function1<*, *>, onDayClick: Function1<*, *>, onRecipeTaskClick: Function1<*, *>,
        onInternalReadClick: Function1<*, *>, onExternalReadClick: Function1<*, *>, onTaskToggle: Function1<*, *>,
        onWeekTaskToggle: Function1<*, *>, loading: Boolean, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        val day = week.weekDays.firstOrNull { it.isSelected } ?: week.weekDays.firstOrNull()
        Column(modifier ?: Modifier) {
            if (loading) app.ui.diet.ChallengeProgressBar(MaterialTheme.colorScheme.primary.value.toLong(), Modifier, 0, 0).invoke(currentComposer, 0)
            WeekHeader(
                stringResource(R.string.vegan_challenge_week_number, week.number), enabled && week.previousWeekNumber != null,
                enabled && week.nextWeekNumber != null, { week.previousWeekNumber?.let(onWeekChange.typed()) },
                { week.nextWeekNumber?.let(onWeekChange.typed()) }, Modifier.fillMaxWidth(),
            )
            LazyColumn {
                item(content = k0.slot(app.ui.diet.WeekChallengeItem(week, onDayClick as Function1<Any?, Any?>, Modifier, 0, 0)))
                if (day != null) {
                    tasks(day.recipeTasks, onRecipeTaskClick, onTaskToggle, 1)
                    tasks(day.internalReadingTasks, onInternalReadClick, onTaskToggle, 2)
                    tasks(day.externalReadingTasks, onExternalReadClick, onTaskToggle, 0)
                }
                items(week.weekChallenges.size) {
                    app.ui.diet.WeekChallengeTaskLambda(week.weekChallenges[it], onWeekTaskToggle.typed(), Modifier, 0).invoke(currentComposer, 0)
                }
            }
        }
    }

    /** The day's tasks of one kind, in their order, as ChallengeTaskList's [variant] draws them. */
    @Suppress("UNCHECKED_CAST")
    private fun LazyListScope.tasks(tasks: Map<String, VeganChallengeTask>, onClick: Function1<*, *>, onToggle: Function1<*, *>, variant: Int) {
        val list = tasks.values.sortedBy { it.order }
        items(list.size, itemContent = k0.slot(app.ui.diet.ChallengeTaskList(list, onClick as Function1<Any?, Any?>, onToggle as Function1<Any?, Any?>, Modifier, variant)))
    }

    /** L(text, minutes, task, onClick, onToggle, modifier): a task of the day; its box flips through app.ui.diet.ToggleTaskAction. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun L(
        text: String, number: Long, task: VeganChallengeTask, onClick: Function0<*>, onValueChange: Function1<*, *>, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = bridge(composer) {
        val checked = remember(task.key) { mutableStateOf(task.isTaskDone) }
        ChallengeTaskCard(text, number, checked.value, { onClick.invoke() }, app.ui.diet.ToggleTaskAction(onValueChange as Function1<Any?, Any?>, task, checked, 0), modifier)
    }

    /** ExternalReadTaskItem(task, onOpen, onToggle, modifier): L through its restart lambda (app.ui.diet.ChallengeTaskCard). */
    @JvmStatic
    fun ExternalReadTaskItem(task: ExternalReadChallengeTask, onTaskClick: Function1<*, *>, onTaskAction: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        taskCard(task.readingTitle, task.estimatedTime, task, onTaskClick, onTaskAction, modifier, composer)

    /** InternalReadTaskItem(task, onOpen, onToggle, modifier). */
    @JvmStatic
    fun InternalReadTaskItem(task: InternalReadChallengeTask, onTaskClick: Function1<*, *>, onTaskAction: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        taskCard(task.readingTitle, task.estimatedTime, task, onTaskClick, onTaskAction, modifier, composer)

    /** RecipeTaskItem(task, onOpen, onToggle, modifier): the meal and the recipe. */
    @JvmStatic
    fun RecipeTaskItem(task: RecipeChallengeTask, onTaskClick: Function1<*, *>, onTaskAction: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        taskCard(sc.l_2.X(task.recipeMealTime.label, composer) + ": " + task.recipeName, 0L, task, onTaskClick, onTaskAction, modifier, composer)

    @Suppress("UNCHECKED_CAST")
    private fun taskCard(text: String, minutes: Long, task: VeganChallengeTask, onTaskClick: Function1<*, *>, onTaskAction: Function1<*, *>, modifier: Modifier, composer: Composer) =
        app.ui.diet.ChallengeTaskCard(text, minutes, task, { onTaskClick.typed<Any?>()(task) }, onTaskAction as Function1<Any?, Any?>, modifier, 0).invoke(composer, 0)

    /** t(onClick, modifier, enabled, colors, border, elevation, content): the challenge's button. */
    @JvmStatic
    fun t(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?, border: BorderStroke?, elevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        val buttonColors = colors ?: ButtonDefaults.buttonColors()
        ChallengeButton(
            { onClick.invoke() }, modifier ?: Modifier, if (isDefault(default, 2)) true else enabled, buttonColors.backgroundColor(true).value,
            buttonColors.backgroundColor(false).value, border, elevation.dp,
        ) { content.composed() }
    }

    /** S(enabled, modifier, color, elevation): the button's indicator. */
    @JvmStatic
    fun S(enabled: Boolean, modifier: Modifier, color: Long, elevation: Float, composer: Composer, changed: Int, default: Int) =
        bridge(composer) { ChallengeIndicator(enabled, modifier, Color(color.toULong()), elevation.dp) }

    /** u(color, modifier): the loading bar. */
    @JvmStatic
    fun u(color: Long, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        bridge(composer) { ChallengeLoadingBar(Color(color.toULong()), modifier ?: Modifier) }

    /**
     * o(onOption, enabled, flag, onClose): the challenge menu. A pick closes the drawer through onOption (b.c_2 kind 14);
     * onClose is the drawer's own close (ChallengeLaunchAction mode 0), for a control that the plain menu lacks.
     */
    @JvmStatic
    fun o(onValueChange: Function1<*, *>, primaryFlag: Boolean, secondaryFlag: Boolean, onClose: Function0<*>, composer: Composer, changed: Int) =
        bridge(composer) { ChallengeOptions(onValueChange.typed<ChallengeOption>(), enabled = primaryFlag) }

    /** Q(modifier, days, onDayClick): the days of a week, a row of app.ui.diet.DietDayListLambda's challenge day items. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Q(changed: Int, composer: Composer, modifier: Modifier, days: List<*>, onClick: Function1<*, *>) = bridge(composer) {
        LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_margin))) {
            items(days.size) { app.ui.diet.DietDayListLambda(days, onClick as Function1<Any?, Any?>, Modifier, 0, 0).invoke(this, it, currentComposer, 0) }
        }
    }

    /** w(onClick): an OK action. */
    @JvmStatic
    fun w(onClick: Function0<*>, composer: Composer, changed: Int) =
        bridge(composer) { ChallengeTextAction(stringResource(android.R.string.ok), { onClick.invoke() }) }

    /** f(modifier, label, onClick): a labelled action. */
    @JvmStatic
    fun f(changed: Int, composer: Composer, modifier: Modifier, label: String, onClick: Function0<*>) =
        bridge(composer) { ChallengeTextAction(label, { onClick.invoke() }, modifier) }

    /** z(modifier, enabled, checked, onNavigate, onBack, onAction, product): the diet's purchase screen, app.ui.diet.StateComposable's variant 2 in the app's theme (its variant 3 is z's restart). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(
        modifier: Modifier, enabled: Boolean, checked: Boolean, onNavigate: Function0<*>, onBack: Function0<*>, onAction: Function0<*>,
        state: ProductDetails, composer: Composer, changed: Int,
    ) = app.helpers.Themes.AppTheme(
        false,
        kotlin.jvm.internal.k_2.B(
            composer, -1094562926,
            app.ui.diet.StateComposable(
                modifier, enabled, checked, onNavigate as () -> Unit, onBack as () -> Unit, onAction as () -> Unit, state, changed, 2,
            ),
        ),
        composer, 48, 1,
    )

    /** B(modifier): the premium benefits. */
    @JvmStatic
    fun B(modifier: Modifier, composer: Composer, changed: Int) = bridge(composer) { PremiumBenefits(modifier) }

    /** OptionRow(modifier, onAction, enabled): the diet's purchase button, app.helpers.AppComposables.PurchaseButton (the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionRow(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, highlighted: Boolean) =
        app.helpers.AppComposables.PurchaseButton(changed, composer, modifier, onAction as () -> Unit, highlighted)

    /** ActionRow(modifier, onAction, enabled): the reset screen's send button (app.helpers.SharedFunctions.PrimaryButton). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionRow(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, highlighted: Boolean) =
        app.helpers.SharedFunctions.PrimaryButton(
            sc.l_2.X(R.string.retrieve_user_password_button, composer), highlighted, modifier,
            onAction as () -> Unit, composer, changed,
        )

    /** A decompiled callback as a typed function. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Function1<*, *>.typed(): (T) -> Unit = { (this as (Any?) -> Any?).invoke(it) }

    /** A compiled composable lambda of one argument, run in the current composition. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Function3<*, *, *, *>.composed(arg: Any?) {
        k0.slot<Function3<Any?, Composer, Int, Any?>>(this).invoke(arg, currentComposer, 0)
    }

    /** A compiled composable lambda, run in the current composition. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Function2<*, *, *>.composed() {
        (this as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    }
}
