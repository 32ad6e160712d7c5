package app.user

import app.signin.SignInViewModel

/** The Google button of the sign-in screen: the one-tap request for this web client id. */
internal suspend fun GoogleSignInCoroutine(viewModel: SignInViewModel, serverClientId: String) =
    viewModel.requestGoogleSignIn(serverClientId)
