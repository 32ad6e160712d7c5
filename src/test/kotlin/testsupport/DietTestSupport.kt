@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package testsupport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import java.util.UUID
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * What the diet-area tests (questionnaire, vegan profile, diet plan) drive the app with: the
 * Compose semantics of its screens (compose ui-test is not served) and the Firebase stand-ins.
 */
object DietTestSupport {

    /** Runs what the main looper has due and a few frames (recomposition waits for a frame). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Idles the main looper (advancing its clock) until [condition] holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(5)
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        }
    }

    /** A new user signed in with e-mail and password; the stand-ins keep their state between tests. */
    fun signIn(): String {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword("diet-${UUID.randomUUID()}@example.com", "secret-password")
        return auth.uid!!
    }

    /** The value stored at [path] of the Realtime Database stand-in. */
    fun read(path: String): DataSnapshot {
        var snapshot: DataSnapshot? = null
        FirebaseDatabase.getInstance().getReference(path).get().addOnSuccessListener { snapshot = it }
        waitFor(path) { snapshot != null }
        return snapshot!!
    }

    fun write(path: String, value: Any?) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value)
        idle()
    }

    // ---- The screen: Compose semantics and views. ----

    private fun roots(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            // Robolectric does not draw, and Compose lays out a changed screen when it draws.
            if (v is ViewRootForTest) { v.measureAndLayoutForTest(); out += v.semanticsOwner.unmergedRootSemanticsNode }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        roots(activity).forEach { walk(it) }
        return out
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The texts the activity's Compose screen shows, in tree order, and those of its plain views (messages). */
    fun texts(activity: Activity): List<String> {
        val views = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) views += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return nodes(activity).flatMap { it.texts() } + views
    }

    /** Clicks the nearest clickable node around the one showing [text] (or described by it). */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { text in it.texts() || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: fail("no node shows '$text' in ${texts(activity)}") as Nothing
        var current: SemanticsNode? = node
        while (current != null && current.config.getOrNull(SemanticsActions.OnClick) == null) current = current.parent
        val action = current?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: fail("'$text' is not clickable") as Nothing
        action.invoke()
        idle()
    }

    /** The check boxes of the screen, in tree order, as their toggle states. */
    fun toggles(activity: Activity): List<ToggleableState> =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    /** Clicks the [index]-th check box of the screen. */
    fun toggle(activity: Activity, index: Int) {
        val node = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index]
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
