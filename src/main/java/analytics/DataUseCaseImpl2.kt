package analytics

/** The sign-in flow's spelling of the SIGN_IN_EVENT call. */
object DataUseCaseImpl2 {
    suspend fun loadChallenge(impl: AnalyticsUseCaseImpl) = impl.loadChallenge()
}
