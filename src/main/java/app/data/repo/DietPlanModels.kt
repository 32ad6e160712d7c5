/*
 * Builds the diet week, day and recipe models from positional arguments. Each function maps its
 * short argument names onto the model's named parameters, and passes the nullable previous and
 * next week links through unchanged.
 */
package app.data.repo

import com.oblevia.govegan.data.model.RecipeMealTime
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.TelreToWeek

// The diet models under the argument names DietPlanRepository builds them with.

fun TelreToWeek(key: String, number: Int, previousWeek: String?, previousNumber: Int?, nextWeek: String?, nextNumber: Int?, createdAt: Long) =
    TelreToWeek(key = key, number = number, previousWeek = previousWeek, previousWeekNumber = previousNumber, nextWeek = nextWeek, nextWeekNumber = nextNumber, createdAt = createdAt)

/**
 * The done argument becomes the day's isSelected flag, and week becomes its weekKey.
 */
fun TelreToDay(key: String, number: Int, done: Boolean, week: String, createdAt: Long) =
    TelreToDay(key = key, number = number, isSelected = done, weekKey = week, createdAt = createdAt)

/**
 * taskId becomes the recipe's order, which OrderComparator kind 12 sorts a day's recipes by. A
 * null image is stored as an empty recipeImage.
 */
fun TelreToRecipe(key: String, done: Boolean, day: String, week: String, taskId: Int, recipe: String, mealTime: RecipeMealTime, name: String, image: String?) =
    TelreToRecipe(key = key, taskDone = done, dayKey = day, weekKey = week, order = taskId, recipeKey = recipe, recipeMealTime = mealTime, recipeName = name, recipeImage = image ?: "")
