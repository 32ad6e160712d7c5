/*
 * Turns questionnaire answers into recipe selection. getQuestionnaireQuery narrows what Firestore
 * returns, and recipeMatchesConditions then checks each fetched recipe against the user's dietary
 * conditions on the client. Both treat null answers as "no preferences": the query gets only its
 * base filter, and every recipe matches. When answers exist, the query can also order by duration,
 * restricts difficulty and limits results to 200.
 */
package com.oblevia.govegan.data.model;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.Query;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireAnswersKt {
    public static final Query getQuestionnaireQuery(QuestionnaireAnswers receiver, CollectionReference collectionReference) {
        Intrinsics.checkNotNullParameter(collectionReference, "collectionReference");
        // This base filter applies in every case, including null answers, where the query is
        // returned with no limit.
        Query where = collectionReference.whereEqualTo("availableForPlans", Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(where, "whereEqualTo(...)");
        if (receiver == null) {
            return where;
        }
        // Quickest recipes come first. In Firestore, combining this orderBy with equality or
        // whereIn filters on other fields needs a matching composite index, or the query fails at
        // run time.
        if (receiver.getShouldPrioritizeLessTimeConsuming()) {
            where = where.orderBy("duration", Query.Direction.ASCENDING);
        }
        // Skill level widens the allowed difficulties: BEGINNER gets EASY only, INTERMEDIATE gets
        // EASY and MEDIUM, and ADVANCED and MASTER_CHEF get all three. A null skill level would
        // throw NullPointerException at this switch.
        switch (receiver.getCulinarySkillLevel()) {
            case BEGINNER:
                where = where.whereEqualTo("difficulty", Difficulty.EASY);
                break;
            case INTERMEDIATE:
                where = where.whereIn("difficulty", CollectionsKt.listOf(new Difficulty[]{Difficulty.EASY, Difficulty.MEDIUM}));
                break;
            case ADVANCED:
            case MASTER_CHEF:
                where = where.whereIn("difficulty", CollectionsKt.listOf(new Difficulty[]{Difficulty.EASY, Difficulty.MEDIUM, Difficulty.HARD}));
                break;
            default:
                break;
        }
        // The limit is applied after ordering, so when time is prioritised the query returns the
        // 200 shortest matching recipes.
        Query limit = where.limit(200L);
        Intrinsics.checkNotNullExpressionValue(limit, "limit(...)");
        return limit;
    }

    // Each selected condition adds whether the recipe avoids the matching categories;
    // the recipe matches only if all of them do.
    public static final boolean recipeMatchesConditions(QuestionnaireAnswers receiver, Recipe recipe) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        // Collects one verdict for each applicable condition entry. The verdict is false if the
        // recipe carries an excluded category and true otherwise.
        ArrayList arrayList = new ArrayList();
        // Null answers mean there are no conditions, so the recipe matches.
        if (receiver == null) {
            return true;
        }
        Iterable<QuestionnaireCondition> conditionAnswers2 = receiver.getConditionAnswers();
        // The loop is skipped only for an empty Collection; an Iterable that is not a Collection
        // is always walked.
        if (!(conditionAnswers2 instanceof Collection) || !((Collection) conditionAnswers2).isEmpty()) {
            // A condition listed twice adds two identical verdicts, which does not change the
            // result.
            for (QuestionnaireCondition questionnaireCondition : conditionAnswers2) {
                if (questionnaireCondition.getConditionEnum() == ConditionEnum.LACTOSE_INTOLERANCE) {
                    Iterable<Category> categories = recipe.getCategories();
                    // A recipe with no categories adds no verdict here, so it passes this
                    // condition.
                    if (!(categories instanceof Collection) || !((Collection) categories).isEmpty()) {
                        Iterator<Category> iterator = categories.iterator();
                        // Scans until the first LACTOSE category, which gives false, or the end of
                        // the list, which gives true. For example, [LUNCH, LACTOSE] gives false.
                        while (true) {
                            if (!iterator.hasNext()) {
                                arrayList.add(true);
                                break;
                            }
                            if (iterator.next() == Category.LACTOSE) {
                                arrayList.add(false);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The same pass repeats for each remaining condition; only the excluded categories differ.
        Iterable<QuestionnaireCondition> conditionAnswers3 = receiver.getConditionAnswers();
        if (!(conditionAnswers3 instanceof Collection) || !((Collection) conditionAnswers3).isEmpty()) {
            for (QuestionnaireCondition questionnaireCondition2 : conditionAnswers3) {
                // Gluten allergy excludes the GLUTEN category.
                if (questionnaireCondition2.getConditionEnum() == ConditionEnum.GLUTEN_ALLERGY) {
                    Iterable<Category> categories2 = recipe.getCategories();
                    if (!(categories2 instanceof Collection) || !((Collection) categories2).isEmpty()) {
                        Iterator<Category> iterator2 = categories2.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                arrayList.add(true);
                                break;
                            }
                            if (iterator2.next() == Category.GLUTEN) {
                                arrayList.add(false);
                                break;
                            }
                        }
                    }
                }
            }
        }
        Iterable<QuestionnaireCondition> conditionAnswers4 = receiver.getConditionAnswers();
        if (!(conditionAnswers4 instanceof Collection) || !((Collection) conditionAnswers4).isEmpty()) {
            for (QuestionnaireCondition questionnaireCondition3 : conditionAnswers4) {
                // Egg intolerance excludes the EGGS category.
                if (questionnaireCondition3.getConditionEnum() == ConditionEnum.EGGS_INTOLERANCE) {
                    Iterable<Category> categories3 = recipe.getCategories();
                    if (!(categories3 instanceof Collection) || !((Collection) categories3).isEmpty()) {
                        Iterator<Category> iterator3 = categories3.iterator();
                        while (true) {
                            if (!iterator3.hasNext()) {
                                arrayList.add(true);
                                break;
                            }
                            if (iterator3.next() == Category.EGGS) {
                                arrayList.add(false);
                                break;
                            }
                        }
                    }
                }
            }
        }
        Iterable<QuestionnaireCondition> conditionAnswers5 = receiver.getConditionAnswers();
        if (!(conditionAnswers5 instanceof Collection) || !((Collection) conditionAnswers5).isEmpty()) {
            for (QuestionnaireCondition questionnaireCondition4 : conditionAnswers5) {
                // Soy allergy excludes the SOY category.
                if (questionnaireCondition4.getConditionEnum() == ConditionEnum.SOY_ALLERGY) {
                    Iterable<Category> categories4 = recipe.getCategories();
                    if (!(categories4 instanceof Collection) || !((Collection) categories4).isEmpty()) {
                        Iterator<Category> iterator4 = categories4.iterator();
                        while (true) {
                            if (!iterator4.hasNext()) {
                                arrayList.add(true);
                                break;
                            }
                            if (iterator4.next() == Category.SOY) {
                                arrayList.add(false);
                                break;
                            }
                        }
                    }
                }
            }
        }
        Iterable<QuestionnaireCondition> conditionAnswers6 = receiver.getConditionAnswers();
        if (!(conditionAnswers6 instanceof Collection) || !((Collection) conditionAnswers6).isEmpty()) {
            for (QuestionnaireCondition questionnaireCondition5 : conditionAnswers6) {
                if (questionnaireCondition5.getConditionEnum() == ConditionEnum.NUT_ALLERGY) {
                    Iterable<Category> categories5 = recipe.getCategories();
                    if (!(categories5 instanceof Collection) || !((Collection) categories5).isEmpty()) {
                        Iterator<Category> iterator5 = categories5.iterator();
                        while (true) {
                            if (!iterator5.hasNext()) {
                                arrayList.add(true);
                                break;
                            }
                            Category next = iterator5.next();
                            // Nut allergy excludes three categories, CEREAL among them. A recipe
                            // tagged [BREAKFAST, CEREAL] therefore fails for a user with
                            // NUT_ALLERGY.
                            if (next == Category.NUT || next == Category.CEREAL || next == Category.PEANUT) {
                                arrayList.add(false);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Every verdict must be true, and the first false returns false. Example: with
        // LACTOSE_INTOLERANCE and SOY_ALLERGY, categories [SOY, DINNER] give verdicts [true,
        // false], so the recipe does not match.
        if (!arrayList.isEmpty()) {
            Iterator<Boolean> iterator6 = arrayList.iterator();
            while (true) {
                if (!iterator6.hasNext()) {
                    return true;
                }
                if (!((Boolean) iterator6.next()).booleanValue()) {
                    return false;
                }
            }
        } else {
            // With no verdicts, the recipe matches. This happens when there are no conditions,
            // none of the handled types, or no recipe categories.
            return true;
        }
    }
}
