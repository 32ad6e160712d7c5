package com.oblevia.govegan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import ha.b_2;

import lb.a_2;

import sa.c0_2;

public enum ChallengePlanEnum implements Parcelable {
    TWELVE_WEEKS;

    private static final a_2 $ENTRIES = b_2.u(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public static final Parcelable.Creator<ChallengePlanEnum> CREATOR = new ChallengePlanEnum.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        c0_2.B(out, "out");
        // Only the constant's name is written, so renaming TWELVE_WEEKS makes parcels written
        // under the old name unreadable.
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<ChallengePlanEnum> {
        @Override
        public final ChallengePlanEnum createFromParcel(Parcel parcel) {
            c0_2.B(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null string.
            return ChallengePlanEnum.valueOf(parcel.readString());
        }

        @Override
        public final ChallengePlanEnum[] newArray(int size) {
            return new ChallengePlanEnum[size];
        }
    }
}
