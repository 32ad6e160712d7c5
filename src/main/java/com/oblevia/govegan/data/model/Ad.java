package com.oblevia.govegan.data.model;

import com.google.android.gms.ads.nativead.NativeAd;

import sa.c0_2;

/**
 * Ad and Item both implement FeedItem, so either can sit in a list of FeedItem.
 */
public final class Ad implements FeedItem {
    public static final int $stable = 8;

    private final NativeAd nativeAd;
    private final String key;

    public Ad(NativeAd nativeAd, String key) {
        c0_2.B(nativeAd, "nativeAd");
        c0_2.B(key, "key");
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
