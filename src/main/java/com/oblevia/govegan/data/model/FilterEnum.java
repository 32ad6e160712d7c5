package com.oblevia.govegan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import ha.b_2;

import lb.a_2;

import sa.c0_2;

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

    private static final a_2 $ENTRIES = b_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public static final Parcelable.Creator<FilterEnum> CREATOR = new FilterEnum.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        c0_2.B(out, "out");
        // Parcels carry only the name, so renaming any constant breaks reading parcels written
        // under the old name.
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<FilterEnum> {
        @Override
        public final FilterEnum createFromParcel(Parcel parcel) {
            c0_2.B(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for null; toFilterEnum is the variant that returns null instead.
            return FilterEnum.valueOf(parcel.readString());
        }

        @Override
        public final FilterEnum[] newArray(int size) {
            return new FilterEnum[size];
        }
    }
}
