package app.ui.diet

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.layout.ContentQuintLambda
import com.oblevia.govegan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Decompiled Compose lambdas of the first commit, rendered through the real Compose runtime: their
 * obfuscated library calls reach the real composables (Text, Icon, Spacer, AndroidView).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeNamesTest {
    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test fun itemSectionLambdaShowsItsStringResources() {
        val activity = activity()
        activity.setContent {
            Column {
                // kind 0: the headline text; kind 3: the Google icon and its label; kind 4: a spacer.
                for (kind in listOf(0, 3, 4)) ItemSectionLambda(Modifier, kind).invoke(null, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), activity.getString(R.string.recipes) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.register_user_google_button) in texts)
    }

    @Test fun contentQuintLambdaShowsTheFactoryViewAndItsClickRuns() {
        val activity = activity()
        var clicks = 0
        val factory: (android.content.Context) -> View = { context ->
            Button(context).apply {
                text = context.getString(R.string.purchase_premium)
                setOnClickListener { clicks++ }
            }
        }
        // Only the factory is given; modifier, onReset, onRelease and update are defaulted (mask 0b11110).
        val lambda = ContentQuintLambda(factory, Modifier, {}, {}, {}, 0, 0b11110)
        activity.setContent { lambda.invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val button = buttons(activity.window.decorView).single()
        assertEquals(activity.getString(R.string.purchase_premium), button.text.toString())
        button.performClick()
        assertEquals(1, clicks)
    }

    @Test fun labelContentShowsItsButtonTextAndTheClickRunsOnClick() {
        val activity = activity()
        var clicks = 0
        // kind 4: ui.DateUtils.labelLarge, a title bar showing R.string.purchase_premium whose back arrow runs onClick; kind 11: a
        // top bar whose icon button (kind 10, a composableLambda through kotlin.jvm.internal.k_2) runs onClick.
        activity.setContent { Column { for (kind in listOf(4, 11)) LabelContent(0, kind) { clicks++ }.invoke(currentComposer, 0) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.getString(R.string.purchase_premium) in texts(activity.window.decorView))
        assertTrue(activity.getString(R.string.app_name) in texts(activity.window.decorView))
        // The button and the icon button are the only nodes with a click action.
        fun click(n: SemanticsNode): Unit { n.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke(); n.children.forEach { click(it) } }
        fun click(v: View): Unit { if (v is ViewRootForTest) click(v.semanticsOwner.unmergedRootSemanticsNode); if (v is ViewGroup) for (i in 0 until v.childCount) click(v.getChildAt(i)) }
        click(activity.window.decorView)
        assertEquals(2, clicks)
    }

    private fun buttons(v: View): List<Button> =
        if (v is Button) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
        if (v is ViewGroup) for (i in 0 until v.childCount) out += texts(v.getChildAt(i))
        return out
    }

    private fun collect(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.children.forEach { collect(it, out) }
    }
}
