/*
 * Packs many small single-argument callbacks into one class chosen by an integer variant, with
 * shared instances held in the companion object. Most variants only cast their argument and return
 * Unit, so a wrong argument type makes them throw. The others return a fixed null, a grid span, a
 * new NativeAdView or a key read from a model object. ColumnComposable, for example, picks an
 * instance through its companion field and does not construct one.
 */
package app.ui.diet

import android.content.Context
import callbacks.ResultCallback
import com.oblevia.govegan.data.model.Ad
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.FeedItem
import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.data.model.Item
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.RecipeChallengeTask
import com.oblevia.govegan.data.model.UserQuariRo
import com.oblevia.govegan.data.model.TelreToDay
import com.oblevia.govegan.data.model.TelreToRecipe
import com.oblevia.govegan.data.model.WeekChallengeTask
import com.google.android.gms.ads.nativead.NativeAdView
import lazygrid.GridSpans
import lazygrid.ItemSpan
import lazygrid.SpanScope
import lazylist.ListScope

class ItemFunctions(
    val variant: Int
) : ResultCallback {

    /**
     * Each field fixes one variant. itemContentType shares variant 14 with nullOne, so both return
     * null.
     */
    companion object {
        val weekChallengeClick = ItemFunctions(0)
        val intClick = ItemFunctions(1)
        val dietDayClick = ItemFunctions(2)
        val recipeClick = ItemFunctions(3)
        val recipeLongClick = ItemFunctions(4)
        val profileClick = ItemFunctions(5)
        val itemSpanLookup = ItemFunctions(6)
        val itemSpanLookupWide = ItemFunctions(7)
        val nullAdHandler = ItemFunctions(8)
        val nativeAdFactory = ItemFunctions(9)
        val screenScopeOne = ItemFunctions(10)
        val screenScopeTwo = ItemFunctions(11)
        val screenScopeThree = ItemFunctions(12)
        val recipeClickNoop = ItemFunctions(13)
        val nullOne = ItemFunctions(14)
        val nullTwo = ItemFunctions(15)
        val nullThree = ItemFunctions(16)
        val nullFour = ItemFunctions(17)
        val nullFive = ItemFunctions(18)
        val itemSpanSmall = ItemFunctions(19)
        val feedItemKey = ItemFunctions(20)
        val intNoop = ItemFunctions(21)
        val screenScopeFour = ItemFunctions(22)
        val challengeDayKey = ItemFunctions(23)
        val nullSix = ItemFunctions(24)
        val nullSeven = ItemFunctions(25)
        val nullEight = ItemFunctions(26)
        val nullNine = ItemFunctions(27)
        val recipeTaskKey = ItemFunctions(28)
        val internalReadTaskKey = ItemFunctions(29)
        val itemContentType = ItemFunctions(14)
    }

    /**
     * Branches that leave the when without returning reach the final return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                arg as WeekChallengeTask
            }

            1 -> {
                // This cast accepts null, so a null argument also returns Unit.
                arg as Int?
            }

            2 -> {
                arg as TelreToDay
            }

            3 -> {
                arg as TelreToRecipe
            }

            4 -> {
                arg as TelreToRecipe
            }

            5 -> {
                arg as UserQuariRo
            }

            6 -> {
                arg as SpanScope
                // Variants 6, 7 and 19 give the same result. The argument must be a SpanScope but
                // is never read, and the span comes from GridSpans.defaultSpan widened to Long.
                return ItemSpan(GridSpans.defaultSpan.toLong())
            }

            7 -> {
                arg as SpanScope
                return ItemSpan(GridSpans.defaultSpan.toLong())
            }

            8 -> {
                return null
            }

            9 -> {
                val context = arg as Context
                // A new view is built from the given Context on every call, and nothing is kept
                // between calls.
                return NativeAdView(context)
            }

            10 -> {
                arg as ListScope
            }

            11 -> {
                arg as ListScope
            }

            12 -> {
                arg as ListScope
            }

            13 -> {
                arg as Recipe
            }

            14, 15, 16, 17, 18 -> return null
            19 -> {
                arg as SpanScope
                return ItemSpan(GridSpans.defaultSpan.toLong())
            }

            20 -> {
                // Item rows take their recipe id as the key and ads take their own key. A null or
                // any other FeedItem subtype yields an empty string.
                val item = arg as FeedItem?
                return when (item) {
                    is Item -> item.recipe.id
                    is Ad -> item.key
                    else -> ""
                }
            }

            21 -> {
                (arg as Number).toInt()
            }

            22 -> {
                arg as ListScope
            }

            23 -> {
                val day = arg as ChallengeDay
                return day.key
            }

            24, 25, 26, 27 -> return null
            28 -> {
                val task = arg as RecipeChallengeTask
                return task.key
            }

            else -> {
                // Every variant not matched above, including 29, lands here and expects an
                // InternalReadChallengeTask.
                val task = arg as InternalReadChallengeTask
                return task.key
            }
        }

        return Unit
    }
}
