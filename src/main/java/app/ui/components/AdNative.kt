package app.ui.components

import app.ui.diet.ItemFunctions
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import platform.DispatchLambda

/** A native ad of the feed, in AdMob's NativeAdView. */
@Composable
fun AdNative(nativeAd: NativeAd) {
    // ItemFunctions kind 9 makes the view; DispatchLambda kind 15 puts the ad's content in it and
    // binds the ad, again whenever the ad changes.
    AndroidView(factory = { context -> ItemFunctions.nativeAdFactory(context) as NativeAdView }, update = { DispatchLambda(nativeAd, 15)(it) })
}
