package testsupport

import android.app.Activity
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.oblevia.govegan.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The program's start as the launcher makes it: Home with the launcher intent (plus [data]), once its feed shows. */
fun startHome(data: android.net.Uri? = null): HomeActivity = homeController(data).get()

/** The same Home with its controller, for a test that stops and starts it again. */
fun homeController(data: android.net.Uri? = null): ActivityController<HomeActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setData(data)
    ComposeTree.holdInfiniteAnimations()
    val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    val home = controller.get()
    ComposeTree.await(what = "the feed") { ComposeTree.layout(home.window.decorView); "Banana Pancakes" in ComposeTree.texts(home) }
    return controller
}

/** The activity that [from] started next, built with the intent it sent, once [shows] is on its screen. */
fun <A : Activity> next(from: Activity, type: Class<A>, shows: String? = null): A {
    ComposeTree.await(what = "${type.simpleName} to start (${shadowOf(from).peekNextStartedActivity()})") { shadowOf(from).peekNextStartedActivity()?.component?.className == type.name }
    val activity = Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
    if (shows != null) ComposeTree.await(what = shows) { ComposeTree.layout(activity.window.decorView); shows in ComposeTree.texts(activity) }
    return activity
}

/** A new user, signed in, whose node users/<uid> holds [flags]. */
fun signInNewUser(vararg flags: Pair<String, Any>): String {
    val auth = FirebaseAuth.getInstance()
    auth.createUserWithEmailAndPassword("user-${java.util.UUID.randomUUID()}@example.com", "secret123")
    idleUntil { auth.currentUser != null }
    val uid = auth.currentUser!!.uid
    com.google.firebase.database.FirebaseDatabase.getInstance().getReference("users").child(uid)
        .setValue(mapOf<String, Any>("uid" to uid) + flags)
    idleFor(50)
    return uid
}

/**
 * Ends a test that started the app: its pending frames run (a snapshot change whose notice is still
 * queued would keep later tests' screens from recomposing), nobody signed in, Koin stopped,
 * animations released.
 */
fun stopApp() {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    FirebaseAuth.getInstance().signOut()
    ComposeTree.releaseInfiniteAnimations()
    org.koin.core.context.stopKoin()
}
