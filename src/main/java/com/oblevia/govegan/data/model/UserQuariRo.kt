/*
 * Pairs a QuariRo value with two Int values and a mutable selection flag.
 */
package com.oblevia.govegan.data.model

data class UserQuariRo(
    val quariRo: QuariRo,
    val quariRoPicture: Int,
    val quariRoImageDescription: Int,
    var isSelected: Boolean
)
