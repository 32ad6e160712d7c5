package b7

import app.data.repo.PlanDataSource

/** ServiceFactory kind 14: the user's diet plans over their data source (app.data.repo.DietPlanRepository). */
class PlanRepositoryImpl(val source: PlanDataSource) : PlanRepository
