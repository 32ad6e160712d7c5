package app.sync2

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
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
        // decoding throws.
        semaphore.acquire()
        return try {
            runInterruptible {
                val bitmap = BitmapFactory.decodeStream(scope.source().inputStream())
                    ?: error("BitmapFactory returned a null bitmap")
                DecodeResult(BitmapDrawable(repository.context.resources, bitmap), false)
            }
        } finally {
            semaphore.release()
        }
    }

}
