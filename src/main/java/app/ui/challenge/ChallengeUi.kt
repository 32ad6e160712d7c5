package app.ui.challenge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.RecipeMealTime
import com.oblevia.govegan.data.model.VeganChallengeTask
import com.oblevia.govegan.data.model.ViewChallengeWeek
import com.oblevia.govegan.data.model.WeekChallengeTask

// The composables of the 12-week vegan challenge screen (the app's members of the hub bc.z_2
// forward to them: x, N, L, t, S, u, o, Q and the task items). They take data and callbacks only;
// ui/veganChallenge/AnimatedScreen.kt joins them to the view model.

/** The actions of the challenge menu (the scaffold's drawer, `o`). */
enum class ChallengeOption { SHARE_PROGRESS, SELECT_IMAGE, TAKE_PHOTO, MANAGE_SUBSCRIPTION }

/**
 * The challenge screen's scaffold (`x`): a top bar with Back ([onBack]), Share ([onShare]) and the
 * menu, whose options go to [onOption]; [loading] shows the loading bar under the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChallengeScaffold(
    onBack: () -> Unit,
    onShare: () -> Unit,
    onOption: (ChallengeOption) -> Unit,
    modifier: Modifier = Modifier,
    actionsEnabled: Boolean = true,
    loading: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    var menuOpen by remember { mutableStateOf(false) }
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                TopAppBar(
                    title = { Text(stringResource(R.string.vegan_challenge)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button_description))
                        }
                    },
                    actions = {
                        IconButton(onClick = onShare, enabled = actionsEnabled) {
                            Icon(Icons.Filled.Share, stringResource(R.string.share_button_description))
                        }
                        IconButton(onClick = { menuOpen = !menuOpen }, enabled = actionsEnabled) {
                            Icon(Icons.Filled.MoreVert, stringResource(R.string.menu_button_description))
                        }
                    },
                )
                if (loading) ChallengeLoadingBar(MaterialTheme.colorScheme.primary)
                if (menuOpen) ChallengeOptions(onOption = { menuOpen = false; onOption(it) })
            }
        },
        content = content,
    )
}

/** The challenge menu (`o`): one row per [ChallengeOption]. */
@Composable
fun ChallengeOptions(onOption: (ChallengeOption) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Surface(modifier.fillMaxWidth(), tonalElevation = 3.dp) {
        Column {
            ChallengeOption.entries.forEach { option ->
                Text(
                    stringResource(option.label),
                    Modifier
                        .fillMaxWidth()
                        .clickable(enabled) { onOption(option) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}

private val ChallengeOption.label
    get() = when (this) {
        ChallengeOption.SHARE_PROGRESS -> R.string.vegan_challenge_share_progress
        ChallengeOption.SELECT_IMAGE -> R.string.vegan_challenge_select_image
        ChallengeOption.TAKE_PHOTO -> R.string.vegan_challenge_take_photo
        ChallengeOption.MANAGE_SUBSCRIPTION -> R.string.vegan_challenge_manage_subscription
    }

/** The loading bar (`u`). */
@Composable
fun ChallengeLoadingBar(color: Color, modifier: Modifier = Modifier) {
    LinearProgressIndicator(modifier.fillMaxWidth(), color = color)
}

/** Shown while the challenge plan is being built for the user (the plan dialog). */
@Composable
fun ChallengePlanDialog(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.vegan_challenge_creating_plan), style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * A week of the challenge (`N`): the arrows to the previous and next weeks ([onWeekChange] gets the
 * week number), the days ([onDayClick]), the selected day's tasks with the share of them done (a
 * task's title opens it, its box ticks it: [onTaskToggle]) and the week's challenges
 * ([onWeekTaskToggle]). The ticks show at once; the view model stores them.
 */
@Composable
fun ChallengeWeekScreen(
    week: ViewChallengeWeek,
    onWeekChange: (Int) -> Unit,
    onDayClick: (ChallengeDay) -> Unit,
    onRecipeTaskClick: (RecipeChallengeTask) -> Unit,
    onInternalReadClick: (InternalReadChallengeTask) -> Unit,
    onExternalReadClick: (ExternalReadChallengeTask) -> Unit,
    onTaskToggle: (VeganChallengeTask) -> Unit,
    onWeekTaskToggle: (WeekChallengeTask) -> Unit,
    loading: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val done = remember(week.key) { mutableStateMapOf<String, Boolean>() }
    val day = week.weekDays.firstOrNull { it.isSelected } ?: week.weekDays.firstOrNull()
    val tasks = day?.let { dayTasks(it) } ?: emptyList()
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (loading) ChallengeLoadingBar(MaterialTheme.colorScheme.primary)
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { week.previousWeekNumber?.let(onWeekChange) }, enabled = enabled && week.previousWeekNumber != null) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.vegan_challenge_previous_week))
            }
            Text(
                stringResource(R.string.vegan_challenge_week_number, week.number),
                Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge,
            )
            IconButton(onClick = { week.nextWeekNumber?.let(onWeekChange) }, enabled = enabled && week.nextWeekNumber != null) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.vegan_challenge_next_week))
            }
        }
        ChallengeDays(week.weekDays, onDayClick, Modifier.padding(horizontal = 8.dp))
        if (day != null) {
            val doneCount = tasks.count { done[it.key] ?: it.isTaskDone }
            Text(
                stringResource(R.string.vegan_challenge_tasks_done, doneCount, tasks.size),
                Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            )
            LinearProgressIndicator(
                progress = { if (tasks.isEmpty()) 1f else doneCount.toFloat() / tasks.size },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
            tasks.forEach { task ->
                val checked = done[task.key] ?: task.isTaskDone
                val onCheck = { done[task.key] = !checked; onTaskToggle(task) }
                when (task) {
                    is RecipeChallengeTask -> RecipeTaskItem(task, checked, { onRecipeTaskClick(task) }, onCheck)
                    is InternalReadChallengeTask -> ReadingTaskItem(task.readingTitle, task.estimatedTime, task, checked, { onInternalReadClick(task) }, onCheck)
                    is ExternalReadChallengeTask -> ReadingTaskItem(task.readingTitle, task.estimatedTime, task, checked, { onExternalReadClick(task) }, onCheck)
                }
            }
        }
        if (week.weekChallenges.isNotEmpty()) {
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            Text(
                stringResource(R.string.vegan_challenge_week_tasks),
                Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            week.weekChallenges.forEach { task ->
                val key = "week:" + task.key
                val checked = done[key] ?: task.isTaskDone
                WeekChallengeTaskRow(task, checked, onToggle = { done[key] = !checked; onWeekTaskToggle(task) })
            }
        }
    }
}

/** The day's tasks in display order: recipes by meal, then the readings. */
fun dayTasks(day: ChallengeDay): List<VeganChallengeTask> =
    day.recipeTasks.values.sortedBy { it.order } +
        day.internalReadingTasks.values.sortedBy { it.order } +
        day.externalReadingTasks.values.sortedBy { it.order }

/** The days of a week (`Q`); the selected one is marked. */
@Composable
fun ChallengeDays(days: List<ChallengeDay>, onDayClick: (ChallengeDay) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        days.forEach { day ->
            val selected = day.isSelected
            Surface(
                modifier = Modifier.selectable(selected = selected, onClick = { onDayClick(day) }),
                shape = RoundedCornerShape(16.dp),
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                contentColor = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            ) {
                Text(stringResource(R.string.vegan_challenge_day_number, day.number), Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
            }
        }
    }
}

/**
 * A task of the day (`L`): its box ([checked], ticked with [onCheck]), its [text], the minutes it
 * takes ([minutes], shown when above 0) and a click on it ([onClick]) that opens it.
 */
@Composable
fun ChallengeTaskCard(
    text: String,
    minutes: Long,
    task: VeganChallengeTask,
    checked: Boolean,
    onClick: () -> Unit,
    onCheck: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onCheck() }, modifier = Modifier.semantics { contentDescription = text })
        Column(Modifier.weight(1f).clickable(onClick = onClick).padding(vertical = 8.dp)) {
            Text(text, style = MaterialTheme.typography.bodyLarge)
            if (minutes > 0) Text(stringResource(R.string.vegan_challenge_reading_time, minutes), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A recipe task: the meal and the recipe. */
@Composable
fun RecipeTaskItem(task: RecipeChallengeTask, checked: Boolean, onClick: () -> Unit, onCheck: () -> Unit, modifier: Modifier = Modifier) {
    val text = stringResource(task.recipeMealTime.label) + ": " + task.recipeName
    ChallengeTaskCard(text, 0, task, checked, onClick, onCheck, modifier)
}

/** A reading task (in the app or on the web): its title and reading time. */
@Composable
fun ReadingTaskItem(title: String, minutes: Long, task: VeganChallengeTask, checked: Boolean, onClick: () -> Unit, onCheck: () -> Unit, modifier: Modifier = Modifier) =
    ChallengeTaskCard(title, minutes, task, checked, onClick, onCheck, modifier)

private val RecipeMealTime.label
    get() = when (this) {
        RecipeMealTime.BREAKFAST -> R.string.recipe_category_breakfast
        RecipeMealTime.LUNCH -> R.string.recipe_category_lunch
        RecipeMealTime.SNACK -> R.string.recipe_category_snack
        RecipeMealTime.DINNER -> R.string.recipe_category_dinner
    }

/** A challenge of the week: its box and its text. */
@Composable
fun WeekChallengeTaskRow(task: WeekChallengeTask, checked: Boolean, onToggle: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() }, modifier = Modifier.semantics { contentDescription = task.text })
        Text(task.text, Modifier.weight(1f).padding(vertical = 8.dp))
    }
}

/**
 * The challenge's button (`t`): [content] on a surface in the [enabledColor] or [disabledColor],
 * with [border] and [elevation]; [onClick] when [enabled].
 */
@Composable
fun ChallengeButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    enabledColor: Color,
    disabledColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    Box(
        modifier
            .shadow(elevation, RoundedCornerShape(8.dp))
            .background(if (enabled) enabledColor else disabledColor, RoundedCornerShape(8.dp))
            .then(if (border != null) Modifier.border(border, RoundedCornerShape(8.dp)) else Modifier)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** The button's indicator (`S`): a box in [color], faded when not [enabled], raised by [elevation]. */
@Composable
fun ChallengeIndicator(enabled: Boolean, modifier: Modifier, color: Color, elevation: Dp) {
    Box(
        modifier
            .size(8.dp)
            .shadow(elevation, RoundedCornerShape(4.dp))
            .background(color, RoundedCornerShape(4.dp))
            .alpha(if (enabled) 1f else 0.38f),
    )
}

/** A text action (`w`, `f`): [label] that runs [onClick]. */
@Composable
fun ChallengeTextAction(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) { Text(label) }
}
