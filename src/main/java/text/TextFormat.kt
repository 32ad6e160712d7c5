package text

/** Formats an entry's value as text (app/ui/diet/SelectorFunctions.kt kind 17). */
object TextFormat {
    fun format(value: Any?): String = value.toString()
}

/** The first commit's name (in this package) for a text field's value, TextFieldValue. */
typealias StateValue = androidx.compose.ui.text.input.TextFieldValue
