/*
 * Results of a favourite action: user not signed in, added, removed, or error. The entries are
 * cached once.
 */
package com.oblevia.govegan.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum FavoriteResultEnum {
    USER_NOT_SIGNED_IN,
    ADDED_SUCCESS,
    REMOVED_SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
