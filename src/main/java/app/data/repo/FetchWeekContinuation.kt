/*
 * Delivers one week's diet plan through the callback, reading the stored week for the signed-in
 * user and handing off to saveWeekPlan to create it when none is stored.
 */
package app.data.repo

import app.dialog.ApiResult
import app.dialog.DataResult
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import com.oblevia.govegan.data.model.TelreToWeek
import kotlinx.coroutines.tasks.await

suspend fun DietPlanRepository.fetchWeek(
    weekNo: Int?,
    callback: (DataResult<TelreToWeek>) -> Unit,
    answers: QuestionnaireAnswers
) {
    // With no signed-in user it returns without ever invoking the callback.
    val uid = auth.uid ?: return
    val currentWeek = getCurrentWeekNumber(uid)
    // A requested week may be at most one week away from the current one
    if (weekNo != null && (weekNo > currentWeek + 1 || weekNo < currentWeek - 1)) {
        // With current week 5, only 4, 5 or 6 get past here; 7 ends as CANCELLED.
        callback(DataResult(ApiResult.CANCELLED, null))
        return
    }
    val week = weekNo ?: currentWeek
    val weekKey = "week_${ week }"
    val snap = weeksReference.child(uid).child(weekKey).get().await()
    val diet = snap?.getValue(TelreToWeek::class.java)
    if (snap != null && diet != null) {
        callback(DataResult(ApiResult.SUCCESS, diet))
    } else {
        // The same callback is passed on, so it receives the result of the creation.
        saveWeekPlan(answers, week, uid, callback)
    }
}
