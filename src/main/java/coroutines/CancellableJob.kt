package coroutines

/** The first commit's name (in this package) for [kotlinx.coroutines.Job]. */
typealias CancellableJob = kotlinx.coroutines.Job
