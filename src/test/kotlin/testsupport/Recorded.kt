package testsupport

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.robolectric.RuntimeEnvironment

/** What the analytics and Crashlytics stand-ins recorded after a mark (their state outlives a test). */
class Recorded {
    private val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private var eventsMark = analytics.loggedEvents.size
    private var errorsMark = crashlytics.recordedExceptions.size

    fun mark() {
        eventsMark = analytics.loggedEvents.size
        errorsMark = crashlytics.recordedExceptions.size
    }

    /** The parameters of each event named [name] logged since the mark. */
    fun events(name: String): List<Bundle> = analytics.loggedEvents.drop(eventsMark).filter { it.name == name }.map { it.params }

    /** The messages of the exceptions recorded since the mark. */
    fun errors(): List<String?> = crashlytics.recordedExceptions.drop(errorsMark).map { it.message }
}
