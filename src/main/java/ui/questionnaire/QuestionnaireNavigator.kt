/*
 * Ignores its argument and acts on the QuestionnaireActivity by kind. Kind 0 shows the save-error
 * message. Kind 1 starts VeganChallengeActivity's home intent, and any other kind starts
 * TelreToActivity's.
 */
package ui.questionnaire

import com.oblevia.govegan.R
import com.oblevia.govegan.ui.questionnaire.QuestionnaireActivity
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity
import com.oblevia.govegan.ui.telreTo.TelreToActivity
import ui.extensions.ContextExtensions

class QuestionnaireNavigator(val activity: QuestionnaireActivity, val kind: Int) : (Any?) -> Unit {
    fun performAction() {
        val current = activity
        when (kind) {
            0 -> ContextExtensions.showMessage(current, R.string.save_questionnaire_answers_error)
            // Calling finish() after startActivity closes the questionnaire, so Back does not
            // return to it.
            1 -> { val factory = VeganChallengeActivity.intentFactory; current.startActivity(factory.createHomeIntent(current)); current.finish() }
            else -> { val factory = TelreToActivity.intentFactory; current.startActivity(factory.createHomeIntent(current)); current.finish() }
        }
    }
    override fun invoke(value: Any?) { performAction() }
}
