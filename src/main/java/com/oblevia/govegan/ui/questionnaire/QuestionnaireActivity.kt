/*
 * Hosts the questionnaire screen: it sets the Compose content, passes the questionnaire type from
 * the launching intent to the view model in a coroutine, and sends the view model's step,
 * completion and error events to handlers bound to this activity.
 */
package com.oblevia.govegan.ui.questionnaire

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.data.model.QuestionnaireType
import com.oblevia.govegan.ui.BaseActivity
import app.recipe.ObserverAdapter
import extensions.getExtraCompat
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ui.questionnaire.QuestionnaireNavigator
import ui.questionnaire.QuestionnaireViewModel
import ui.questionnaire.UpdateTypeCoroutine

class QuestionnaireActivity  : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Content(this)
        }
        // The type is read under the key QUESTIONNAIRE_TYPE, so whoever starts this activity has
        // to put it there.
        viewModel.viewModelScope.launch(
            block = UpdateTypeCoroutine(getExtraCompat("QUESTIONNAIRE_TYPE", QuestionnaireType::class.java), viewModel)
        )

        viewModel.nextStepEvent.observe(this, ObserverAdapter(3, QuestionnaireNavigator(this, 0)))

        viewModel.completedEvent.observe(this, ObserverAdapter(3, QuestionnaireNavigator(this, 1)))

        viewModel.errorEvent.observe(this, ObserverAdapter(3, QuestionnaireNavigator(this, 2)))
    }


    val viewModel : QuestionnaireViewModel by inject()

    companion object
}
