/*
 * Builds a one-tap sign-in request that accepts both saved passwords and Google ID tokens. The
 * tokens are issued for the server client ID passed in.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest

/**
 * The serverClientId goes unchanged into the Google ID token options. Auto-select lets a single
 * matching credential be used without showing a chooser.
 */
suspend fun AuthRepositoryProvider.buildSignInRequestCoroutine(
    serverClientId: String
): BeginSignInRequest {
    (holder as RepositoryHolder).repository as AuthRepository
    // Password and Google ID token sign-in, offering every account on the device.
    return BeginSignInRequest.builder()
        .setPasswordRequestOptions(
            BeginSignInRequest.PasswordRequestOptions.builder()
                .setSupported(true)
                .build()
        )
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId(serverClientId)
                .setFilterByAuthorizedAccounts(false)
                .build()
        )
        .setAutoSelectEnabled(true)
        .build()
}
