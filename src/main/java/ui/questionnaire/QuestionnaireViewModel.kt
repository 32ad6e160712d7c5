package ui.questionnaire

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import questionnaire.QuestionnaireUseCase

/**
 * The questionnaire screen's state: the page shown and the answers given so far. The answers start
 * from QuestionnaireAnswers' defaults; QuestionnaireActivity sets their type from its extra.
 */
class QuestionnaireViewModel(val repository: QuestionnaireUseCase) : ViewModel() {

    val answersData = MutableLiveData(QuestionnaireAnswers())

    val pageData = MutableLiveData(0)

    /** Raised when the activity was opened without a questionnaire type. */
    val typeMissingEvent = MutableLiveData<Unit>()

    // The save's result (app.callbacks.CallbackHandler kind 9): saved for the challenge, saved for
    // the diet plan, or not saved.
    val challengeLiveData = MutableLiveData<Unit>()
    val dietLiveData = MutableLiveData<Unit>()
    val otherLiveData = MutableLiveData<Unit>()

    // The same three results under the names QuestionnaireActivity observes them by (its
    // QuestionnaireNavigator kinds 0 error message, 1 challenge, 2 diet plan).
    val nextStepEvent get() = otherLiveData
    val completedEvent get() = challengeLiveData
    val errorEvent get() = dietLiveData
}
