package app.ui.diet

import androidx.compose.runtime.MutableState

/** Whether the password shows: the visibility state's Boolean (a cast of anything else throws). */
fun isPasswordVisible(state: MutableState<Any?>): Boolean = state.value as Boolean
