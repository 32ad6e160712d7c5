/*
 * Recipe holds one recipe's data, with a default for every field, and is made Parcelable by hand
 * so it can travel between Android components. writeToParcel writes the fields in a fixed order,
 * and the nested Creator reads them back positionally in that same order. Lists and maps are
 * written as a count followed by their entries, and enums are written as their names. The
 * favourite flag lives in a Compose MutableState that is never parcelled, and the favorite
 * property reads and writes it as a plain Boolean.
 */
package com.oblevia.govegan.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.firestore.Exclude
import kotlinx.parcelize.parcelableCreator

data class Recipe(
    val id: String = "",
    val name: String = "",
    val searchName: String = "",
    val description: String = "",
    val images: List<String> = emptyList(),
    val steps: List<String> = emptyList(),
    val ingredients: List<Ingredient> = emptyList(),
    val difficulty: Difficulty = Difficulty.EASY,
    val duration: Long = 0,
    val recipeProfile: RecipeProfile = RecipeProfile.VEGETARIAN,
    val categories: List<Category> = listOf(Category.BREAD),
    val likesCount: Int = 0,
    val active: Boolean = false,
    val premiumOnly: Boolean = false,
    val availableForPlans: Boolean = false,
    val tips: List<String>? = null,
    val linkReference: String? = null,
    val author: String? = null,
    val income: String? = null,
    @field:Exclude val trigram: Map<String, Boolean> = emptyMap(),
    var isFavorite: MutableState<Boolean> = mutableStateOf(value = false)
) : Parcelable {

    /** The favourite flag as a plain Boolean: the value of [isFavorite]. */
    var favorite: Boolean
        @Exclude get() = isFavorite.value
        set(value) {
            isFavorite.value = value
        }

    // isFavorite is not written to the parcel; it gets its default when read back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(searchName)
        parcel.writeString(description)
        parcel.writeStringList(images)
        parcel.writeStringList(steps)
        // The count lets the reader know how many entries follow; each Ingredient writes its own
        // fields.
        parcel.writeInt(ingredients.size)
        ingredients.forEach { it.writeToParcel(parcel, flags) }
        // Enums go over as names, and Enum.valueOf throws when reading a name that is not a
        // constant.
        parcel.writeString(difficulty.name)
        parcel.writeLong(duration)
        parcel.writeString(recipeProfile.name)
        // For example, listOf(Category.BREAD) is written as the int 1 followed by the string
        // "BREAD".
        parcel.writeInt(categories.size)
        categories.forEach { parcel.writeString(it.name) }
        parcel.writeInt(likesCount)
        // Booleans are written as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (premiumOnly) 1 else 0)
        parcel.writeInt(if (availableForPlans) 1 else 0)
        parcel.writeStringList(tips)
        parcel.writeString(linkReference)
        parcel.writeString(author)
        parcel.writeString(income)
        // The trigram map is excluded from Firestore but still parcelled, as a size followed by
        // key and flag pairs.
        parcel.writeInt(trigram.size)
        trigram.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(if (it.value) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Recipe> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Recipe {
            // Constructor arguments are positional and follow the write order exactly, so
            // reordering either side misaligns every field after the change.
            return Recipe(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                ArrayList<Ingredient>().apply {
                    // Reads the count first, then rebuilds that many ingredients through
                    // Ingredient's generated Parcelable creator.
                    repeat(parcel.readInt()) {
                        add(
                            parcelableCreator<Ingredient>().createFromParcel(parcel)
                        )
                    }
                },
                Difficulty.valueOf(parcel.readString()!!),
                parcel.readLong(),
                RecipeProfile.valueOf(parcel.readString()!!),
                ArrayList<Category>().apply {
                    repeat(parcel.readInt()) { add(Category.valueOf(parcel.readString()!!)) }
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                run {
                    val size = parcel.readInt()
                    // Keys are read as nullable strings and are only cast to non-null when the map
                    // is returned.
                    val map = LinkedHashMap<String?, Boolean>(size)
                    repeat(size) {
                        val key = parcel.readString()
                        val value = parcel.readInt() != 0
                        map[key] = value
                    }
                    map as Map<String, Boolean>
                }
            )
        }

        override fun newArray(size: Int): Array<Recipe?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recipe> = Creator()
    }

}
