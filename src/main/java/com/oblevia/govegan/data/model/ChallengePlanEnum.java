/*
 * Challenge plan choices that can be passed as a Parcelable. A constant is written as its name
 * string and read back with valueOf. Renaming a constant therefore breaks reading parcels that
 * hold the old name.
 */
package com.oblevia.govegan.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;



public enum ChallengePlanEnum implements Parcelable {
    TWELVE_WEEKS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ChallengePlanEnum> CREATOR = new ChallengePlanEnum.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<ChallengePlanEnum> {
        @Override
        public final ChallengePlanEnum createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // An unknown name makes valueOf throw IllegalArgumentException. A null string makes it
            // throw NullPointerException.
            return ChallengePlanEnum.valueOf(parcel.readString());
        }

        @Override
        public final ChallengePlanEnum[] newArray(int size) {
            return new ChallengePlanEnum[size];
        }
    }
}
