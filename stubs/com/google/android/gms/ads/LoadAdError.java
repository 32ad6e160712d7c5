// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads / AdMob, not served here).
// No ad is ever served here: every load ends with a "no fill" LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
