package text

/** Formats an entry's value as text (app/ui/diet/SelectorFunctions.kt kind 17). */
object TextFormat {
    fun format(value: Any?): String = value.toString()
}
