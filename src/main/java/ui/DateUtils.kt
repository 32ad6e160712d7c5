package ui

import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.diet.DietListContent
import app.ui.diet.LabelContent
import app.ui.diet.TopBarContents
import k0.bridge
import k0.isDefault

/**
 * The first commit's bag `ui.DateUtils`: the app composables that app.ui.diet.LabelContent and
 * DietListContent call with their composer. LabelContent's numbering pairs each bar function with
 * its bar (icon kind, bar kind, restart kind); labelMedium's own body is not in the tree and shows
 * LabelContent's text button (kind 0) as a placeholder.
 */
object DateUtils {
    /** The first top bar (as LabelContent kind 11 with its icon kind 10; kind 12 is its restart). */
    @JvmStatic
    fun labelSmall(onClick: Function0<Unit>, composer: Composer, changed: Int) = bar(TopBarContents.firstBarContent, TopBarContents.firstBarIcon, onClick, composer)

    @JvmStatic
    fun labelMedium(onClick: Function0<Unit>, composer: Composer, changed: Int) = LabelContent(changed, 0, onClick).invoke(composer, 0)

    /** A screen's title bar (LabelContent kinds 4 to 8: the purchase and account screens): [text], with the back arrow running [onClick]. */
    @JvmStatic
    fun labelLarge(text: String, onClick: Function0<Unit>, composer: Composer, changed: Int) = bar({ Text(text) }, TopBarContents.firstBarIcon, onClick, composer)

    @JvmStatic
    fun secondaryBar(onClick: Function0<Unit>, composer: Composer, changed: Int) = bar(TopBarContents.secondBarContent, TopBarContents.secondBarIcon, onClick, composer)

    @JvmStatic
    fun tertiaryBar(onClick: Function0<Unit>, composer: Composer, changed: Int) = bar(TopBarContents.thirdBarContent, TopBarContents.thirdBarIcon, onClick, composer)

    @JvmStatic
    fun quaternaryBar(onClick: Function0<Unit>, composer: Composer, changed: Int) = bar(TopBarContents.fourthBarContent, TopBarContents.fourthBarIcon, onClick, composer)

    /** A top bar titled [text] whose navigation icon runs [onClick]; bit 2 of [default] defaults the modifier. */
    @JvmStatic
    fun appNameTitle(text: String, onClick: Function0<Unit>, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = bridge(composer) {
        TopAppBar({ Text(text) }, if (isDefault(default, 2)) Modifier else modifier!!, { IconButton(onClick, content = TopBarContents.firstBarIcon) })
    }

    /** The diet list: DietListContent's scaffold (kind 0), of which its kind 1 is the restart. */
    @JvmStatic
    fun listContent(items: List<*>, onItemClick: Function1<Any?, Unit>, onRetry: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int) =
        DietListContent(modifier, changed, onRetry, items, onItemClick).invoke(composer, 0)

    /** A top bar with [title] whose navigation [icon] runs [onClick]. */
    private fun bar(title: @Composable () -> Unit, icon: @Composable () -> Unit, onClick: Function0<Unit>, composer: Composer) =
        bridge(composer) { TopAppBar(title, navigationIcon = { IconButton(onClick, content = icon) }) }
}
