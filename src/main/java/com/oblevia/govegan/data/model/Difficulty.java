package com.oblevia.govegan.data.model;

import ha.b_2;

import lb.a_2;

public enum Difficulty {
    /**
     * getQuestionnaireQuery passes these values as Firestore filter arguments.
     */
    EASY, MEDIUM, HARD;

    private static final a_2 $ENTRIES = b_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
