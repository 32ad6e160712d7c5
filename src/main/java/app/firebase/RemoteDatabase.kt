/*
 * Lets callers name the questionnaire repository RemoteDatabase; both names are one type.
 */
package app.firebase

typealias RemoteDatabase = QuestionnaireRepository
