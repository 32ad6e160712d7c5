package com.oblevia.govegan.data.model;

import ha.b_2;

import lb.a_2;

/**
 * ERROR and USER_NOT_SIGNED_IN are the two results that are not a success.
 */
public enum FavoriteResultEnum {
    USER_NOT_SIGNED_IN,
    ADDED_SUCCESS,
    REMOVED_SUCCESS,
    ERROR;

    private static final a_2 $ENTRIES = b_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
