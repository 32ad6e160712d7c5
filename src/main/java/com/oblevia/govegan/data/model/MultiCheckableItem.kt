/*
 * Describes a checkable filter entry that can hold nested entries, forming a tree.
 */
package com.oblevia.govegan.data.model

data class MultiCheckableItem(
    val id: Int,
    val data: FilterEnum,
    val titleResId: Int,
    var checked: Boolean,
    val level: Int,
    var nestedItems: List<MultiCheckableItem>,
)
