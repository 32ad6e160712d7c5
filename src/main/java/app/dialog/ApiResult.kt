package app.dialog

/**
 * The status of a [DataResult]. Callers branch on the declaration order (platform/DispatchLambda.kt
 * handleResult, app/challenge/tasks/PlanSelectionCoroutine.kt, app/deeplink/HomeViewModel.kt):
 * ordinal 0 is success, 1 and 2 are failures, 3 is "no user signed in".
 */
enum class ApiResult {
    SUCCESS,
    ERROR,
    CANCELLED,
    SIGNED_OUT,
    RESUME,
    RETRY,
    PREMIUM,
    BILLING_CONNECTION_ERROR,
    PURCHASE_ERROR,
    PURCHASE_ACKNOWLEDGE,
    BUTTON_LOADED,
}

/** The same status under the name app/telreTo/compose/TelreToRefreshCoroutine.kt uses. */
typealias ApiResultState = ApiResult
