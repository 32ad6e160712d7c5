package ads

/** The native ad's content that platform/DispatchLambda.kt kind 15 puts in the ad view. */
typealias NativeAdContent = app.ui.diet.NativeAdCard
