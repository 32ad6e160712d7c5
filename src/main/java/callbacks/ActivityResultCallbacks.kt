package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.favorites.LoadFavoritesCoroutine
import app.search.RefreshSearchCoroutine
import com.oblevia.govegan.ui.favorites.FavoritesActivity
import com.oblevia.govegan.ui.home.HomeActivity
import com.oblevia.govegan.ui.search.SearchRecipesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The result callback of [activity]'s resultLauncher, a ResultCallback as well; [kind] names the screen. */
fun ResultCallback(activity: Activity, kind: Int): ActivityResultCallback<ActivityResult> =
    ScreenResultCallback(activity, kind)

/**
 * A screen comes back with RESULT_OK when it changed what the launching screen shows (a favourite,
 * a purchase, a profile): kind 5 reloads the favourites, 6 refreshes the home feed, any other kind
 * runs the search again. Other results change nothing.
 */
class ScreenResultCallback(private val activity: Activity, private val kind: Int) :
    ActivityResultCallback<ActivityResult>, ResultCallback {

    override fun onActivityResult(result: ActivityResult) {
        invoke(result)
    }

    override fun invoke(p1: Any?): Any {
        val changed = (p1 as ActivityResult).resultCode == Activity.RESULT_OK
        when (kind) {
            5 -> if (changed) {
                val viewModel = (activity as FavoritesActivity).viewModel
                viewModel.viewModelScope.launch(block = LoadFavoritesCoroutine(viewModel))
            }
            6 -> {
                val viewModel = (activity as HomeActivity).viewModel
                if (changed) viewModel.viewModelScope.launch { viewModel.loadRecipes() }
            }
            else -> if (changed) {
                val screen = activity as SearchRecipesActivity
                val viewModel = screen.getViewModel()
                viewModel.viewModelScope.launch(block = RefreshSearchCoroutine(viewModel, screen, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        return Unit
    }
}
