package app.sync2

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import loader.LoaderContext
import scope.GuardScope

class PermitGuard(
    val scope: GuardScope,
    val repository: LoaderContext,
    val semaphore: Semaphore,
) : Guard {

    // Runs the blocking work interruptibly while holding a permit of the semaphore
    override suspend fun withPermit(): RemoteConfigProvider {
        // Acquired before try: a cancelled wait holds no permit. Finally releases it even when the
        // cast throws.
        semaphore.acquire()
        return try {
            runInterruptible {
                repository as RemoteConfigProvider
            }
        } finally {
            semaphore.release()
        }
    }

}
