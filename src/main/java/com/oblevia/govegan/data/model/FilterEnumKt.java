/*
 * Lenient conversion that matches the exact, case-sensitive constant name. Any other input logs
 * the stack trace and returns null. For example, "BREAD" gives BREAD and "bread" gives null.
 */
package com.oblevia.govegan.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class FilterEnumKt {
    public static final FilterEnum toFilterEnum(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        try {
            return FilterEnum.valueOf(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
