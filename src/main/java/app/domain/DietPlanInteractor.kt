package app.domain

/** The diet-plan repository under the name the diet tasks (app/tasks) cast the use case's state to. */
typealias DietPlanInteractor = b7.PlanRepositoryImpl
