/*
 * Shared, stateless callbacks for recipe, banner, text and challenge screens, with one instance
 * per kind held in the companion. For most kinds, invoke only casts its argument to the type that
 * kind expects and returns Unit, so a wrongly typed argument fails at once. Kind 18 instead fills
 * a lazy list with a header and the single sample item. It wires two other companion instances in
 * as the row actions.
 */
package app.ui.diet

import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.Banner
import com.oblevia.govegan.data.model.Category
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.data.model.Ingredient
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.VeganChallengeTask
import contenttype.IndexedContentType
import functions.ResultCallback
import lazylist.LazyListContent
import lazylist.LazyScope
import scope.ScopeSupport

/**
 * kind selects the branch taken in invoke; instances with equal kind behave identically.
 */
class ScreenCallback(private val kind: Int) : ResultCallback {

    companion object {
        val bannerClick = ScreenCallback(0)
        val itemMenuClick = ScreenCallback(6)
        val categoryClick = ScreenCallback(5)
        val ingredientClick = ScreenCallback(14)
        val recipeOpen = ScreenCallback(1)
        val recipeSave = ScreenCallback(3)
        val recipeAdd = ScreenCallback(4)
        val recipeShare = ScreenCallback(2)
        val recipeRate = ScreenCallback(8)
        val recipeSelect = ScreenCallback(15)
        val recipeHide = ScreenCallback(9)
        val recipeReport = ScreenCallback(13)
        val recipeFavorite = ScreenCallback(16)
        val recipeRemove = ScreenCallback(17)
        val recipeListContent = ScreenCallback(18)
        val bannerSwipe = ScreenCallback(7)
        val stringSort = ScreenCallback(12)
        val stringFilter = ScreenCallback(10)
        val stringSearch = ScreenCallback(11)
        val stringUrl = ScreenCallback(23)
        val stringTitle = ScreenCallback(22)
        val stringNote = ScreenCallback(21)
        val stringLabel = ScreenCallback(20)
        val stringTag = ScreenCallback(19)
        val recipeDetailClick = ScreenCallback(24)
        val challengeDayClick = ScreenCallback(25)
        val recipeChallengeTaskClick = ScreenCallback(26)
        val internalReadTaskClick = ScreenCallback(27)
        val externalReadTaskClick = ScreenCallback(28)
        val veganTaskClick = ScreenCallback(29)
        val weekTaskClick = ScreenCallback(24)
        val topBarClick = ScreenCallback(22)
    }

    private fun validateRecipe(result: Recipe) {
        when (kind) {
            1, 2, 3, 4, 8, 9, 13, 15, 16 -> Unit
            else -> Unit
        }
    }

    private fun validateText(value: String) {
        when (kind) {
            10, 11, 12, 19, 20, 21, 22 -> Unit
            else -> Unit
        }
    }

    /**
     * Each branch casts arg to the type its kind expects, so a mismatched argument throws
     * ClassCastException. Any cast result is discarded and Unit is returned.
     */
    override fun invoke(arg: Any?): Any? {
        // Kind 29, and any kind not matched by an earlier branch, falls to the last branch, which
        // expects a VeganChallengeTask.
        when (kind) {
            0, 7 -> arg as Banner
            1, 2, 3, 4, 8, 9, 13, 15, 16, 17 -> validateRecipe(arg as Recipe)
            5 -> arg as Category
            6 -> arg as MenuItemType
            10, 11, 12, 19, 20, 21, 22, 23 -> validateText(arg as String)
            14 -> arg as Ingredient
            18 -> {
                // Content of a LazyColumn holding the sample item with no-op callbacks
                val scope = arg as LazyScope
                val items = listOf(RecipeSections.sampleItem)
                val baseModifier = Modifier
                // Kinds 16 and 17 only cast their argument to Recipe, so tapping either row action
                // does nothing further.
                val onFirstAction = recipeFavorite
                val onSecondAction = recipeRemove
                // The header is emitted before the rows so it sits at the top of the list.
                ScopeSupport.item(scope, kotlin.jvm.internal.k_2.C(HeaderLambda(baseModifier, 0), true, 230169630))
                val contentTypeSource = ItemFunctions.itemContentType
                // With a single sample item, the list always gets exactly one row.
                val size = items.size
                val contentType = IndexedContentType(contentTypeSource, items, 8)
                val content = kotlin.jvm.internal.k_2.C(
                    ItemRowLambda(items, baseModifier, onFirstAction, onSecondAction, false, 1),
                    true,
                    -632812321,
                )
                (scope as LazyListContent).items(size, null, contentType, content)
            }
            // A non-Number argument fails this cast; the Int value is not used further.
            24 -> (arg as Number).toInt()
            25 -> arg as ChallengeDay
            26 -> arg as RecipeChallengeTask
            27 -> arg as InternalReadChallengeTask
            28 -> arg as ExternalReadChallengeTask
            else -> arg as VeganChallengeTask
        }
        return Unit
    }
}
