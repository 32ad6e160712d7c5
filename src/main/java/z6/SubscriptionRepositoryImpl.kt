package z6

/** ServiceFactory kind 11: the subscription repository over the user's node. */
typealias SubscriptionRepositoryImpl = app.data.RepositoryHolder
