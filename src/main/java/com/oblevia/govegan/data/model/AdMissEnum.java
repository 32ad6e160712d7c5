/*
 * Two constants, PROBABILITY and NULL_AD, also exposed as an immutable EnumEntries list that is
 * built once.
 */
package com.oblevia.govegan.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AdMissEnum {
    PROBABILITY, NULL_AD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
