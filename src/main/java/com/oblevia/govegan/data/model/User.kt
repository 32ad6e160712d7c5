/*
 * Parcelable user record holding uid, email, quariRo, plan and premium flags, and a notification
 * token.
 */
package com.oblevia.govegan.data.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * createdAt defaults to the current epoch milliseconds at construction; the var flags and token
 * can change in place.
 */
@Parcelize
data class User(
    val uid: String = "",
    val email: String = "",
    val createdAt: Long = Date().time,
    val quariRo: QuariRo = QuariRo.NOT_SET,
    var hasTwelveWeeksPlan: Boolean = false,
    var hasTwelveWeeksPlanWithAds: Boolean = false,
    var premium: Boolean = false,
    var premiumCoupon: Boolean = false,
    var premiumWithAds: Boolean = false,
    var notificationToken: String = "",
    var hasAnsweredQuestionnaire: Boolean = false
) : Parcelable
