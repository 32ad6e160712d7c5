/*
 * Reports whether the signed-in user has a stored week plan.
 */
package app.data.repo

suspend fun DietPlanRepository.uidCheck(): Boolean {
    val uid = auth.uid ?: return false

    val hasWeekPlan = hasWeekPlan(uid)
    // A signed-out user or a null answer both count as false.
    return hasWeekPlan ?: false

}
