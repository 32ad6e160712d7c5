package result

/** The status of a [app.dialog.DataResult] under the name platform/DispatchLambda.kt uses. */
typealias DataStatus = app.dialog.ApiResult
