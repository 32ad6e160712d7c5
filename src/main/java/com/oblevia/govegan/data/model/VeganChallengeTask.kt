/*
 * Models one challenge task, keyed and placed in a day and week with order, type, done and active
 * flags, and makes it Parcelable by hand. writeToParcel and createFromParcel must keep the same
 * field order: key, done, order, day key, week key, type name, active.
 */
package com.oblevia.govegan.data.model

import android.os.Parcel
import android.os.Parcelable

open class VeganChallengeTask(
    open val key: String = "",
    open var isTaskDone: Boolean = false,
    open val order: Int = 0,
    open val dayKey: String = "",
    open val weekKey: String = "",
    open val type: VeganChallengeTypeEnum = VeganChallengeTypeEnum.RECIPE,
    open val active:Boolean = true
) : Parcelable {

    // Exposes the done flag under the getIsTaskDone/setIsTaskDone accessor names
    @get:JvmName("getIsTaskDone")
    @set:JvmName("setIsTaskDone")
    var taskDoneFlag: Boolean
        get() = isTaskDone
        set(value) {
            isTaskDone = value
        }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Booleans are written as 1 or 0 and the enum as its name, which createFromParcel turns back
     * with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key);
        dest.writeInt(if (isTaskDone) 1 else 0)
        dest.writeInt(order)
        dest.writeString(dayKey)
        dest.writeString(weekKey)
        dest.writeString(type.name)
        dest.writeInt(if (active) 1 else 0)
    };

    companion object CREATOR : Parcelable.Creator<VeganChallengeTask> {
        /**
         * Always builds the base class, so a parcelled subclass instance comes back as a plain
         * VeganChallengeTask.
         */
        override fun createFromParcel(parcel: Parcel): VeganChallengeTask {
            return VeganChallengeTask(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                VeganChallengeTypeEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            );
        }

        override fun newArray(size: Int): Array<VeganChallengeTask?> {
            return arrayOfNulls(size);
        }
    };
}
