package com.oblevia.govegan.data.model

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query

// QuestionnaireAnswersKt.java / RecipeKt.java helpers in the Kotlin form their callers use.

/** The recipes query for these answers (QuestionnaireAnswersKt.getQuestionnaireQuery). */
fun QuestionnaireAnswers?.getQuestionnaireQuery(collectionReference: CollectionReference): Query =
    QuestionnaireAnswersKt.getQuestionnaireQuery(this, collectionReference)

/** Whether [recipe] may go into a plan for [answers] (RecipeKt.isRecipeValid). */
fun isRecipeValid(recipe: Recipe, answers: QuestionnaireAnswers?): Boolean = RecipeKt.isRecipeValid(recipe, answers)
