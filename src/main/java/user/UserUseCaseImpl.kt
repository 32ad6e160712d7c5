package user

/** HomeViewModel's spelling of the user use case. */
typealias UserUseCaseImpl = app.auth.flow.AuthRepositoryProvider
