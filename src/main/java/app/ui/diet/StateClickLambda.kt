package app.ui.diet

import androidx.compose.runtime.MutableState
import app.helpers.AppComposables.Companion.isPasswordVisible

/** VisibilityToggleLambda's click (kind 9 of its lambda group): flips the password's visibility [state]. */
class StateClickLambda(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !isPasswordVisible(state)
    }
}
