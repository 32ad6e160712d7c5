package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.Themes
import app.ui.diet.StateComposable
import com.android.billingclient.api.ProductDetails
import kotlin.jvm.internal.k_2

/** The premium purchase screen: app.ui.diet.StateComposable's variant 0 in the app's theme (its variant 1 is this screen's restart). */
object ScaffoldScreens {
    @JvmStatic
    fun ScaffoldScreen(
        modifier: Modifier, enabled: Boolean, checked: Boolean, onNavigate: () -> Unit, onBack: () -> Unit, onAction: () -> Unit,
        state: ProductDetails, composer: Composer, changed: Int,
    ) = Themes.AppTheme(false, k_2.B(composer, 908640020, StateComposable(modifier, enabled, checked, onNavigate, onBack, onAction, state, changed, 0)), composer, 48, 1)
}
