/*
 * A recipe is usable only if it is active, available for plans and passes the questionnaire's
 * dietary conditions. The condition check runs only after the first two pass, and null answers
 * pass it.
 */
package com.oblevia.govegan.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeKt {
    public static final boolean isRecipeValid(Recipe receiver, QuestionnaireAnswers questionnaireAnswers) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (receiver.getActive() && receiver.getAvailableForPlans() && QuestionnaireAnswersKt.recipeMatchesConditions(questionnaireAnswers, receiver)) {
            return true;
        }
        return false;
    }
}
