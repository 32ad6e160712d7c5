package com.oblevia.govegan.data.model

/** The FilterEnum named by this string, or null (FilterEnumKt.toFilterEnum). */
fun String.toFilterEnum(): FilterEnum? = FilterEnumKt.toFilterEnum(this)
