package com.oblevia.govegan.data.model;

import sa.c0_2;

public final class FilterEnumKt {
    public static final FilterEnum toFilterEnum(String receiver) {
        c0_2.B(receiver, "<this>");
        try {
            // Unknown names give null rather than an exception, so callers must handle null.
            return FilterEnum.valueOf(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
