package com.oblevia.govegan.data.model

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query

// QuestionnaireAnswersKt.getQuestionnaireQuery in the extension form its callers use.

/** The recipes query for these answers (QuestionnaireAnswersKt.getQuestionnaireQuery). */
fun QuestionnaireAnswers?.getQuestionnaireQuery(collectionReference: CollectionReference): Query =
    QuestionnaireAnswersKt.getQuestionnaireQuery(this, collectionReference)
