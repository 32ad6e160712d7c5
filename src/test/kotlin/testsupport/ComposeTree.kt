package testsupport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import org.robolectric.Shadows.shadowOf

/**
 * The Compose content of an activity as a test sees it: the semantics tree (unmerged) under the
 * activity's window, its texts, and clicks on its nodes (the walk of app/ui/diet/ComposeNamesTest).
 */
object ComposeTree {
    /**
     * Holds infinite animations (progress indicators) in the windows composed from now on, as
     * Compose's test rule does: under Robolectric's paused looper their frames never run out, and
     * idling would not return.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun holdInfiniteAnimations() = WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(HeldInfiniteAnimations)
    }

    /** Undoes [holdInfiniteAnimations]. */
    @OptIn(InternalComposeUiApi::class)
    fun releaseInfiniteAnimations() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    private object HeldInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    /** Measures and lays out the activity's Compose views now, as a frame would (lazy lists compose their items there). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layout(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layout(view.getChildAt(i))
    }

    fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView).flatMap { all(it) }

    /** Every text shown (Text nodes). */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** Clicks the innermost clickable node that shows [text]. */
    fun clickText(activity: Activity, text: String) = click(activity, text) { it.texts().contains(text) }

    /** Clicks the innermost clickable node described as [description] (icons, boxes). */
    fun clickDescription(activity: Activity, description: String) =
        click(activity, description) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    /** Types [text] into the innermost text field labelled [label]. */
    fun type(activity: Activity, label: String, text: String) {
        val field = nodes(activity).filter { SemanticsActions.SetText in it.config && all(it).any { n -> label in n.texts() } }
            .maxByOrNull { depth(it) } ?: throw AssertionError("no field $label: ${texts(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether a node described as [description] is enabled (not marked Disabled). */
    fun enabled(activity: Activity, description: String): Boolean =
        clickables(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            .first().config.getOrNull(SemanticsProperties.Disabled) == null

    /** Runs the main looper's due work and frames until [condition] holds, or fails after [timeoutMs]. */
    fun await(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun click(activity: Activity, what: String, match: (SemanticsNode) -> Boolean) {
        val node = clickables(activity, match).firstOrNull() ?: throw AssertionError("nothing clickable shows $what: ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The clickable nodes whose own subtree holds a node that matches, innermost first. */
    private fun clickables(activity: Activity, match: (SemanticsNode) -> Boolean): List<SemanticsNode> =
        nodes(activity)
            .filter { SemanticsActions.OnClick in it.config && all(it).any(match) }
            .sortedByDescending { depth(it) }

    private fun depth(node: SemanticsNode): Int = generateSequence(node) { it.parent }.count()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun roots(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        if (view is ViewRootForTest) out += view.semanticsOwner.unmergedRootSemanticsNode
        if (view is ViewGroup) for (i in 0 until view.childCount) out += roots(view.getChildAt(i))
        return out
    }

    // The merged tree under a root view, as a person finds things on the screen.
    /** The merged semantics nodes (a clickable row carries its children's texts). */
    fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(n: SemanticsNode) {
            out += n
            n.children.forEach { collect(it) }
        }
        fun walk(v: View) {
            if (v is ViewRootForTest) collect(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The texts shown under [root], in tree order. */
    fun texts(root: View): List<String> =
        nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The texts and content descriptions of a node. */
    private fun labels(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Clicks the clickable node that shows [label] (a text or a content description). */
    fun click(root: View, label: String) {
        val node = nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in labels(it) }
        assertNotNull("nothing clickable shows \"$label\" in ${texts(root)}", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the custom accessibility action named [label]. */
    fun customAction(root: View, label: String) {
        val action = nodes(root).flatMap { it.config.getOrNull(SemanticsActions.CustomActions).orEmpty() }
            .firstOrNull { it.label == label }
        assertNotNull("no action \"$label\"", action)
        action!!.action()
    }
}
