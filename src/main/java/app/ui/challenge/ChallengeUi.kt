package app.ui.challenge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import com.oblevia.govegan.data.model.RecipeMealTime

// The looks of the 12-week vegan challenge screen's pieces that the first commit does not hold (the
// app's members of the hub bc.z_2 draw them: L, t, S, u, o, w, f and Q's day chips). They take data
// and callbacks only; the screen itself runs through the first commit's app/ui/diet lambdas.

/** The actions of the challenge menu (the scaffold's drawer, `o`). */
enum class ChallengeOption { SHARE_PROGRESS, SELECT_IMAGE, TAKE_PHOTO, MANAGE_SUBSCRIPTION }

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

/** A day of a week (DimenResources.challengeDayItem, in `Q`'s row); the selected one is marked. */
@Composable
fun ChallengeDayChip(day: ChallengeDay, onDayClick: (ChallengeDay) -> Unit, modifier: Modifier = Modifier) {
    val selected = day.isSelected
    Surface(
        modifier = modifier.selectable(selected = selected, onClick = { onDayClick(day) }),
        shape = RoundedCornerShape(16.dp),
        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
        contentColor = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
    ) {
        Text(stringResource(R.string.vegan_challenge_day_number, day.number), Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
    }
}

/**
 * A task (`L`, and a challenge of the week): its box ([checked], ticked with [onCheck]), its [text],
 * the minutes it takes ([minutes], shown when above 0) and a click on it ([onClick]) that opens it.
 */
@Composable
fun ChallengeTaskCard(
    text: String,
    minutes: Long,
    checked: Boolean,
    onClick: (() -> Unit)?,
    onCheck: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onCheck() }, modifier = Modifier.semantics { contentDescription = text })
        Column(Modifier.weight(1f).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(vertical = 8.dp)) {
            Text(text, style = MaterialTheme.typography.bodyLarge)
            if (minutes > 0) Text(stringResource(R.string.vegan_challenge_reading_time, minutes), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A recipe task's meal. */
internal val RecipeMealTime.label
    get() = when (this) {
        RecipeMealTime.BREAKFAST -> R.string.recipe_category_breakfast
        RecipeMealTime.LUNCH -> R.string.recipe_category_lunch
        RecipeMealTime.SNACK -> R.string.recipe_category_snack
        RecipeMealTime.DINNER -> R.string.recipe_category_dinner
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
            .alpha(if (enabled) 1f else 0.38f)
            .shadow(elevation, RoundedCornerShape(4.dp))
            .background(color, RoundedCornerShape(4.dp)),
    )
}

/** A text action (`w`, `f`): [label] that runs [onClick]. */
@Composable
fun ChallengeTextAction(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) { Text(label) }
}
