package app.modules

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// Shows the error icon only while the message is non-empty
fun errorIcon(message: String): @Composable () -> Unit = {
    if (message.isNotEmpty()) {
        // An empty message draws nothing; the description "error" is what screen readers announce.
        Icon(Icons.Filled.Error, "error", tint = MaterialTheme.colorScheme.error)
    }
}
