package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.UserQuariRo
import k0.bridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The first commit's bag `common.DateUtils`: the app composables that PreviewContent calls with its composer. */
object DateUtils {
    /** A scaffold whose top bar opens the drawer of [state] from its navigation icon. */
    @JvmStatic
    fun scaffold(navigationIcon: @Composable () -> Unit, title: @Composable () -> Unit, state: ScaffoldState, scope: CoroutineScope, composer: Composer, changed: Int) =
        bridge(composer) {
            Scaffold(scaffoldState = state, topBar = {
                TopAppBar(title = title, navigationIcon = { IconButton({ scope.launch { state.drawerState.open() } }) { navigationIcon() } })
            }) {}
        }

    /** A top bar whose navigation icon hands [title] to [onNavigate]. */
    @JvmStatic
    fun topBar(
        title: String, onNavigate: Function1<String, Any?>, titleContent: @Composable () -> Unit, navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit, composer: Composer, changed: Int,
    ) = bridge(composer) { TopAppBar(title = titleContent, navigationIcon = { IconButton({ onNavigate(title) }) { navigationIcon() } }, actions = actions) }

    /** The vegan challenge's name as a navigation label. */
    @JvmStatic
    fun challengeNav(modifier: Modifier, composer: Composer, changed: Int) = bridge(composer) { Text(stringResource(R.string.vegan_challenge), modifier) }

    /** A row of the profiles ([items]) that hands the clicked one to [onClick], then [actions]. */
    @JvmStatic
    fun navAction(items: List<UserQuariRo>, onClick: Function1<UserQuariRo, Any?>, actions: @Composable () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        bridge(composer) {
            Row(modifier) {
                for (item in items) {
                    Image(painterResource(item.quariRoPicture), stringResource(item.quariRoImageDescription), Modifier.clickable { onClick(item) })
                }
                actions()
            }
        }
}
