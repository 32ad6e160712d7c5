package com.oblevia.govegan

import android.app.Activity
import android.content.Intent
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.robolectric.RuntimeEnvironment
import com.oblevia.govegan.infrastructure.GoVeganApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeTree

/**
 * The program's start (README): the manifest's Application starts Koin, and its launcher activity
 * (Home) comes up and shows the feed. Prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class StartAppTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun launcherActivityStartsAndShowsTheFeed() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GoVeganApplication)
        // onCreate started Koin; AppModule declares the Context and the Application.
        assertSame(app, GlobalContext.get().get<android.content.Context>())
        assertSame(app, GlobalContext.get().get<android.app.Application>())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        ComposeTree.holdInfiniteAnimations()
        val stderr = System.err
        val printed = ByteArrayOutputStream().also { System.setErr(PrintStream(it, true)) }
        try {
            val activity = Robolectric.buildActivity(type, Intent(launch)).setup().get()
            ComposeTree.await(what = "the feed") { ComposeTree.layout(activity.window.decorView); "Banana Pancakes" in ComposeTree.texts(activity) }
            println("started ${type.simpleName}: ${ComposeTree.texts(activity)}")
        } finally {
            System.setErr(stderr)
            ComposeTree.releaseInfiniteAnimations()
        }
        // Home's category chips are chosen without a stack trace for each category that names no filter.
        assertFalse(printed.toString().take(2000), "FilterEnum" in printed.toString())
    }
}
