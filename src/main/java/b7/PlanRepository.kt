package b7

/** The user's diet plans, over the plan data source. */
interface PlanRepository
