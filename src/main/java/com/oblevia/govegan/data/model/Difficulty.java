/*
 * Recipe difficulty levels that the questionnaire query compares against each recipe's difficulty
 * field.
 */
package com.oblevia.govegan.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum Difficulty {
    EASY, MEDIUM, HARD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
