/*
 * Feed entry that pairs a loaded native ad with a string key. The constructor rejects a null for
 * either argument and throws an exception that names the parameter.
 */
package com.oblevia.govegan.data.model;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class Ad implements FeedItem {
    public static final int $stable = 8;

    private final NativeAd nativeAd;
    private final String key;

    public Ad(NativeAd nativeAd, String key) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        Intrinsics.checkNotNullParameter(key, "key");
        this.nativeAd = nativeAd;
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final NativeAd getNativeAd() {
        return this.nativeAd;
    }
}
