package n7

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import questionnaire.QuestionnaireUseCase
import w6.FirebaseDataSource

/**
 * ServiceFactory kind 23, registered as the questionnaire use case (n7.a_2): keeps the user's
 * questionnaire answers in the Realtime Database through [firebaseSource]. The questionnaire's save
 * (ui.questionnaire.SaveAnswersCoroutine) runs on [dispatcher].
 */
class RemoteUserSync(val firebaseSource: FirebaseDataSource) : QuestionnaireUseCase {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
