/*
 * Loads the user's questionnaire answers by running QuestionnaireAnswersLoader on the Firebase
 * repository's own dispatcher.
 */
package w6

import app.firebase.FirebaseRepository
import app.firebase.QuestionnaireAnswersLoader
import app.firebase.RemoteDatabase
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import kotlinx.coroutines.withContext

/** [FirebaseDataSource] over the app's Realtime Database (ServiceFactory kind 6). */
class FirebaseDataSourceImpl(val remoteDatabase: RemoteDatabase) : FirebaseDataSource {
    /**
     * The cast throws ClassCastException unless the injected database is a FirebaseRepository.
     */
    override suspend fun answers(): QuestionnaireAnswers? = (remoteDatabase as FirebaseRepository).let {
        withContext(it.dispatcher) { QuestionnaireAnswersLoader(it).load() }
    }
}
