/*
 * Dietary restrictions. recipeMatchesConditions maps each one to the recipe categories it
 * excludes; for example, NUT_ALLERGY excludes NUT, PEANUT and CEREAL.
 */
package com.oblevia.govegan.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ConditionEnum {
    LACTOSE_INTOLERANCE, EGGS_INTOLERANCE, GLUTEN_ALLERGY, NUT_ALLERGY, SOY_ALLERGY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
