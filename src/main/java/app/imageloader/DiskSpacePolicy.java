/*
 * Decides, for coil's image pipeline, whether a requested size is large enough and whether a
 * watched directory holds few enough entries. The directory check is shared through
 * OpenFileLimiter's static fields under its lock, so all instances see one cached answer.
 */
package app.imageloader;

import kotlin.enums.EnumEntriesKt;
import android.os.SystemClock;

import sc.l_2;

public final class DiskSpacePolicy extends l_2 {
    @Override // sc.l_2
    public final boolean h(a6.f_2 size) {
        ha.b_2 width = size.a;
        // A dimension that is not an a6.a_2 counts as Integer.MAX_VALUE and so always passes; for
        // example, 120 by 80 gives false, and an unsized width with a height of 150 gives true.
        int widthPx = width instanceof a6.a_2 ? ((a6.a_2) width).k : Integer.MAX_VALUE;
        ha.b_2 height = size.b;
        return widthPx > 100 && (height instanceof a6.a_2 ? ((a6.a_2) height).k : Integer.MAX_VALUE) > 100;
    }

    @Override // sc.l_2
    public final boolean i() {
        boolean belowLimit;
        synchronized (OpenFileLimiter.lock) {
            // The count is read before the increment, so after a reset the calls read 0, 1, 2 and
            // so on, and the one that reads 30 triggers a new listing.
            int count = OpenFileLimiter.checkCount++;
            // The directory is listed again after 30 calls or 30 seconds.
            if (count >= 30 || SystemClock.uptimeMillis() > OpenFileLimiter.lastCheckMillis + 30000) {
                OpenFileLimiter.checkCount = 0;
                OpenFileLimiter.lastCheckMillis = SystemClock.uptimeMillis();
                String[] entries = OpenFileLimiter.directory.list();
                // A directory that cannot be listed counts as empty, so the result becomes true.
                if (entries == null) {
                    entries = new String[0];
                }
                OpenFileLimiter.belowLimit = entries.length < 800;
            }
            // Between listings the cached answer is returned, so up to 30 calls in a row can see a
            // stale value.
            belowLimit = OpenFileLimiter.belowLimit;
        }
        return belowLimit;
    }
}
