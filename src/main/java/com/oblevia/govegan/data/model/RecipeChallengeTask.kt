/*
 * A recipe challenge task that hands its shared task fields to VeganChallengeTask and adds the
 * recipe's key, meal time, name and image.
 */
package com.oblevia.govegan.data.model

/**
 * The type passed to the parent is always RECIPE and can't be set by callers; isTaskDone is a var,
 * so completion can change after construction.
 */
data class RecipeChallengeTask(
    override val key: String = "",
    override var isTaskDone: Boolean = false,
    override val dayKey: String = "",
    override val weekKey: String = "",
    override val order: Int = 0,
    override val active: Boolean = true,

    val recipeKey: String = "",
    val recipeMealTime: RecipeMealTime = RecipeMealTime.BREAKFAST,
    val recipeName: String = "",
    val recipeImage: String = ""
) :
    VeganChallengeTask(
        key = key,
        order = order,
        isTaskDone = isTaskDone,
        dayKey = dayKey,
        weekKey = weekKey,
        type = VeganChallengeTypeEnum.RECIPE,
        active = active
    )
