package questionnaire

/** The diet questionnaire and its answers. */
interface QuestionnaireUseCase
