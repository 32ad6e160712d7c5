package t6

/** The repository over [j6.ProgressDataSource]. */
interface ProgressRepository
