package com.oblevia.govegan.data.model;

import ha.b_2;

import lb.a_2;

public enum AdMissEnum {
    PROBABILITY, NULL_AD;

    /**
     * Built once at class initialization; getEntries returns that same object on every call.
     */
    private static final a_2 $ENTRIES = b_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
