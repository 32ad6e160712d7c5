/*
 * An ingredient's name with an optional reference to a recipe.
 */
package com.oblevia.govegan.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
 data class Ingredient(
    val name: String = "",
    val recipeRef: String? = null
) : Parcelable
