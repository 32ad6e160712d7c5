package testsupport

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull

/**
 * The Compose semantics of the views under a root view, as a person finds things on the screen
 * (compose ui-test is not served): texts, content descriptions, and the clicks and custom actions
 * of the nodes that show them.
 */
object ComposeTree {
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
