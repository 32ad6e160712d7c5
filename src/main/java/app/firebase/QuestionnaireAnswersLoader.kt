/*
 * Reads the signed-in user's answers once from questionnaire-answers/<uid> in Firebase, giving
 * null when nobody is signed in or nothing is stored.
 */
package app.firebase

import com.oblevia.govegan.data.model.QuestionnaireAnswers
import kotlinx.coroutines.tasks.await

class QuestionnaireAnswersLoader(val repository: FirebaseRepository) {

    suspend fun load(): QuestionnaireAnswers? {
        val uid = repository.auth.uid ?: return null
        return repository.rootReference.child("questionnaire-answers").child(uid)
            .get().await()
            .getValue(QuestionnaireAnswers::class.java)
    }
}
