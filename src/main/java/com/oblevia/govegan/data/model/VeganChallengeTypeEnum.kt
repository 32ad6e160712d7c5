package com.oblevia.govegan.data.model

/** The kind of a daily challenge task; each kind has its own list under the day. */
enum class VeganChallengeTypeEnum {
    RECIPE,
    INTERNAL_READING,
    EXTERNAL_READING,
}
