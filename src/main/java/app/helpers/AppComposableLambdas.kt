package app.helpers

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.purchase.PurchaseItemsContent
import app.support2.LayoutSupport
import app.ui.diet.LabelContent as TitleBar
import app.ui.diet.NavigationLambda
import app.ui.diet.Placeholder
import app.ui.diet.PurchaseDeclareSection
import com.google.android.gms.ads.nativead.NativeAd
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ChallengePlanEnum
import composables.KotlinResultChecks
import k0.bridge
import app.ui.diet.updateChangedFlags

// The lambdas that AppComposables.kt names: each composable's restart lambda (it calls the composable
// again with the flags of its last call, bit 0 set), the screens' content lambdas, and the small
// callbacks its fields and buttons take. Where a screen's content is not in the first commit, it is
// built from the first commit's pieces for it; where nothing shows its look, it is app.ui.diet's
// Placeholder.

class NativeAdRecompose(private val changed: Int, private val kind: Int, private val nativeAd: NativeAd) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = AppComposables.NativeAdCard(nativeAd, composer, updateChangedFlags(changed or 1))
}

/** The modifier-only composables' restart lambdas; kind 3 is ThemedContent's content (a placeholder). */
class ModifierRecompose(private val changed: Int, private val kind: Int, private val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            2 -> AppComposables.ConfigurationSpacer(modifier, composer, flags)
            3 -> Placeholder.draw(modifier, composer)
            4 -> AppComposables.ThemedContent(modifier, composer, flags)
            5 -> AppComposables.CategoryGrid(modifier, composer, flags)
            6 -> AppComposables.FeatureSection(modifier, composer, flags)
            7 -> AppComposables.PlaceholderBox(modifier, composer, flags)
            9 -> AppComposables.PurchasePicture(modifier, composer, flags)
            else -> AppComposables.SurfaceScreen(modifier, composer, flags)
        }
    }
}

/** InputField's restart lambda. */
class RecomposeLambda(
    private val label: String, private val modifier: Modifier, private val onTextChange: Callback, private val error: String, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) =
        AppComposables.InputField(label, modifier, onTextChange, error, composer, updateChangedFlags(changed or 1))
}

/** GoogleSignInButton (kind 2) and PasswordField (kind 3). */
class ModifierClickRecompose(private val modifier: Modifier, private val callback: Callback, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) =
        if (kind == 2) AppComposables.GoogleSignInButton(modifier, callback, composer, updateChangedFlags(changed or 1))
        else AppComposables.PasswordField(modifier, callback, composer, updateChangedFlags(changed or 1))
}

/** PurchaseButton (kind 2) and RegisterButton (kind 4). */
class ButtonRecompose private constructor(
    private val modifier: Modifier, private val enabled: Boolean, private val onClick: Action, private val changed: Int, private val kind: Int, unit: Unit,
) : (Composer, Int) -> Unit {
    constructor(modifier: Modifier, enabled: Boolean, onClick: Action, changed: Int, kind: Int) : this(modifier, enabled, onClick, changed, kind, Unit)

    constructor(enabled: Boolean, modifier: Modifier, onClick: Action, changed: Int, kind: Int) : this(modifier, enabled, onClick, changed, kind, Unit)

    override fun invoke(composer: Composer, changedArg: Int) =
        if (kind == 2) AppComposables.PurchaseButton(updateChangedFlags(changed or 1), composer, modifier, onClick, enabled)
        else AppComposables.RegisterButton(updateChangedFlags(changed or 1), composer, modifier, onClick, enabled)
}

/** ActionsScreen (kind 1) and AlternateActionsScreen (kind 2). */
class ScreenRecompose(
    private val first: Callback?, private val second: Callback?, private val modifier: Modifier, private val changed: Int, private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) =
        if (kind == 1) AppComposables.ActionsScreen(updateChangedFlags(changed or 1), defaults, composer, modifier, first, second)
        else AppComposables.AlternateActionsScreen(updateChangedFlags(changed or 1), defaults, composer, modifier, first, second)
}

/** SurfaceScreen's content (its look is not in the first commit: a placeholder). */
class SurfaceContent(private val modifier: Modifier, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = Placeholder.draw(modifier, composer)
}

/** FeatureSection's pieces (their look is not in the first commit: placeholders). */
object FeatureComponents {
    @JvmStatic fun FeatureHeader(modifier: Modifier, composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)

    @JvmStatic fun FeatureDescription(modifier: Modifier, composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)

    @JvmStatic fun FeatureIcon(modifier: Modifier, composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)
}

/** CategoryGrid's items (their look is not in the first commit: a placeholder cell). */
class GridItems(private val modifier: Modifier, private val kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.item { Placeholder.Shown(modifier) }
}

/** PainterImage's error content, shown once the image has loaded or failed. */
class ContentLambda(private val errorContent: BiCallback?, private val dirty: Int, private val kind: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (errorContent as ((Composer, Int) -> Unit)?)?.invoke(composer, (dirty shr 3) and 0xe)
    }
}

/** The fields' keyboard actions: kind 1 moves the focus down (next), kind 2 clears it (done). */
class FocusAction(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = if (kind == 1) focusManager.moveFocus(FocusDirection.Down).let {} else focusManager.clearFocus()
}

/** The fields' change handler: keeps the typed value and hands its text on. */
class TextChangeHandler(private val textState: MutableState, private val onTextChange: Callback, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        textState.value = value
        onTextChange((value as TextFieldValue).text)
    }
}

/** The Google button's click: hands the web client id to the screen's Google sign-in. */
class SignInClick(private val kind: Int, private val onGoogleSignInClick: Callback, private val webClientId: String) : () -> Unit {
    override fun invoke() = onGoogleSignInClick(webClientId)
}

/** The text field's label. */
class LabelContent(private val label: String, private val flags: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = bridge(composer) { Text(label) }
}

object PasswordLabel {
    @JvmField val content: (Composer, Int) -> Unit = { composer, _ -> bridge(composer) { Text(stringResource(R.string.register_user_password)) } }
}

/** The register button's text (app/compose/ComposableLambdas.kt's registerButton, which stays out of the build). */
object RegisterButtonLabel {
    @JvmField val content: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        bridge(composer) { Text(stringResource(R.string.register_user_button), Modifier.padding(dimensionResource(R.dimen.small_margin))) }
    }
}

/** The password's visibility, first hidden (app.ui.diet.NavigationLambda's mutableStateOf(false)). */
object VisibilityStateFactory {
    @JvmField val instance: () -> Any? = NavigationLambda.falseProvider
}

/** The screen's size in dp. */
class ScreenMetrics(@JvmField val height: Float)

object MetricsFactory {
    @JvmStatic fun create(configuration: Configuration) = ScreenMetrics(configuration.screenHeightDp.toFloat())
}

/** The text field's trailing icon: app/modules/ErrorIcon.kt's icon while [error] is not empty. */
@Suppress("UNUSED_PARAMETER")
internal fun ErrorText(error: String, kind: Int): Any = app.modules.errorIcon(error)

/**
 * PurchaseScreen's content, the 12-week challenge's purchase screen, laid out as
 * app.ui.diet.StateComposable lays out the premium and diet ones: its title bar
 * (app.ui.diet.LabelContent kind 5), PurchaseDeclareSection's variant 1 at the bottom (the purchase
 * button and, when buying with ads is offered, the low-income declaration), and the list of its
 * picture, its plan and app/purchase/PurchaseItemsContent's challenge texts; and its restart lambda.
 */
class PurchaseContent private constructor(
    private val modifier: Modifier, private val purchaseEnabled: Boolean, private val purchaseWithAdsEnabled: Boolean,
    private val onPurchaseWithAdsClick: Action, private val plan: ChallengePlanEnum?, private val onBackClick: Action, private val onPurchaseClick: Action,
    private val purchaseInfo: PurchaseInfo?, private val changed: Int, private val restart: Boolean,
) : (Composer, Int) -> Unit {
    constructor(
        modifier: Modifier, changed: Int, onBackClick: Action, purchaseEnabled: Boolean, onPurchaseClick: Action, purchaseWithAdsEnabled: Boolean,
        onPurchaseWithAdsClick: Action, plan: ChallengePlanEnum?, purchaseInfo: PurchaseInfo?,
    ) : this(modifier, purchaseEnabled, purchaseWithAdsEnabled, onPurchaseWithAdsClick, plan, onBackClick, onPurchaseClick, purchaseInfo, changed, false)

    constructor(
        modifier: Modifier, purchaseEnabled: Boolean, purchaseWithAdsEnabled: Boolean, onPurchaseWithAdsClick: Action, plan: ChallengePlanEnum?,
        onBackClick: Action, onPurchaseClick: Action, purchaseInfo: PurchaseInfo?, changed: Int,
    ) : this(modifier, purchaseEnabled, purchaseWithAdsEnabled, onPurchaseWithAdsClick, plan, onBackClick, onPurchaseClick, purchaseInfo, changed, true)

    override fun invoke(composer: Composer, changedArg: Int) {
        if (restart) {
            AppComposables.PurchaseScreen(
                modifier, purchaseEnabled, purchaseWithAdsEnabled, onPurchaseWithAdsClick, plan, onBackClick, onPurchaseClick, purchaseInfo, composer,
                updateChangedFlags(changed or 1),
            )
            return
        }
        bridge(composer) {
            Scaffold(
                modifier,
                topBar = { TitleBar(changed, 5, onBackClick).invoke(currentComposer, 0) },
                bottomBar = {
                    PurchaseDeclareSection(modifier, purchaseEnabled, onPurchaseClick, changed, purchaseWithAdsEnabled, onPurchaseWithAdsClick, 1)
                        .invoke(currentComposer, 0)
                },
            ) { padding ->
                LazyColumn(Modifier.fillMaxSize().padding(padding).padding(dimensionResource(R.dimen.large_margin))) {
                    item { AppComposables.PurchasePicture(Modifier, currentComposer, 0) }
                    if (purchaseInfo != null) KotlinResultChecks.addListContent(this, modifier, purchaseInfo)
                    for (kind in listOf(12, 13, 14, 15, 16, 17, 18, 19, 8, 9, 10)) {
                        LayoutSupport.setContent(this, kotlin.jvm.internal.k_2.C(PurchaseItemsContent(modifier, kind), true, kind))
                    }
                }
            }
        }
    }
}
