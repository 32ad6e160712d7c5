package com.oblevia.govegan.ui.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.oblevia.govegan.R

/*
 * The account screens' parts, written after the leaf composables of
 * app/app/helpers/PlanSuspendCalls.kt (EmailField, PasswordField, GoogleSignInButton,
 * RegisterButton), which stay out of the build with the rest of that file.
 */

/** A screen of the account flow: its title, a back link and the form below. */
@Composable
fun AccountScreen(title: String, onBackClick: () -> Unit, content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(dimensionResource(R.dimen.large_margin)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_margin)),
        ) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(title, style = MaterialTheme.typography.headlineSmall)
            content()
        }
    }
}

/** The e-mail field; [isError] shows invalid_user_email below it. */
@Composable
fun AccountEmailField(onEmailTextChange: (String) -> Unit, isError: Boolean) {
    var text by remember { mutableStateOf("") }
    TextField(
        value = text,
        onValueChange = { text = it; onEmailTextChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.register_user_email)) },
        isError = isError,
        supportingText = if (isError) ({ Text(stringResource(R.string.invalid_user_email)) }) else null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )
}

/** The password field, masked until its show/hide toggle is pressed. */
@Composable
fun AccountPasswordField(onPasswordTextChange: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    var visible by rememberSaveable { mutableStateOf(false) }
    TextField(
        value = text,
        onValueChange = { text = it; onPasswordTextChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.register_user_password)) },
        trailingIcon = {
            TextButton(onClick = { visible = !visible }) {
                Text(stringResource(if (visible) R.string.register_user_hide_password_description else R.string.register_user_show_password_description))
            }
        },
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    )
}

/** The main button of a form, in the app's green. */
@Composable
fun AccountButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.green_vegan_leaf)),
    ) { Text(text) }
}

/** The Google button: hands the web client id (default_web_client_id) to [onGoogleSignInClick]. */
@Composable
fun AccountGoogleButton(onGoogleSignInClick: (String) -> Unit) {
    val webClientId = stringResource(R.string.default_web_client_id)
    OutlinedButton(onClick = { onGoogleSignInClick(webClientId) }, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.register_user_google_button))
    }
}
