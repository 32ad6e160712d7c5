package app.auth.flow

/** Checks on the sign-in form, called on the user use case's dispatcher. */
object AuthHelper {
    /** True when the form cannot be sent: the e-mail or the password is empty. */
    @JvmStatic
    fun checkSignedIn(email: String, password: String): Boolean = email.isBlank() || password.isEmpty()
}
