package w6

import app.firebase.FirebaseRepository
import app.firebase.QuestionnaireAnswersLoader
import app.firebase.RemoteDatabase
import com.oblevia.govegan.data.model.QuestionnaireAnswers

/** ServiceFactory kind 6: the user's data over the Realtime Database repository (app.firebase.FirebaseRepository). */
class FirebaseDataSourceImpl(val remoteDatabase: RemoteDatabase) : FirebaseDataSource {

    override suspend fun answers(): QuestionnaireAnswers? =
        QuestionnaireAnswersLoader(remoteDatabase as FirebaseRepository).load()
}
