/*
 * Collects questionnaire answers; every field is mutable and has a default, so an empty instance
 * can be made and then updated.
 */
package com.oblevia.govegan.data.model

data class QuestionnaireAnswers(
    var conditionAnswers: List<QuestionnaireCondition> = emptyList(),
    var shouldPrioritizeLessTimeConsuming: Boolean = true,
    var culinarySkillLevel: CulinarySkillLevel = CulinarySkillLevel.BEGINNER,
    var questionnaireType: QuestionnaireType = QuestionnaireType.VEGAN_DIET_PLAN,
)
