package app.challenge

import app.deeplink2.TaskCallback
import app.firebase.TaskCompleteListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.ChallengeWeek
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.RecipeMealTime

// The challenge model as ChallengeRepository builds it, under the names it uses.

/** A new week: its links to the previous and next weeks, and its date (createdAt). */
internal fun ChallengeWeek(
    key: String,
    number: Int,
    previousKey: String?,
    previousNumber: Int?,
    nextKey: String?,
    nextNumber: Int?,
    weekDate: Long,
) = ChallengeWeek(
    key = key,
    number = number,
    previousWeek = previousKey,
    previousWeekNumber = previousNumber,
    nextWeek = nextKey,
    nextWeekNumber = nextNumber,
    createdAt = weekDate,
)

/** A new day of [weekKey], with its date (createdAt). */
internal fun ChallengeDay(key: String, number: Int, isSelected: Boolean, dayDate: Long, weekKey: String) =
    ChallengeDay(key = key, number = number, isSelected = isSelected, weekKey = weekKey, createdAt = dayDate)

/** A day's recipe task: the day and week it belongs to, its order, done flag, meal time and recipe. */
internal fun RecipeChallengeTask(
    key: String,
    key2: String,
    weekKey2: String,
    order2: Int,
    answered2: Boolean,
    recipeKey: String,
    mealTimeType: RecipeMealTime,
    title: String,
    image: String?,
) = RecipeChallengeTask(
    key = key,
    isTaskDone = answered2,
    dayKey = key2,
    weekKey = weekKey2,
    order = order2,
    recipeKey = recipeKey,
    recipeMealTime = mealTimeType,
    recipeName = title,
    recipeImage = image ?: "",
)

/** How long the recipe takes (its duration). */
internal val Recipe.cookingTime: Long get() = duration

// The completion listeners are raw Java types; the writes they listen to are Task<Void>.

@Suppress("UNCHECKED_CAST")
internal fun Task<Void>.addOnCompleteListener(listener: TaskCallback): Task<Void> =
    addOnCompleteListener(listener as OnCompleteListener<Void>)

@Suppress("UNCHECKED_CAST")
internal fun Task<Void>.addOnCompleteListener(listener: TaskCompleteListener): Task<Void> =
    addOnCompleteListener(listener as OnCompleteListener<Void>)
