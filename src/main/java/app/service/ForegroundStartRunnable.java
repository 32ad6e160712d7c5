/*
 * Runnable that promotes the given SystemForegroundService to a foreground service. It shows the
 * stored notification under the stored id and picks the startForeground overload that the device's
 * API level supports.
 */
package app.service;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartRunnable implements Runnable {
    public final SystemForegroundService service;

    public final int notificationId;

    public final Notification notification;

    /**
     * The service-type flags are passed on only on API 29 and above.
     */
    public final int foregroundServiceType;

    public ForegroundStartRunnable(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        Notification notification = this.notification;
        int notificationId = this.notificationId;
        Service foregroundService = this.service;
        // The overload taking a service type is only available from API 29 on
        if (sdkInt >= 29) {
            foregroundService.startForeground(notificationId, notification, this.foregroundServiceType);
        } else {
            // Below API 29 foregroundServiceType is dropped, and only the id and notification are
            // used.
            foregroundService.startForeground(notificationId, notification);
        }
    }
}
