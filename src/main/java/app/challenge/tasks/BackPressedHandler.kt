/*
 * Wraps the activity's onBackPressed as a zero-argument function, so invoking it forwards a back
 * press to the activity.
 */
package app.challenge.tasks

import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity

class BackPressedHandler(private val activity: VeganChallengeActivity) : kotlin.jvm.internal.FunctionReferenceImpl(0, activity, VeganChallengeActivity::class.java, "onBackPressed", "onBackPressed()V", 0), () -> Any? {
    override fun invoke() {
        activity.onBackPressed()
    }
}
