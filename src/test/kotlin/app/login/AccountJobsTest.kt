package app.login

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ComposeTree
import testsupport.ComposeTree.await
import testsupport.ComposeTree.clickText
import testsupport.ComposeTree.type
import testsupport.FromStart
import testsupport.Recorded

/** The account jobs J8-J11 from the program's start: Home's drawer row "Sign in" and the screens it leads to, on the Auth stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AccountJobsTest {
    private val auth = FirebaseAuth.getInstance()
    private val recorded = Recorded()

    @Before fun setUp() { auth.signOut(); ComposeTree.holdInfiniteAnimations() }
    @After fun tearDown() { stopKoin(); ComposeTree.releaseInfiniteAnimations() }

    private fun account(password: String): String {
        val email = "user-${UUID.randomUUID()}@example.com"
        auth.createUserWithEmailAndPassword(email, password)
        auth.signOut()
        return email
    }

    /** Home's drawer row "Sign in": the sign-in screen Home opens. */
    private fun signInScreen(): Activity {
        val home = FromStart.home()
        clickText(home, "Sign in")
        return FromStart.next(home)
    }

    private fun send(screen: Activity, email: String, password: String) {
        type(screen, "Email", email)
        type(screen, "Password", password)
        clickText(screen, "Sign in")
    }

    @Test fun j8_signInFromHome_landsOnHome() {
        val email = account("secret-1")
        val screen = signInScreen()
        send(screen, email, "secret-1")
        await(what = "signed in") { auth.currentUser?.email == email && recorded.events("SIGN_IN_EVENT").isNotEmpty() }
        assertEquals("com.oblevia.govegan.ui.home.HomeActivity", FromStart.started(screen).component!!.className)
    }

    @Test fun j8_wrongPassword_showsTheSignInError() {
        val screen = signInScreen()
        send(screen, account("secret-1"), "not-the-password")
        await(what = "the error") { ShadowToast.getTextOfLatestToast() == screen.getString(com.oblevia.govegan.R.string.sign_in_error) }
    }
}
