package com.oblevia.govegan.ui.telreTo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.telreTo.compose.TelreToSelectionRef
import com.oblevia.govegan.data.model.ViewTelreToWeek

/**
 * The diet screen: the week the view model loaded (c0.d1_2.l0), with its handlers
 * (TelreToSelectionRef kinds 0 open a recipe, 1 tick a recipe, 2 change week, 3 select a day).
 */
@Composable
fun ScreenView(week: State<ViewTelreToWeek?>, showAds: State<Boolean>, isLoading: State<Boolean>) {
    val activity = LocalContext.current as TelreToActivity
    val handlers = remember(activity) { (0..3).map { TelreToSelectionRef(activity, it) } }
    val loading by isLoading
    val current by week
    c0.d1_2.l0(
        current, handlers[2], handlers[3], handlers[0], handlers[1],
        loading, !loading && current == null, Modifier, currentComposer, 0,
    )
}
