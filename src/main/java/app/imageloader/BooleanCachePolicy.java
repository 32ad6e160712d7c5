/*
 * Answers coil's hardware-bitmap questions with one fixed flag set at construction, ignoring the
 * requested size and the calling thread.
 */
package app.imageloader;

import coil.size.Size;
import coil.util.HardwareBitmapService;

public final class BooleanCachePolicy implements HardwareBitmapService {

    public final boolean enabled;

    public BooleanCachePolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // HardwareBitmapService
    public final boolean allowHardwareMainThread(Size size) {
        // The size argument is ignored, so the answer is the same for every size.
        return this.enabled;
    }

    @Override // HardwareBitmapService
    public final boolean allowHardwareWorkerThread() {
        return this.enabled;
    }
}
