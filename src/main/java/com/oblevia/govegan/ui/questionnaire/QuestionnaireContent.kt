package com.oblevia.govegan.ui.questionnaire

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.oblevia.govegan.data.model.QuestionnaireAnswers
import theme.GoveganTheme
import ui.questionnaire.QuestionnaireFinishAction
import ui.questionnaire.QuestionnaireFunctionRef

/**
 * The questionnaire screen: the page the view model shows, its answers, and the handlers that
 * change them (QuestionnaireFunctionRef kinds 0 page, 1 conditions, 2 short recipes, 3 skill level)
 * and finish it (QuestionnaireFinishAction saves the answers).
 */
@Composable
fun Content(activity: QuestionnaireActivity) {
    val viewModel = activity.viewModel
    val page by viewModel.pageData.observeAsState(0)
    val answers by viewModel.answersData.observeAsState(QuestionnaireAnswers())
    val handlers = remember(viewModel) { (0..3).map { QuestionnaireFunctionRef(viewModel, it) } }
    val finish = remember(activity) { QuestionnaireFinishAction(activity) }
    GoveganTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            QuestionnairePage(
                handlers[0], finish, page ?: 0, answers ?: QuestionnaireAnswers(),
                handlers[1], handlers[2], handlers[3], Modifier.fillMaxSize(),
            )
        }
    }
}
