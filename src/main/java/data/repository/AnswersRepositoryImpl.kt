package data.repository

/** The questionnaire use case's implementation, under the name ui.questionnaire.SaveAnswersCoroutine casts it to. */
typealias AnswersRepositoryImpl = n7.RemoteUserSync
