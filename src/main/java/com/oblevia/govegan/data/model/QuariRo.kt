package com.oblevia.govegan.data.model

/** The user's vegan profile (User.quariRo), NOT_SET until the user picks one. */
enum class QuariRo {
    NOT_SET,
    FLEXITARIAN,
    OVOLACTOVEGETARIAN,
    OVOVEGETARIAN,
    LACTOVEGETARIAN,
    VEGETARIAN,
    VEGAN,
}
