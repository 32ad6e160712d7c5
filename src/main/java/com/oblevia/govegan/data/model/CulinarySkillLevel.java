/*
 * Skill levels. The questionnaire query maps each level to its allowed difficulties, and ADVANCED
 * and MASTER_CHEF both allow all three.
 */
package com.oblevia.govegan.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum CulinarySkillLevel {
    BEGINNER, INTERMEDIATE, ADVANCED, MASTER_CHEF;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
