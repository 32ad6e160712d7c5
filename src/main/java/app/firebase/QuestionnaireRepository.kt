package app.firebase

/** The Realtime Database under the app's root and the users node, where questionnaire answers are kept. */
interface QuestionnaireRepository
