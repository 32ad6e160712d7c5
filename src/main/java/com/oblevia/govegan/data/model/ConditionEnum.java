package com.oblevia.govegan.data.model;

import ha.b_2;

import lb.a_2;

public enum ConditionEnum {
    /**
     * recipeMatchesConditions handles each of these five; a new value would be ignored there.
     */
    LACTOSE_INTOLERANCE, EGGS_INTOLERANCE, GLUTEN_ALLERGY, NUT_ALLERGY, SOY_ALLERGY;

    private static final a_2 $ENTRIES = b_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
