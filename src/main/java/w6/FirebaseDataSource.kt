package w6

import com.oblevia.govegan.data.model.QuestionnaireAnswers

/** The user's data in the Realtime Database, over app.firebase.RemoteDatabase. */
interface FirebaseDataSource {
    /** The signed-in user's questionnaire answers (<root>/questionnaire-answers/<uid>); null if none. */
    suspend fun getAnswers(): QuestionnaireAnswers?
}
