/*
 * Forwards each email text change to the view model as a plain String-to-Unit function.
 */
package app.retrievepassword

class EmailTextChangeHandler(
    private val viewModel: RetrievePasswordViewModel
) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.onEmailTextChange(email)
    }
}
