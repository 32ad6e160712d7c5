package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** An image loaded from the network (a Coil painter); [onClick] is what its callers hand it. */
@Composable
fun RemoteImage(
    painter: Painter,
    onClick: () -> Unit,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
) {
    Image(painter, contentDescription, modifier.clickable(onClick = onClick), alignment, contentScale)
}
