package w6

/** The user's data in the Realtime Database, over app.firebase.RemoteDatabase. */
interface FirebaseDataSource
