package w6

import com.oblevia.govegan.data.model.QuestionnaireAnswers

/** The user's data in the Realtime Database, over app.firebase.RemoteDatabase. */
interface FirebaseDataSource {
    /** The signed-in user's questionnaire answers (<root>/questionnaire-answers/<uid>); null if none. */
    suspend fun answers(): QuestionnaireAnswers?

    /** The same answers, under the name the challenge jobs read them by. */
    suspend fun getAnswers(): QuestionnaireAnswers? = answers()
}
