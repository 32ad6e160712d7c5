// Stand-ins for library internals that platform/DispatchLambda.kt kinds 8 and 10 name (an owner
// compared by identity, and a session released on completion); no public equivalent exists.
package records

class RecordOwner

class Record(val owner: Any?)

class RecordSession {
    var released = false
        private set

    fun release(cause: Throwable?) {
        released = true
    }
}
