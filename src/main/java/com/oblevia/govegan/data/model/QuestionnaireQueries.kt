@file:JvmName("QuestionnaireQueries")

package com.oblevia.govegan.data.model

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query

// The Kotlin names of the file facades QuestionnaireAnswersKt.java and RecipeKt.java, as the
// repositories call them.

/** The recipes of [collection] that suit [answers] (QuestionnaireAnswersKt.getQuestionnaireQuery). */
fun getQuestionnaireQuery(answers: QuestionnaireAnswers?, collection: CollectionReference): Query =
    QuestionnaireAnswersKt.getQuestionnaireQuery(answers, collection)

/** Whether [recipe] may be planned for [answers] (RecipeKt.isRecipeValid). */
fun isRecipeValid(recipe: Recipe, answers: QuestionnaireAnswers?): Boolean = RecipeKt.isRecipeValid(recipe, answers)
