/*
 * Makes ui.questionnaire.QuestionnaireViewModel reachable under the app.questionnaire package by
 * an alias.
 */
package app.questionnaire

typealias QuestionnaireViewModel = ui.questionnaire.QuestionnaireViewModel
