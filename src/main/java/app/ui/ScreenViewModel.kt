package app.ui

/** The holder that StateSetter kind 0 sets (not in the first commit): the flag [a] and the callback [c] it runs after setting it. */
class ScreenViewModel(var c: (() -> Unit)? = null) {
    var a: Boolean = false
}
