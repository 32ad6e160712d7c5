/*
 * Describes a banner image with an action, action key, display order and active flag, and
 * implements Parcelable by hand. writeToParcel emits the fields in a fixed order, and the private
 * parcel constructor reads them back in that same order.
 */
package com.oblevia.govegan.data.model

import android.os.Parcel
import android.os.Parcelable

import banner.BannerAction

data class Banner(
    val image: String = "",
    val id: String = "",
    val action: BannerAction = BannerAction.RECIPE_DETAILS,
    val actionKey: String = "",
    val order: Int = 0,
    val imageDescription: String = "",
    val active: Boolean = true
): Parcelable {
    companion  object Companion {
        @JvmField val CREATOR = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel) = Banner(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Banner?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(image)
        writeString(id)
        // The enum is stored by name, so valueOf on reading throws if the name no longer exists.
        writeString(action.name)
        writeString(actionKey)
        writeInt(order)
        writeString(imageDescription)
        // The boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        writeInt(if (active) 1 else 0)
    }

    /**
     * Each read must mirror writeToParcel's order, and a null string fails the !! check.
     */
    private constructor(parcel: Parcel): this(
        image = parcel.readString()!!,
        id = parcel.readString()!!,
        action = BannerAction.valueOf(parcel.readString()!!),
        actionKey = parcel.readString()!!,
        order = parcel.readInt(),
        imageDescription = parcel.readString()!!,
        active = parcel.readInt() != 0,
    )

}
