package testsupport

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program's start as StartAppTest has it (the manifest's launcher through GoVeganApplication),
 * then a row of Home's drawer: the screen Home starts, built with the intent Home sent.
 */
object FromHome {
    @Suppress("UNCHECKED_CAST")
    fun home(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, Intent(launch)).setup().get()
    }

    /** Opens Home, taps [row] and builds the activity that Home starts. */
    fun open(row: String, home: Activity = home()): ActivityController<Activity> {
        ComposeTree.await(what = row) { ComposeTree.layout(home.window.decorView); row in ComposeTree.texts(home) }
        ComposeTree.clickText(home, row)
        return started(home)
    }

    /** Builds the activity that [from] started last, with its intent. */
    @Suppress("UNCHECKED_CAST")
    fun started(from: Activity): ActivityController<Activity> {
        ComposeTree.await(what = "an activity started") { shadowOf(from).peekNextStartedActivity() != null }
        val next = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
    }
}
