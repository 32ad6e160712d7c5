package app.remoteconfig

import m6.FirebaseConfigSource
import y6.ConfigAccessor

/**
 * Access to Remote Config over the holder (ServiceFactory kind 15 builds it as y6.RemoteConfigAdapter);
 * app.config.RemoteConfigSource reads its [configHolder] in the app/config/Fetch* blocks.
 */
class RemoteConfigAdapter(val configHolder: FirebaseConfigSource) : ConfigAccessor
