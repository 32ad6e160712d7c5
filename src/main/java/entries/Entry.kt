package entries

/** A map entry under the name app/ui/diet/SelectorFunctions.kt kind 17 uses. */
typealias Entry = Map.Entry<*, *>

/** The defaults that kind 17 reads before it formats an entry's value. */
object EntryDefaults {
    val instance = this
}
