package data.callbacks

/** The questionnaire save's result callback: app.callbacks.CallbackHandler kind 9 (answers, view model). */
typealias AnswersCallback = app.callbacks.CallbackHandler
