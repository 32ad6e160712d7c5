// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData (Firebase Dynamic Links, not
// served here).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final String deepLink;
    private final int minimumAppVersion;
    private final long clickTimestamp;

    /**
     * This stub drops redirectUrl, which Firebase's class keeps with the link data.
     */
    protected PendingDynamicLinkData(String deepLink, int minimumAppVersion, long clickTimestamp, Uri redirectUrl) {
        this.deepLink = deepLink;
        this.minimumAppVersion = minimumAppVersion;
        this.clickTimestamp = clickTimestamp;
    }

    public Uri getLink() {
        return deepLink == null ? null : Uri.parse(deepLink);
    }

    public int getMinimumAppVersion() {
        return minimumAppVersion;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }
}
