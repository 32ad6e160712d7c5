package q2

/** The first commit's (R8) name of constraintlayout-core's ConstraintReference (app/di/ServiceFactory.kt kind 0). */
typealias b_2 = androidx.constraintlayout.core.state.ConstraintReference
