/*
 * Pairs a Recipe with a nullable ref string, parcelable for Android bundles.
 */
package com.oblevia.govegan.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeWithRef(val ref: String?, val recipe: Recipe): Parcelable
