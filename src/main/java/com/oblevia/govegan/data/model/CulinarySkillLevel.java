package com.oblevia.govegan.data.model;

import ha.b_2;

import lb.a_2;

public enum CulinarySkillLevel {
    /**
     * getQuestionnaireQuery switches on these; ADVANCED and MASTER_CHEF share one case.
     */
    BEGINNER, INTERMEDIATE, ADVANCED, MASTER_CHEF;

    private static final a_2 $ENTRIES = b_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
