/*
 * Composable lambda that draws one of two things, chosen by its action code. Code 0 draws the
 * AppBar titled with the app name, with its two callbacks wired to RecipeDetailsAction codes 0 and
 * 1 (back and share). Any other code calls the activity's Content().
 */
package app.recipedetails

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.components.AppBar
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity

class RecipeDetailsAppBarLambda(
    private val activity: RecipeDetailsActivity, private val action: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(p1: Composer, p2: Int) {
        when (action) {
            0 -> {
                // Drawing is skipped only when the p2 bits masked with 0b1011 equal 0b0010 and the
                // composer reports skipping; in every other case the content is emitted.
                if (p2 and 0b1011 != 0b0010 || !p1.skipping) {
                    k0.bridge(p1) { AppBar(
                        stringResource(R.string.app_name),
                        RecipeDetailsAction(activity, 0),
                        RecipeDetailsAction(activity, 1)
                    ) }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                if (p2 and 0b1011 != 0b0010 || !p1.skipping) {
                    k0.bridge(p1) { activity.Content() }
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }

    }
}
