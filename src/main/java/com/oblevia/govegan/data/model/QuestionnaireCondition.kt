/*
 * Ties a condition's text and enum value to a mutable flag saying whether it applies.
 */
package com.oblevia.govegan.data.model

data class QuestionnaireCondition(
    val condition: String = "",
    val conditionEnum: ConditionEnum = ConditionEnum.LACTOSE_INTOLERANCE,
    var hasCondition: Boolean = false,
)
