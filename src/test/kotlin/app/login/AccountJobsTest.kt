/*
 * Drives the account screens end to end under Robolectric: each test starts Home through
 * FromStart, walks to the sign-in, register or reset screen, and types and clicks through
 * ComposeTree. Results are checked three ways: on the shared FirebaseAuth instance, through the
 * analytics events that Recorded captures, and through toasts, shown texts or the next started
 * activity. setUp and tearDown sign out and pair hold and release of infinite animations, so every
 * test begins with no current user. Each account gets a random UUID email, so tests never collide
 * on an existing user.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.GoogleIdTokenNullException
import com.oblevia.govegan.ui.user.signin.SignInActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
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
import testsupport.ComposeTree.texts
import testsupport.ComposeTree.type
import testsupport.FromStart
import testsupport.Recorded

/** The account jobs J8-J11 from the program's start: Home's drawer row "Sign in" and the screens it leads to, on the Auth stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class AccountJobsTest {
    private val auth = FirebaseAuth.getInstance()
    private val recorded = Recorded()

    @Before fun setUp() { auth.signOut(); ComposeTree.holdInfiniteAnimations() }
    /**
     * stopKoin clears the global Koin context, so the next test's app start can start Koin again;
     * signing out here as well leaves no user for the following test.
     */
    @After fun tearDown() { stopKoin(); ComposeTree.releaseInfiniteAnimations(); com.google.firebase.auth.FirebaseAuth.getInstance().signOut() }

    private fun account(password: String): String {
        // The UUID keeps every created account unique within the one shared auth instance.
        val email = "user-${UUID.randomUUID()}@example.com"
        auth.createUserWithEmailAndPassword(email, password)
        // Signing out right after creating the account leaves the test signed out, so only the
        // screen under test can sign the user in.
        auth.signOut()
        return email
    }

    /** Home's drawer row "Sign in": the sign-in screen Home opens. */
    private fun signInScreen(): Activity {
        val home = FromStart.home()
        clickText(home, "Sign in")
        return FromStart.next(home)
    }

    /**
     * Waits until the most recent toast's text equals the string resource id; the same text is
     * used as the wait's label.
     */
    private fun toast(screen: Activity, id: Int) = await(what = screen.getString(id)) { ShadowToast.getTextOfLatestToast() == screen.getString(id) }

    /**
     * Checks the activity this screen started last; component!! throws if that intent named no
     * explicit component.
     */
    private fun landsOnHome(screen: Activity) =
        assertEquals("com.oblevia.govegan.ui.home.HomeActivity", FromStart.started(screen).component!!.className)

    /** What the one-tap sheet hands back: [status], and a credential carrying [idToken]. */
    private fun oneTapResult(status: Status, idToken: String?) = Intent().also {
        // Both extras go under the keys "status" and "sign_in_credential", serialized as safe
        // parcelables, which is the form the result is read back from.
        SafeParcelableSerializer.serializeToIntentExtra(status, it, "status")
        // Built reflectively through its one declared constructor, made accessible first; single()
        // throws if the class ever has more than one. The token is passed seventh, and every other
        // field except "id" is null.
        val credential = SignInCredential::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("id", null, null, null, null, null, idToken, null, null) as SignInCredential
        SafeParcelableSerializer.serializeToIntentExtra(credential, it, "sign_in_credential")
    }

    private fun send(screen: Activity, email: String, password: String) {
        type(screen, "Email", email)
        type(screen, "Password", password)
        // On the sign-in screen this click hits the submit control; on Home the same text opens
        // the drawer row.
        clickText(screen, "Sign in")
    }

    @Test fun j8_signInFromHome_landsOnHome() {
        val email = account("secret-1")
        val screen = signInScreen()
        send(screen, email, "secret-1")
        // Waits for both the signed-in user and the SIGN_IN_EVENT, so the navigation check runs
        // only after sign-in has fully finished.
        await(what = "signed in") { auth.currentUser?.email == email && recorded.events("SIGN_IN_EVENT").isNotEmpty() }
        landsOnHome(screen)
    }

    @Test fun j8_emptyFields_showTheirError() {
        val screen = signInScreen()
        // Clicking with both fields still blank should be refused before any auth call.
        clickText(screen, "Sign in")
        toast(screen, R.string.empty_fields_error)
    }

    @Test fun j8_wrongPassword_showsTheSignInError() {
        val screen = signInScreen()
        send(screen, account("secret-1"), "not-the-password")
        toast(screen, R.string.sign_in_error)
        assertNull(auth.currentUser)
    }

    @Test fun j9_googleOneTap_requestThenResults() {
        val screen = signInScreen() as SignInActivity
        clickText(screen, "Continue with Google")
        await(what = "the one-tap request") { screen.viewModel.googleSignInRequest.value != null }
        // The request's server client id must be the default_web_client_id resource.
        assertEquals(screen.getString(R.string.default_web_client_id), screen.viewModel.googleSignInRequest.value!!.googleIdTokenRequestOptions.serverClientId)
        // No Play services here: the sheet fails and the loader hides.
        await(what = "the loader hidden") { screen.viewModel.loading.value != true }

        val crashlytics = FirebaseCrashlytics.getInstance()
        // The count is taken first, so the later checks look only at exceptions recorded after
        // this point.
        val before = crashlytics.recordedExceptions.size
        // The sheet opened under the loader; dismissing it hides the loader.
        screen.showLoader(true)
        // A cancelled result must hide the loader shown just above: no visible FrameLayout may
        // remain among the content view's direct children.
        shadowOf(screen).callOnActivityResult(2, Activity.RESULT_CANCELED, oneTapResult(Status.RESULT_CANCELED, null))
        assertTrue(screen.findViewById<ViewGroup>(android.R.id.content)!!.children.none { it is FrameLayout && it.isVisible })
        // A success result whose credential has no token should record exactly one
        // GoogleIdTokenNullException, which drop(before).single() enforces.
        shadowOf(screen).callOnActivityResult(2, Activity.RESULT_OK, oneTapResult(Status.RESULT_SUCCESS, null))
        await(what = "the missing token reported") { crashlytics.recordedExceptions.size > before }
        assertTrue(crashlytics.recordedExceptions.drop(before).single() is GoogleIdTokenNullException)

        val email = "google-${UUID.randomUUID()}@example.com"
        // Registering the token first lets the third result, carrying "token-$email", sign in as
        // that email.
        auth.registerGoogleIdTokenForTest("token-$email", email)
        shadowOf(screen).callOnActivityResult(2, Activity.RESULT_OK, oneTapResult(Status.RESULT_SUCCESS, "token-$email"))
        await(what = "signed in with Google") { auth.currentUser?.email == email && recorded.events("GOOGLE_SIGN_IN_EVENT").isNotEmpty() }
        landsOnHome(screen)
    }

    @Test fun j10_registerFromSignIn_createsTheAccountAndLandsOnHome() {
        // The register screen is the activity started by the sign-in screen's "Create a new
        // account" click.
        val screen = FromStart.next(signInScreen().also { clickText(it, "Create a new account") })
        val email = "new-${UUID.randomUUID()}@example.com"
        type(screen, "Email", email)
        type(screen, "Password", "secret-1")
        clickText(screen, "Create account")
        await(what = "registered") { auth.currentUser?.email == email && recorded.events("SIGN_UP_EVENT").isNotEmpty() }
        landsOnHome(screen)
    }

    @Test fun j10_takenEmail_showsTheEmailErrorAndShortPasswordIsRefused() {
        val screen = FromStart.next(signInScreen().also { clickText(it, "Create a new account") })
        type(screen, "Email", account("secret-1"))
        type(screen, "Password", "other-password")
        clickText(screen, "Create account")
        // A taken email is shown as text on the screen rather than as a toast, and no user is
        // signed in.
        await(what = "the taken e-mail's error") { screen.getString(R.string.invalid_user_email) in texts(screen) }
        assertNull(auth.currentUser)
        type(screen, "Email", "new-${UUID.randomUUID()}@example.com")
        // The same screen is reused: a fresh email with the three-character password "123" must be
        // refused with the invalid_password toast.
        type(screen, "Password", "123")
        clickText(screen, "Create account")
        toast(screen, R.string.invalid_password)
        assertNull(auth.currentUser)
    }

    @Test fun j10_registerFromASignInPrompt_returnsToIt() {
        val home = FromStart.home()
        // The sign-in prompt of a premium recipe (DialogClickHandler kind 1) asks to come back.
        val signIn = FromStart.open(Intent(home, SignInActivity::class.java).putExtra("SHOULD_REDIRECT_BACK", true))
        clickText(signIn, "Create a new account")
        val screen = FromStart.next(signIn)
        type(screen, "Email", "new-${UUID.randomUUID()}@example.com")
        type(screen, "Password", "secret-1")
        clickText(screen, "Create account")
        // With that flag, registering finishes the register screen with RESULT_OK instead of
        // opening Home.
        await(what = "back to the prompt") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test fun j9_googleButton_hiddenWhenRemoteConfigTurnsItOff() {
        val home = FromStart.home()
        // Remote Config as the server would answer it (the stand-in's values are its defaults).
        Firebase.remoteConfig.setDefaultsAsync(mapOf("google_sign_in" to false))
        try {
            clickText(home, "Sign in")
            val screen = FromStart.next(home)
            // Each poll lays out the decor view before reading texts, so a recomposition after the
            // Remote Config change is visible.
            await(what = "the Google button hidden") { ComposeTree.layout(screen.window.decorView); "Continue with Google" !in texts(screen) }
        } finally {
            // The XML defaults are restored in finally, so later tests never see google_sign_in
            // turned off even if the wait fails.
            Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    @Test fun j11_resetPassword_sendsTheEmailAndAnUnknownOneFails() {
        val signIn = signInScreen()
        clickText(signIn, "Forgot your password?")
        val screen = FromStart.next(signIn)
        val email = account("secret-1")
        type(screen, "Email", email)
        clickText(screen, "Send email")
        // passwordResetEmailsForTest lists the addresses that reset emails went to; the last one
        // must be this account's.
        await(what = "the reset e-mail") { auth.passwordResetEmailsForTest.lastOrNull() == email }
        toast(screen, R.string.check_email_instructions)
        await(what = "the reset event") { recorded.events("RETRIEVE_PASSWORD_EVENT").isNotEmpty() }

        // A second copy of the reset screen, opened from the same intent, checks an unknown
        // address on a fresh form.
        val other = FromStart.open(Intent(screen.intent))
        type(other, "Email", "nobody-${UUID.randomUUID()}@example.com")
        clickText(other, "Send email")
        toast(other, R.string.retrieve_password_error)
    }
}
