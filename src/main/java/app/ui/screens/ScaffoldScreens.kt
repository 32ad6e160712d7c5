package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.diet.StateComposable
import com.android.billingclient.api.ProductDetails

/** The app's screen whose body is app.ui.diet.StateComposable's variant 0 (the premium purchase scaffold). */
object ScaffoldScreens {
    @JvmStatic
    fun ScaffoldScreen(
        modifier: Modifier, enabled: Boolean, checked: Boolean, onNavigate: () -> Unit, onBack: () -> Unit, onAction: () -> Unit,
        state: ProductDetails, composer: Composer, changed: Int,
    ) = StateComposable(modifier, enabled, checked, onNavigate, onBack, onAction, state, changed, 0).invoke(composer, changed)
}
