/*
 * Wraps any value with a mutable flag marking whether it is selected.
 */
package com.oblevia.govegan.data.model

data class AdapterViewItem<O> (
    val data: O,
    var isSelected: Boolean
)
