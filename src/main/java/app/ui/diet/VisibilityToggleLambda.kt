/*
 * Serves two callers through one untyped entry point. In mode 0 it takes a float pair and stores
 * the first value into state; in other modes it composes a password-visibility IconButton. The
 * composable path reads state through isPasswordVisible to pick the icon and description,
 * remembers a StateClickLambda keyed on state as the click handler, and wraps the icon in a
 * composable lambda.
 */
package app.ui.diet

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import app.helpers.AppComposables.Companion.isPasswordVisible
import com.oblevia.govegan.R

class VisibilityToggleLambda(
    private val state: MutableState<Any?>,
    private val mode: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            // Throws ClassCastException if the arguments do not match the types the mode expects.
            0 -> invoke((p1 as Number).toFloat(), (p2 as Number).toFloat())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
        return Unit
    }

    // Mode 0: animation callback (value, velocity); stores the animated value
    operator fun invoke(offset: Float, newPosition: Float): Unit {
        state.value = offset
    }

    // Other modes: password field trailing icon, signature (composer, changed) -> Unit
    operator fun invoke(composer: Composer, changed: Int): Unit {
        // For example, changed 2 masks to 2 and can skip, while changed 4 masks to 0 and composes
        // the button.
        if (changed and 0xB == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Compute visibility state
        val visible = isPasswordVisible(state)
        // Compute icon
        val icon = if (visible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
        // Compute content description
        val contentDescription: String
        // Each branch opens its own group key, so the stringResource slot differs between the
        // visible and hidden cases.
        if (visible) {
            composer.startReplaceableGroup(849738070)
            contentDescription = stringResource(
                R.string.register_user_hide_password_description,
                composer
            )
        } else {
            composer.startReplaceableGroup(849738173)
            contentDescription = stringResource(
                R.string.register_user_show_password_description,
                composer
            )
        }
        composer.endReplaceableGroup()
        // Compute onClick lambda, remembered per state
        composer.startReplaceableGroup(1157296644)
        val stateChanged = composer.changed(state)
        var onClick = composer.rememberedValue()
        // The handler is rebuilt only on first composition, when no value is stored yet, or when
        // the state reference changed. Otherwise the same instance is reused across
        // recompositions.
        if (stateChanged || onClick == Composer.Empty) {
            onClick = StateClickLambda(state, 9)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()

        // Render IconButton with icon content
        IconButton(
            onClick = onClick as () -> Unit,
            content = composableLambda(composer, -1725949065, true, { iconComposer: Composer, _: Int ->
                k0.bridge(iconComposer) { Icon(icon, contentDescription) }
            }),
            composer = composer,
            changed = 24576
        )
    }
}
