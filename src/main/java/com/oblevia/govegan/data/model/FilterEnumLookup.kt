package com.oblevia.govegan.data.model

/** The FilterEnum named [name], or null (FilterEnumKt.toFilterEnum), as a plain call. */
fun toFilterEnum(name: String): FilterEnum? = FilterEnumKt.toFilterEnum(name)
