package q6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 23, r6.b_2(platform, 4) (app.data.repo.DietPlanRepository). */
typealias a_2 = app.data.repo.PlanDataSource
