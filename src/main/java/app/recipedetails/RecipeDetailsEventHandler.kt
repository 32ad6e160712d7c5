/*
 * Reacts to recipe-details LiveData events picked by an event code. Code 0 sends the user to the
 * subscription screen with the PREMIUM_RECIPE origin and the launching intent's RECIPE_REF extra.
 * Code 1 opens the received string as a URI with ACTION_VIEW. Any other code builds a plain-text
 * share intent for the received Recipe. That intent is filled from the lists held by the builder,
 * and the send action is chosen by the stream count.
 */
package app.recipedetails

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.appcompat.widget.w_2
import app.navigation.toSubscriptionWithRedirect
import app.share.ShareStreams
import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.Recipe
import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import com.oblevia.govegan.ui.recipeDetails.RecipeDetailsActivity

class RecipeDetailsEventHandler(private val activity: RecipeDetailsActivity, private val event: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (event) {
            0 -> {
                toSubscriptionWithRedirect(
                    activity,
                    SubscriptionPurchaseOriginEnum.PREMIUM_RECIPE,
                    activity.intent.extras?.getString("RECIPE_REF").toString()
                )
            }
            1 -> {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(value as String)
                    )
                )
            }
            else -> {
                // A value that is not a Recipe makes this cast throw ClassCastException.
                value as Recipe
                // Every later step casts the builder's c field to Intent and edits that same
                // object.
                val builder = w_2(activity)
                (builder.c as Intent).setType("text/plain")
                val packageName = "http://play.google.com/store/apps/details?id=com.example.recipes"
                // The share text is the R.string.share_recipe format, filled with the recipe name
                // and the fixed link held in packageName.
                val shareBody = activity.getString(
                    R.string.share_recipe,
                    value.name,
                    packageName
                )
                (builder.c as Intent).putExtra(Intent.EXTRA_TEXT, shareBody as CharSequence)

                // Move the collected recipients into the intent, then attach one or many streams
                val to = builder.d as ArrayList<*>?
                if (to != null) {
                    // Each recipient list is copied once and then set to null on the builder, so
                    // it is not carried twice.
                    builder.g(Intent.EXTRA_EMAIL, to)
                    builder.d = null
                }
                val cc = builder.e as ArrayList<*>?
                if (cc != null) {
                    builder.g(Intent.EXTRA_CC, cc)
                    builder.e = null
                }
                val bcc = builder.f as ArrayList<*>?
                if (bcc != null) {
                    builder.g(Intent.EXTRA_BCC, bcc)
                    builder.f = null
                }
                val streams = builder.g as ArrayList<*>?
                val multiple = streams != null && streams.size > 1
                val intent = builder.c as Intent
                // More than one stream selects ACTION_SEND_MULTIPLE. None or exactly one keeps
                // ACTION_SEND; for example, a list of size 1 has its first item put as the single
                // EXTRA_STREAM.
                if (!multiple) {
                    intent.setAction(Intent.ACTION_SEND)
                    val single = builder.g as ArrayList<*>?
                    if (single == null || single.isEmpty()) {
                        (builder.c as Intent).removeExtra(Intent.EXTRA_STREAM)
                        // With no streams, any earlier EXTRA_STREAM is removed, so the send
                        // carries only the text.
                        ShareStreams.clearStreams(builder.c as Intent)
                    } else {
                        (builder.c as Intent).putExtra(
                            Intent.EXTRA_STREAM,
                            (builder.g as ArrayList<*>)[0] as Parcelable
                        )
                        ShareStreams.migrateStreams(builder.c as Intent, builder.g as ArrayList<*>)
                    }
                } else {
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                    @Suppress("UNCHECKED_CAST")
                    (builder.c as Intent).putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        builder.g as ArrayList<Parcelable>
                    )
                    ShareStreams.migrateStreams(builder.c as Intent, builder.g as ArrayList<*>)
                }
                val shareIntent = builder.c as Intent
                // The share starts only when some activity resolves the intent; otherwise the
                // event is dropped without feedback.
                if (shareIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(shareIntent)
                }
            }
        }
    }
}
