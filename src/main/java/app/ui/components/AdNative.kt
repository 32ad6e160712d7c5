package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** A native ad of the feed, in AdMob's NativeAdView. */
@Composable
fun AdNative(nativeAd: NativeAd) {
    AndroidView(factory = { context -> NativeAdView(context).apply { setNativeAd(nativeAd) } })
}
