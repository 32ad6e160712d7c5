package a7

import app.challenge.ChallengeDataSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The user's challenges (a7.ChallengeRepository, ServiceFactory kind 13), over the challenges stored
 * in Firebase ([dataSource]: FirebaseBindings' ChallengeRepository). The use case and its jobs work
 * on the data source directly.
 */
class ChallengeRepositoryImpl(val dataSource: ChallengeDataSource) : ChallengeRepository {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
