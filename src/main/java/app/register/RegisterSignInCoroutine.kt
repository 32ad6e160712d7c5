package app.register

/**
 * Logs in with the entered credentials; otherwise flags a taken e-mail
 * or passes the credentials on as a new user.
 */
internal suspend fun RegisterViewModel.registerSignInCoroutine() {
    val loginSuccessful = userUseCase.checkLogin(email, password)

    if (loginSuccessful) {
        successEvent.value = Unit
        return
    }

    // Reached only after a failed login; an existing e-mail returns here without marking a new
    // user.
    val emailExists = userUseCase.checkEmailExists(email)

    if (emailExists) {
        loading.value = true
        return
    }

    isNewUser.value = true
    loading.value = false

    // The kind-3 handler sends the outcome to handleUserSignInResult.
    userUseCase.updateCredential(
        email,
        password,
        SignInInputHandler(this, 3)
    )

    analytics.resetChallenge()
}
