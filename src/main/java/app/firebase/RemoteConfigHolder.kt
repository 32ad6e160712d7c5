package app.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import m6.FirebaseConfigSource

/**
 * The Firebase Remote Config instance with the app's defaults and settings (ServiceFactory kind 2
 * builds it as m6.FirebaseConfigHolder); the app/config/Fetch* blocks read their keys from [config].
 */
class RemoteConfigHolder(val config: FirebaseRemoteConfig) : FirebaseConfigSource
