package errors

import kotlinx.coroutines.CancellationException

/** The first commit's name (in this package) for kotlinx.coroutines' `CancellationException(message, cause)`. */
object Cancellations {
    fun create(message: String?, cause: Throwable?): CancellationException = CancellationException(message, cause)
}
