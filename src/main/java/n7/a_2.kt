package n7

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 25, m2.a_2.Q (ServiceFactory kind 23, n7.RemoteUserSync). */
typealias a_2 = questionnaire.QuestionnaireUseCase
