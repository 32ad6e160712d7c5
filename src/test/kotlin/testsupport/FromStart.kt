package testsupport

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start as StartAppTest does it (launcher intent, GoVeganApplication), and the screens it opens. */
object FromStart {
    /** Home, started with the launcher intent, once its feed is shown. */
    fun home(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = open(Intent(launch))
        ComposeTree.await(what = "the feed") { ComposeTree.layout(home.window.decorView); "Banana Pancakes" in ComposeTree.texts(home) }
        return home
    }

    /** The activity [from] started last, built with the intent it sent. */
    fun next(from: Activity): Activity = open(started(from))

    /** The intent [from] started last, once there is one. */
    fun started(from: Activity): Intent {
        ComposeTree.await(what = "an activity started") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        ComposeTree.layout(activity.window.decorView)
        return activity
    }
}
