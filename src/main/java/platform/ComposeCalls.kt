package platform

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

// The forms in which DispatchLambda hands a ComposableLambda (built by composableLambdaInstance)
// to the real Compose API.

@Suppress("UNCHECKED_CAST")
internal fun LazyGridScope.items(count: Int, itemContent: ComposableLambda) =
    items(count, itemContent = itemContent as @Composable LazyGridItemScope.(Int) -> Unit)

@Suppress("UNCHECKED_CAST")
internal fun ComposeView.setContent(content: ComposableLambda) =
    setContent(content as @Composable () -> Unit)
