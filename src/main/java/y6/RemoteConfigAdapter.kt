package y6

/** The first commit's other name of the Remote Config adapter (ServiceFactory kind 15). */
typealias RemoteConfigAdapter = app.remoteconfig.RemoteConfigAdapter
