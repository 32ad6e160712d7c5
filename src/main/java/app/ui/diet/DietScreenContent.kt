/*
 * Fills a lazy list for one week. The list starts with a section item and a week item built from
 * the week and the day-click callback. When a day is marked selected, that day's item follows,
 * with one item per recipe, and a closing section item ends the list. The same modifier reaches
 * every item, and the two recipe callbacks reach only the per-recipe lambda.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.ui.components.DayContentLambda
import contenttype.IndexedContentType as ListItemLambda
import com.oblevia.govegan.data.model.ViewTelreToWeek
import kotlin.jvm.internal.Lambda

class DietScreenContent(
    private val week: ViewTelreToWeek,
    private val modifier: Modifier,
    private val onDayClick: (Int) -> Unit,
    private val weekNumber: Int,
    private val onRecipeSelected: (Int) -> Unit,
    private val onTaskToggled: (Int) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.item(
            content = composableLambdaInstance(
                -586145523,
                true,
                ItemSectionLambda(
                    modifier,
                    6
                )
            )
        )

        p1.item(
            content = composableLambdaInstance(
                -1170984764,
                true,
                f0.a0_2(
                    week,
                    onDayClick,
                    modifier,
                    weekNumber
                )
            )
        )

        // Only the first selected day counts. If no day is selected, the day item and all recipe
        // items are left out, and the list holds just three items.
        val day0 = week.weekDays.firstOrNull { it.isSelected }

        if (day0 != null) {
            // Item for the selected day, followed by its sorted recipes
            p1.item(
                content = composableLambdaInstance(
                    -1206249995,
                    true,
                    DayContentLambda(day0, 5)
                )
            )
            // The recipes come from the map's values and are sorted with OrderComparator(12), so
            // the display order follows the comparator. Equal recipes keep the order they arrive
            // in, and an empty map gives zero recipe items.
            val recipes = fb.q_2.S0(day0.recipes.values).sortedWith(app.compose.lambdas.OrderComparator(12))
            // The same sorted list backs the count, the key lambda, the content-type lambda and
            // the item content, so index i means the same recipe in all four.
            p1.items(
                recipes.size,
                ListItemLambda(RecipeListLambdas.recipeKey, recipes, 21),
                ListItemLambda(RecipeListLambdas.recipeContentType, recipes, 22),
                composableLambdaInstance(
                    -632812321,
                    true,
                    ChallengeTaskList(
                        recipes,
                        onRecipeSelected as Function1<Any?, Any?>,
                        onTaskToggled as Function1<Any?, Any?>,
                        modifier,
                        3
                    )
                )
            )
        }

        // The closing item reuses the ItemSectionLambda class with selector 7, where the first
        // item used 6.
        p1.item(
            content = composableLambdaInstance(
                51617861,
                true,
                ItemSectionLambda(
                    modifier,
                    7
                )
            )
        )
    }

}
