package com.oblevia.govegan.ui.telreTo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.diet.BackArrowIcon
import app.ui.diet.ForwardArrowIcon
import app.ui.diet.WeekNavigationCallback
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.ViewTelreToWeek

/**
 * The diet week (c0.d1_2.l0): while loading a progress indicator, when empty a message, otherwise
 * the week header, the week's days and the selected day's recipes.
 */
@Composable
fun WeekScreen(
    week: ViewTelreToWeek?,
    onWeekChange: (Any?) -> Any?,
    onDayClick: (Any?) -> Any?,
    onRecipeClick: (Any?) -> Any?,
    onRecipeCheck: (Any?) -> Any?,
    loading: Boolean,
    empty: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        when {
            loading -> LoadingState(Modifier.fillMaxWidth())
            empty -> EmptyState(Modifier.fillMaxWidth())
            week != null -> {
                WeekHeader(week, onWeekChange, onWeekChange, Modifier.fillMaxWidth())
                val days = week.weekDays.toList()
                LazyRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_margin))) {
                    items(days.size) { index ->
                        DietDayItem(days[index], onDayClick)
                    }
                }
                val day = days.firstOrNull { it.isSelected }
                if (day != null) {
                    // The day's recipes in meal order (breakfast, lunch, snack, dinner).
                    val recipes = day.recipes.values.sortedBy { it.order }
                    LazyColumn {
                        items(recipes.size, key = { recipes[it].key }) { index ->
                            DietRecipeItem(recipes[index], onRecipeClick, onRecipeCheck)
                        }
                    }
                }
            }
        }
    }
}

/** The week's number with the previous and next week buttons (c0.d1_2.y). */
@Composable
fun WeekHeader(week: ViewTelreToWeek, onPrevious: (Any?) -> Any?, onNext: (Any?) -> Any?, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        IconButton(onClick = WeekNavigationCallback({ onPrevious(it) }, week, 0), enabled = week.previousWeekNumber != null) {
            BackArrowIcon()
        }
        Text(stringResource(R.string.vegan_diet_week, week.number), style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = WeekNavigationCallback({ onNext(it) }, week, 1), enabled = week.nextWeekNumber != null) {
            ForwardArrowIcon()
        }
    }
}

/** The loading state (c0.d1_2.s). */
@Composable
fun LoadingState(modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(dimensionResource(R.dimen.large_margin)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The empty state (c0.d1_2.G). */
@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(dimensionResource(R.dimen.large_margin)), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.vegan_diet_empty))
    }
}

/** A day of the week; selecting it shows its recipes (app.common.KotlinResultChecks.telreToDayItem). */
@Composable
fun DietDayItem(day: TelreToDay, onDayClick: (Any?) -> Any?, modifier: Modifier = Modifier) {
    FilterChip(
        selected = day.isSelected,
        onClick = { onDayClick(day) },
        label = { Text(stringResource(R.string.vegan_diet_day, day.number)) },
        modifier = modifier,
    )
}

/**
 * A recipe of the day (c0.d1_2.DietRecipeItem): its box ticks it done or not, its name opens it.
 * The box shows the new state at once, as the view model updates the recipe in place.
 */
@Composable
fun DietRecipeItem(recipe: TelreToRecipe, onRecipeClick: (Any?) -> Any?, onRecipeCheck: (Any?) -> Any?, modifier: Modifier = Modifier) {
    var done by remember(recipe.key) { mutableStateOf(recipe.taskDone) }
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = done, onCheckedChange = { done = !done; onRecipeCheck(recipe) })
        Column(modifier = Modifier.weight(1f).clickable { onRecipeClick(recipe) }.padding(dimensionResource(R.dimen.small_margin))) {
            Text(recipe.recipeName, style = MaterialTheme.typography.bodyLarge)
            Text(recipe.recipeMealTime.name.lowercase().replaceFirstChar { it.uppercase() }, style = MaterialTheme.typography.bodySmall)
        }
    }
}
