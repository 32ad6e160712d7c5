package readings

import com.google.firebase.database.DatabaseReference
import j6.ProgressDataSource

/**
 * The Realtime Database under the app's root ([database]), where the challenge readings of each
 * plan are kept at readings/<PLAN> (FirebaseBindings; j6.ProgressDataSource in Koin).
 */
class ReadingsSource(val database: DatabaseReference) : ProgressDataSource
