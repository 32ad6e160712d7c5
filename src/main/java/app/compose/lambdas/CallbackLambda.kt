/*
 * Routes one Function1 callback by type. Types 1 and 2 pass the value, as a nullable Throwable, to
 * onCompletion. Every other type passes it non-null to accept, where type 0 forwards it to f0_2.c
 * and the rest add it to a MutableSet. In onCompletion, type 1 unregisters the
 * Choreographer.FrameCallback held in second, and any other type runs the shutdown path under the
 * lock in second.b.
 */
package app.compose.lambdas

import android.view.Choreographer
import app.compose.lambdas.f0_2
import app.compose.lambdas.i2_2
import app.compose.lambdas.j2_2
import app.compose.lambdas.n0_2
import app.compose.lambdas.z1_2
import kotlin.jvm.internal.Lambda

class CallbackLambda(val second: Any?, val type: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    fun onCompletion(exception: Throwable?) {
        when(type) {
            1 -> {
                (second as Choreographer.FrameCallback).apply {
                    n0_2.b.removeFrameCallback(this)
                }
            }
            else -> {
                // Shuts the recomposer down once its effect job has completed
                val closeException = ha.b_2.a("Recomposer effect job completed", exception)
                val recomposerJob = second as j2_2
                // Inside the lock, a non-null effect job in c moves the state to ShuttingDown and
                // receives closeException before n is cleared. With no job, closeException is kept
                // in d and the state goes straight to ShutDown.
                synchronized(recomposerJob.b) {
                    val effectJob = recomposerJob.c
                    if (effectJob != null) {
                        recomposerJob.q.j(z1_2.ShuttingDown)
                        effectJob.c(closeException)
                        recomposerJob.n = null
                        val task = i2_2(3, recomposerJob, exception)
                        (effectJob as bc.k1_2).T(task)
                    } else {
                        recomposerJob.d = closeException
                        recomposerJob.q.j(z1_2.ShutDown)
                    }
                }
            }
        }
    }

    fun accept(value: Any) {
        when(type) {
            0 -> {
                (second as f0_2).c(value)
            }
            else -> {
                (second as MutableSet<Any?>).add(value)
            }
        }
    }

    @Override
    override fun invoke(value: Any?) {
        when(type) {
            0 ->  accept(value!!)
            1 -> onCompletion(value as Throwable?)
            2 -> onCompletion(value as Throwable?)
            else -> {
                accept(value!!)
            }
        }
    }
}
