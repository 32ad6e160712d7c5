// Stand-in for the kotlinx.coroutines internal waiter (R8 name ic.d_2) that app/callbacks/CallbackHandler.kt
// hands a failure to (b); which class it was is not known.
package ic

interface d_2 {
    fun b(argument: Any?)
}
