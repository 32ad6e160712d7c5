package data.repository

import app.firebase.FirebaseRepository
import app.firebase.SaveAnswersCoroutine
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import w6.FirebaseDataSourceImpl

/**
 * The save block that ui.questionnaire.SaveAnswersCoroutine runs on the repository's dispatcher:
 * app.firebase.SaveAnswersCoroutine over the use case's Realtime Database repository, reporting to
 * [callback].
 */
class SaveAnswersTask(
    val repository: AnswersRepositoryImpl,
    val answers: QuestionnaireAnswers,
    val callback: (Any?) -> Any?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val firebase = (repository.firebaseSource as FirebaseDataSourceImpl).remoteDatabase as FirebaseRepository
        return (SaveAnswersCoroutine(firebase, answers, callback, null) as Function2<Any?, Any?, Any?>)
            .invoke(scope, continuation)
    }
}
