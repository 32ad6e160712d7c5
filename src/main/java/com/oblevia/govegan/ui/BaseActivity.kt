package com.oblevia.govegan.ui

import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.Observer
import app.recipe.ActivityResultHandler
import app.recipe.DialogClickHandler
import app.recipe.KoinResolverLambda
import app.recipe.RecipeViewModel
import app.support.m_2
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.DeepLinkingSignIn
import java.io.File
import java.util.WeakHashMap

/**
 * The base of the app's screens: the app-wide view model and the sign-in dialog, the messages and
 * the image and subscription requests of the challenge, on top of [m_2]'s loader and errors.
 */
open class BaseActivity : m_2() {

    /**
     * The app-wide view model: one instance for the whole application, kept in a ViewModelStore of
     * the Application, so that an event one screen sets reaches the others. Koin builds it (KoinResolverLambda 0).
     */
    val appViewModel: RecipeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = application.appViewModelStore()
        }
        val factory = viewModelFactory { initializer { KoinResolverLambda(this@BaseActivity, 0)() as RecipeViewModel } }
        // A screen with the app's recipes: without a signed-in user a heart asks to sign in, a failed
        // one says so, and a premium-only recipe offers the subscription (ActivityResultHandler 1, 2, 3, 5).
        ViewModelProvider(owner, factory)[RecipeViewModel::class.java].also {
            it.loginRequiredEvent.observe(this, Observer(ActivityResultHandler(this, 1)))
            it.favoriteAddErrorEvent.observe(this, Observer(ActivityResultHandler(this, 2)))
            it.favoriteRemoveErrorEvent.observe(this, Observer(ActivityResultHandler(this, 3)))
            it.premiumRecipeEvent.observe(this, Observer(ActivityResultHandler(this, 5)))
        }
    }

    /** The same app-wide view model, under the names other screens read it by. */
    val recipeViewModel: RecipeViewModel get() = appViewModel
    val baseViewModel: RecipeViewModel get() = appViewModel

    /**
     * Asks the user to sign in. The positive button opens the sign-in screen, with the deep link to
     * follow afterwards or else with the redirect back here (DialogClickHandler). A dialog that must
     * not be cancelled leaves this screen on Cancel instead.
     */
    fun showSignInDialog(signIn: DeepLinkingSignIn) {
        AlertDialog.Builder(this)
            .setTitle(R.string.login_screen)
            .setMessage(R.string.sign_in_dialog_message)
            .setCancelable(signIn.shouldBeCancelable)
            .setPositiveButton(R.string.login_user_button, DialogClickHandler(signIn, this))
            .setNegativeButton(R.string.cancel_button) { _, _ -> if (!signIn.shouldBeCancelable) finish() }
            .show()
    }

    /** The sign-in a deep link asks for: the same dialog. */
    fun handleDeepLinkSignIn(signIn: DeepLinkingSignIn) = showSignInDialog(signIn)

    fun showErrorMessage(@StringRes message: Int) = showMessage(message)

    fun showWarningMessage(@StringRes message: Int) = showMessage(message)

    fun showInfoMessage(@StringRes message: Int) = showMessage(message)

    /** The launcher whose result callback takes a picked image (data URI); null if the screen has none. */
    open val imageLauncher: ActivityResultLauncher<Intent>? get() = null

    /** Where the camera writes the photo it takes (its result brings no data URI). */
    var photoUri: Uri? = null

    /** Lets the user pick an image from the gallery or take a photo, under the given title. */
    fun showPickImage(title: CharSequence) {
        launchImageRequest(Intent.createChooser(pickImageIntent(), title)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent())))
    }

    fun selectImage() = launchImageRequest(pickImageIntent())

    fun takePhoto() = launchImageRequest(captureIntent())

    private fun captureIntent() = Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.photos", File(cacheDir, "photo.jpg")).also { photoUri = it })

    /** Opens the Play Store page where the user manages the premium subscription. */
    fun manageSubscription() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://play.google.com/store/account/subscriptions?sku=premium_subscribe_id&package=$packageName")))
    }

    private fun pickImageIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    private fun launchImageRequest(intent: Intent) {
        try {
            imageLauncher?.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.generic_error_message)
        }
    }
}

/** One ViewModelStore per Application: the home of the app-wide view model. */
private val applicationStores = WeakHashMap<Application, ViewModelStore>()

private fun Application.appViewModelStore(): ViewModelStore =
    synchronized(applicationStores) { applicationStores.getOrPut(this) { ViewModelStore() } }
