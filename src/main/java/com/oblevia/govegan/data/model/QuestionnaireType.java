package com.oblevia.govegan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import ha.b_2;

import lb.a_2;

import sa.c0_2;

public enum QuestionnaireType implements Parcelable {
    VEGAN_CHALLENGE, VEGAN_DIET_PLAN;

    private static final a_2 $ENTRIES = b_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public static final Parcelable.Creator<QuestionnaireType> CREATOR = new QuestionnaireType.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        c0_2.B(out, "out");
        // Parcels carry only the name, so renaming VEGAN_CHALLENGE or VEGAN_DIET_PLAN breaks
        // reading parcels written under the old name.
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<QuestionnaireType> {
        @Override
        public final QuestionnaireType createFromParcel(Parcel parcel) {
            c0_2.B(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null string.
            return QuestionnaireType.valueOf(parcel.readString());
        }

        @Override
        public final QuestionnaireType[] newArray(int size) {
            return new QuestionnaireType[size];
        }
    }
}
