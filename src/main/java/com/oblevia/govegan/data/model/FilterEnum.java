/*
 * Recipe filter options in four groups: select-all switches, diet types, meal and dish categories,
 * and NEW/PREMIUM tags. Many names also appear in Category, but the two are separate enums that
 * match only by name. A constant is parcelled as its name string and restored with valueOf, so
 * renaming a constant breaks reading parcels written under the old name.
 */
package com.oblevia.govegan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;



public enum FilterEnum implements Parcelable {
    SELECT_ALL_RECIPE_PROFILE,
    SELECT_ALL_CATEGORIES,
    SELECT_ALL_BASIS,

    BREAD,
    INTEGRAL,
    SALAD,
    NO_LACTOSE,
    NO_GLUTEN,
    FIT,

    LACTOVEGETARIAN,
    OVOVEGETARIAN,
    OVOLACTOVEGETARIAN,
    VEGETARIAN,

    BREAKFAST,
    LUNCH,
    SNACK,
    DINNER,
    DESSERT,
    CAKE,
    PANCAKE,
    DRINK,
    CEREAL,
    PIE,
    MASH,
    MILK,
    STEW,
    RISOTTO,
    STROGANOFF,
    SAUCE,
    SALTED,
    FILLING,
    EGGPLANT,
    JACKFRUIT,
    BROCCOLI,
    PORO_GARLIC,
    CHICKPEA,

    NEW,
    PREMIUM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FilterEnum> CREATOR = new FilterEnum.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<FilterEnum> {
        @Override
        public final FilterEnum createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Unlike FilterEnumKt.toFilterEnum, this is strict: an unknown name throws
            // IllegalArgumentException, and a null string throws NullPointerException.
            return FilterEnum.valueOf(parcel.readString());
        }

        @Override
        public final FilterEnum[] newArray(int size) {
            return new FilterEnum[size];
        }
    }
}
