package app.ui.components

/**
 * The scaffold state under the name that app.ui.diet's refreshSuspend and reloadSuspend give it:
 * their `dataSource.refresh()` is its drawer's close (app/ui/diet/ScaffoldActionJob.kt).
 */
typealias Repository = androidx.compose.material.ScaffoldState
