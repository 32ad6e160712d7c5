package app.login

import analytics.AnalyticsUseCaseImpl
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsSession
import app.auth.flow.AuthRepositoryProvider
import app.auth.flow.signOutCoroutine
import app.config.ConfigUseCase
import app.data.RepositoryHolder
import app.data.repository.AnalyticsRepositoryImpl
import app.register.RegisterViewModel
import app.register.SignInInputHandler
import app.register.registerSignInCoroutine
import app.retrievepassword.EmailTextChangeHandler
import app.retrievepassword.RetrievePasswordViewModel
import app.signin.SignInFlowCoroutine
import app.signin.SignInTextHandler
import app.signin.SignInViewModel
import app.subscription2.FirebaseProvider
import app.user.GoogleSignInCoroutine
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.GoogleIdTokenNullException
import com.oblevia.govegan.data.model.User
import java.util.UUID
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import z6.SubscriptionRepository
import z6.SubscriptionRepositoryImpl
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.idleFor
import testsupport.idleUntil

/**
 * The account jobs J8-J11 on the Auth stand-in, from the handlers the account screens call down to
 * Firebase, with the user use case built as the Koin tables build it (ServiceFactory kinds 5 and
 * 11, h7.a_2.b). The activities are not in the build yet (they wait for Home and IntentFactory),
 * so the view models' events stand for what the activities observe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    private val analytics = FirebaseAnalytics.getInstance(app)
    private val crashlytics = FirebaseCrashlytics.getInstance()

    private val config = object : ConfigUseCase {
        override suspend fun fetchConfig() = 0.0
        override suspend fun isUpdateRequired() = false
        override suspend fun getInterstitialAdsFrequency() = 0.0
    }

    private lateinit var user: AuthRepositoryProvider
    private lateinit var analyticsUseCase: AnalyticsUseCaseImpl

    @Before
    fun setUp() {
        auth.signOut()
        val provider = FirebaseProvider(FirebaseDatabase.getInstance(), auth, crashlytics, FirebaseMessaging.getInstance())
        val tables = module {
            single<SubscriptionRepository> { SubscriptionRepositoryImpl(provider) }
            factory { h7.a_2.b(this, it) as AuthRepositoryProvider }
        }
        user = koinApplication { modules(tables) }.koin.get<AuthRepositoryProvider>()
        // AnalyticsModule's session, built here: the module's single is shared by every Koin
        // application that loads it, so another test class would get this signed-out session.
        val session = AnalyticsSession(analytics, auth, FirebaseDatabase.getInstance())
        analyticsUseCase = AnalyticsUseCaseImpl(AnalyticsRepositoryImpl(session))
        idleFor(50)
    }

    private fun freshEmail() = "user-${UUID.randomUUID()}@example.com"

    private fun existingAccount(password: String): String {
        val email = freshEmail()
        auth.createUserWithEmailAndPassword(email, password)
        auth.signOut()
        idleFor(50)
        return email
    }

    private fun events() = analytics.loggedEvents.map { it.name }

    private fun signInViewModel() = SignInViewModel(analyticsUseCase, config, user, crashlytics)

    private fun SignInViewModel.send(email: String, password: String) {
        SignInTextHandler(this, 1)(email)
        onPasswordTextChange(password)
        viewModelScope.launch { SignInFlowCoroutine(this@send) }
    }

    private fun RegisterViewModel.send(email: String, password: String) {
        SignInInputHandler(this, 1)(email)
        SignInInputHandler(this, 2)(password)
        idleFor(20)
        viewModelScope.launch { registerSignInCoroutine() }
    }

    private fun storedUser(uid: String): User? {
        var stored: User? = null
        var done = false
        FirebaseDatabase.getInstance().getReference("users").child(uid).get()
            .addOnCompleteListener { stored = it.result?.getValue(User::class.java); done = true }
        idleUntil { done }
        return stored
    }

    @Test
    fun j8_signInWithEmailAndPassword_landsSignedIn() {
        val email = existingAccount("secret-1")
        val vm = signInViewModel()
        val before = events().size

        vm.send(email, "secret-1")

        idleUntil { vm.signedIn.value != null && "SIGN_IN_EVENT" in events().drop(before) }
        assertEquals(email, auth.currentUser?.email)
        assertEquals(false, vm.loading.value)
        assertEquals(email, storedUser(auth.uid!!)?.email)
    }

    @Test
    fun j8_wrongPassword_showsTheSignInError() {
        val email = existingAccount("secret-1")
        val vm = signInViewModel()

        vm.send(email, "not-the-password")

        idleUntil { vm.error.value != null }
        assertEquals(R.string.sign_in_error, vm.error.value)
        assertNull(vm.signedIn.value)
        assertNull(auth.currentUser)
        assertEquals(false, vm.loading.value)
    }

    @Test
    fun j8_formRules_emptyFieldsAndMalformedEmail() {
        val vm = signInViewModel()
        vm.send("", "")
        idleUntil { vm.error.value != null }
        assertEquals(R.string.empty_fields_error, vm.error.value)

        val other = signInViewModel()
        other.send("not-an-email", "secret-1")
        idleUntil { other.emailRejected.value == true }
        idleFor()
        assertNull(other.loading.value)
        assertNull(auth.currentUser)
        // Typing the e-mail again clears the field's error.
        SignInTextHandler(other, 1)("someone@example.com")
        assertEquals(false, other.emailRejected.value)
    }

    @Test
    fun j9_googleSignIn_requestThenIdToken() {
        val vm = signInViewModel()
        vm.viewModelScope.launch { GoogleSignInCoroutine(vm, app.getString(R.string.default_web_client_id)) }
        idleUntil { vm.googleSignInRequest.value != null }
        val request = vm.googleSignInRequest.value!!
        assertTrue(request.googleIdTokenRequestOptions.isSupported)
        assertEquals(app.getString(R.string.default_web_client_id), request.googleIdTokenRequestOptions.serverClientId)
        assertFalse(request.googleIdTokenRequestOptions.filterByAuthorizedAccounts())
        assertTrue(request.passwordRequestOptions.isSupported)
        assertTrue(request.isAutoSelectEnabled)

        // Handed to the real one-tap client: with no Play services here the request fails.
        val task = Identity.getSignInClient(app).beginSignIn(request)
        idleUntil { task.isComplete }
        assertFalse(task.isSuccessful)

        // The credential's ID token signs in to Firebase.
        val email = freshEmail()
        val idToken = "token-${UUID.randomUUID()}"
        auth.registerGoogleIdTokenForTest(idToken, email)
        val before = events().size
        vm.viewModelScope.launch { vm.signInWithGoogle(idToken) }
        idleUntil { vm.signedIn.value != null }
        assertEquals(email, auth.currentUser?.email)
        assertTrue("GOOGLE_SIGN_IN_EVENT" in events().drop(before))
    }

    @Test
    fun j9_credentialErrors_areReported() {
        val vm = signInViewModel()
        val recorded = crashlytics.recordedExceptions.size
        vm.handleError(GoogleIdTokenNullException())
        idleUntil { vm.error.value != null }
        assertTrue(crashlytics.recordedExceptions.drop(recorded).single() is GoogleIdTokenNullException)

        // An ID token Firebase does not know is refused with the sign-in error.
        val other = signInViewModel()
        other.viewModelScope.launch { other.signInWithGoogle("unknown-token") }
        idleUntil { other.error.value != null }
        assertEquals(R.string.sign_in_error, other.error.value)
        assertNull(auth.currentUser)
    }

    @Test
    fun j10_register_createsTheAccountAndSignsIn() {
        val email = freshEmail()
        val vm = RegisterViewModel(analyticsUseCase, config, user, crashlytics)
        vm.initialize()
        val before = events().size

        vm.send(email, "secret-1")

        idleUntil { vm.signedIn.value != null && "SIGN_UP_EVENT" in events().drop(before) }
        assertEquals(true, vm.isNewUser.value)
        assertEquals(email, auth.currentUser?.email)
        assertEquals(email, storedUser(auth.uid!!)?.email)
    }

    @Test
    fun j10_registerRules_emailInUse_invalidEmail_shortPassword() {
        val taken = existingAccount("secret-1")
        val inUse = RegisterViewModel(analyticsUseCase, config, user, crashlytics)
        inUse.send(taken, "another-password")
        idleUntil { inUse.loading.value == false }
        idleFor()
        assertNull(inUse.signedIn.value)
        assertNull(inUse.error.value)
        assertEquals(false, inUse.isNewUser.value)

        val invalid = RegisterViewModel(analyticsUseCase, config, user, crashlytics)
        invalid.send("not-an-email", "secret-1")
        idleUntil { invalid.emailRejected.value == true }

        val short = RegisterViewModel(analyticsUseCase, config, user, crashlytics)
        short.send(freshEmail(), "123")
        idleUntil { short.invalidPassword.value != null }
        assertNull(short.signedIn.value)
        assertNull(auth.currentUser)
    }

    @Test
    fun j11_resetPassword_sendsTheEmail() {
        val email = existingAccount("secret-1")
        val vm = RetrievePasswordViewModel(analyticsUseCase, config, user, crashlytics)
        vm.error.observeForever { }
        vm.initialize()
        EmailTextChangeHandler(vm)(email)
        assertFalse(vm.repository.hasEmailError(vm.email))

        vm.sendPasswordReset(vm.email)

        idleUntil { vm.emailSent.value != null }
        assertEquals(email, auth.passwordResetEmailsForTest.last())
        assertEquals(false, vm.isLoading.value)
        assertNull(vm.error.value)
    }

    @Test
    fun j11_resetRules_invalidEmailAndFailedRequest() {
        val vm = RetrievePasswordViewModel(analyticsUseCase, config, user, crashlytics)
        vm.error.observeForever { }
        assertTrue(vm.repository.hasEmailError("not-an-email"))

        // No account for this e-mail: the request fails.
        vm.repository.sendPasswordReset(freshEmail(), vm.resetResult)
        idleUntil { vm.error.value != null }
        assertEquals(R.string.retrieve_password_error, vm.error.value)
        assertNull(vm.emailSent.value)
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun signOutAndPremiumFlags_readTheUsersNode() {
        val email = existingAccount("secret-1")
        val vm = signInViewModel()
        vm.send(email, "secret-1")
        idleUntil { vm.signedIn.value != null }
        val holder = user.holder as RepositoryHolder
        var premium: Boolean? = null
        vm.viewModelScope.launch {
            assertFalse(user.isSubscribed())
            holder.updateSubscription(true)
            holder.hasActiveSubscription { premium = it }
        }
        idleUntil { premium != null }
        assertEquals(true, premium)
        assertTrue(storedUser(auth.uid!!)!!.premium)

        var signedOut = false
        vm.viewModelScope.launch { user.signOutCoroutine(); signedOut = true }
        idleUntil { signedOut }
        assertNull(auth.currentUser)
    }
}
