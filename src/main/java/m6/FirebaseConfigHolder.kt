package m6

/** The first commit's other name of the Remote Config holder (ServiceFactory kind 2). */
typealias FirebaseConfigHolder = app.firebase.RemoteConfigHolder
