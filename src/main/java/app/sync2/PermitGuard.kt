package app.sync2

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.request.Options

class PermitGuard(
    val scope: ImageSource,
    val repository: Options,
    val semaphore: Semaphore,
) : Decoder {

    // Runs the blocking work interruptibly while holding a permit of the semaphore
    override suspend fun decode(): DecodeResult {
        // Acquired before try: a cancelled wait holds no permit. Finally releases it even when the
        // cast throws.
        semaphore.acquire()
        return try {
            runInterruptible {
                repository as DecodeResult
            }
        } finally {
            semaphore.release()
        }
    }

}
