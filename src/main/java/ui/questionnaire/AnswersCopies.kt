/*
 * Extension overloads of QuestionnaireAnswers.copy, each replacing one answer field under a short
 * parameter name and keeping every other field as it was.
 */
package ui.questionnaire

import com.oblevia.govegan.data.model.CulinarySkillLevel
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.QuestionnaireCondition
import com.oblevia.govegan.data.model.QuestionnaireType

// QuestionnaireAnswers.copy under the short field names the questionnaire's handlers use.

@Suppress("UNCHECKED_CAST")
fun QuestionnaireAnswers.copy(conditions: List<*>) = copy(conditionAnswers = conditions as List<QuestionnaireCondition>)

fun QuestionnaireAnswers.copy(prioritize: Boolean) = copy(shouldPrioritizeLessTimeConsuming = prioritize)

fun QuestionnaireAnswers.copy(skillLevel: CulinarySkillLevel) = copy(culinarySkillLevel = skillLevel)

/**
 * A null type throws NullPointerException through !!, so callers must pass a type.
 */
fun QuestionnaireAnswers.copy(type: QuestionnaireType?) = copy(questionnaireType = type!!)
