package app.ui.components

/** The repository whose data source app.ui.diet's refreshSuspend and reloadSuspend refresh. */
class Repository(val dataSource: DataSource) {
    /** A source whose data can be loaded again. */
    interface DataSource {
        suspend fun refresh()
    }
}
