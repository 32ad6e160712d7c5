/*
 * Draws one questionnaire page from the given step and answers and keeps no state of its own.
 * Every tap goes out through the handler lambdas, and the page redraws only when the caller passes
 * new answers or a new step. Steps run from 0 to 2, and OptionRow draws each choice.
 */
package com.oblevia.govegan.ui.questionnaire

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ConditionEnum
import com.oblevia.govegan.data.model.CulinarySkillLevel
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.QuestionnaireCondition

/** The number of questionnaire pages: conditions, short recipes, culinary skill level. */
const val QUESTIONNAIRE_PAGES = 3

/**
 * Page [step] of the questionnaire with [answers] (c0.d1_2.a0): the conditions to avoid, whether to
 * prioritise short recipes, and the culinary skill level; "Next" goes to the following page and
 * the last page's "Finish" calls [onFinish].
 */
@Composable
fun QuestionnairePage(
    onPageChange: (Any?) -> Any?,
    onFinish: () -> Any?,
    step: Int,
    answers: QuestionnaireAnswers,
    onConditionsChange: (Any?) -> Any?,
    onPrioritizeChange: (Any?) -> Any?,
    onSkillLevelChange: (Any?) -> Any?,
    modifier: Modifier = Modifier,
) {
    // The large margin pads the column and also sets the height of the spacer above the button.
    val margin = dimensionResource(R.dimen.large_margin)
    Column(
        modifier = modifier.padding(margin).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_margin)),
    ) {
        Text(stringResource(R.string.questionnaire_title), style = MaterialTheme.typography.headlineSmall)
        // Any step other than 0 or 1, including steps past the last page, falls through to the
        // skill-level question.
        when (step) {
            0 -> {
                Text(stringResource(R.string.questionnaire_conditions_question))
                for (condition in ConditionEnum.values()) {
                    val label = stringResource(conditionLabel(condition))
                    // A condition shows as checked if any answer names it, whatever that answer's
                    // other fields hold.
                    val checked = answers.conditionAnswers.any { it.conditionEnum == condition }
                    OptionRow(label, checked, toggle = true) {
                        // Both branches first drop every answer for this condition. Unchecking
                        // therefore also removes duplicates, and checking leaves exactly one. The
                        // whole new list goes to onConditionsChange, never a single item.
                        val others = answers.conditionAnswers.filter { it.conditionEnum != condition }
                        onConditionsChange(if (checked) others else others + QuestionnaireCondition(label, condition, true))
                    }
                }
            }
            1 -> {
                Text(stringResource(R.string.questionnaire_prioritize_question))
                // The two rows take complementary values, so exactly one of the two radios is
                // selected.
                OptionRow(stringResource(R.string.questionnaire_yes), answers.shouldPrioritizeLessTimeConsuming) { onPrioritizeChange(true) }
                OptionRow(stringResource(R.string.questionnaire_no), !answers.shouldPrioritizeLessTimeConsuming) { onPrioritizeChange(false) }
            }
            else -> {
                Text(stringResource(R.string.questionnaire_skill_question))
                // Shows one radio row per skill level in declaration order; a row is selected when
                // it equals the stored level.
                for (level in CulinarySkillLevel.values()) {
                    OptionRow(stringResource(skillLabel(level)), answers.culinarySkillLevel == level) { onSkillLevelChange(level) }
                }
            }
        }
        Spacer(Modifier.height(margin))
        // With 3 pages, step 2 is the last. Step 1's button sends onPageChange(2), and step 2's
        // button calls onFinish instead.
        val last = step >= QUESTIONNAIRE_PAGES - 1
        Button(onClick = { if (last) onFinish() else onPageChange(step + 1) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (last) R.string.questionnaire_finish_button else R.string.questionnaire_next_button))
        }
    }
}

/**
 * A tappable option row: toggle gives a checkbox with toggleable semantics, otherwise a radio with
 * selectable semantics.
 */
@Composable
private fun OptionRow(label: String, selected: Boolean, toggle: Boolean = false, onClick: () -> Unit) {
    val base = Modifier.fillMaxWidth()
    // The whole row takes the click. onValueChange ignores the new value and calls onClick, which
    // works from the state captured at composition.
    Row(
        modifier = if (toggle) base.toggleable(value = selected, onValueChange = { onClick() })
        else base.selectable(selected = selected, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Null callbacks make the inner control display-only, so a tap reaches onClick once,
        // through the row.
        if (toggle) Checkbox(checked = selected, onCheckedChange = null) else RadioButton(selected = selected, onClick = null)
        Text(label)
    }
}

/**
 * Because the when is exhaustive, a new ConditionEnum constant fails to compile until it gets a
 * label.
 */
private fun conditionLabel(condition: ConditionEnum) = when (condition) {
    ConditionEnum.LACTOSE_INTOLERANCE -> R.string.questionnaire_condition_lactose_intolerance
    ConditionEnum.EGGS_INTOLERANCE -> R.string.questionnaire_condition_eggs_intolerance
    ConditionEnum.GLUTEN_ALLERGY -> R.string.questionnaire_condition_gluten_allergy
    ConditionEnum.NUT_ALLERGY -> R.string.questionnaire_condition_nut_allergy
    ConditionEnum.SOY_ALLERGY -> R.string.questionnaire_condition_soy_allergy
}

/**
 * Same mapping for skill levels; each constant needs its own string resource.
 */
private fun skillLabel(level: CulinarySkillLevel) = when (level) {
    CulinarySkillLevel.BEGINNER -> R.string.questionnaire_skill_beginner
    CulinarySkillLevel.INTERMEDIATE -> R.string.questionnaire_skill_intermediate
    CulinarySkillLevel.ADVANCED -> R.string.questionnaire_skill_advanced
    CulinarySkillLevel.MASTER_CHEF -> R.string.questionnaire_skill_master_chef
}
