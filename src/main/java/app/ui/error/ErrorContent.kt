package app.ui.error

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblevia.govegan.R

/** The recipe's error dialog in compiled form (not in the first commit): its title, message and OK, which (like dismissing it) calls [onDismiss]. */
fun ErrorContent(onDismiss: () -> Unit, composer: Composer, changed: Int) = k0.bridge(composer) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.recipe_details_error_dialog_title)) },
        text = { Text(stringResource(R.string.recipe_details_error_dialog_message)) },
    )
}
