// Stand-in for DataStore's internal actor message (R8 names s3.o_2, update s3.n_2 with its ack b), as
// app/di/ServiceFactory.kt kind 1 (the actor's undelivered-message handler) reads it.
package s3

open class o_2
class n_2(val b: kotlinx.coroutines.CompletableDeferred<*>) : o_2()
