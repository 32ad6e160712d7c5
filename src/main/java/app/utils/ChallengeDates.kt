package app.utils

import java.util.Calendar

// The dates of the 12-week challenge (app/challenge/ChallengeRepository.kt): a week and its days
// are stored with the epoch milliseconds of the day they stand for.

private const val DAY_MILLIS = 86_400_000L

/** Epoch milliseconds now. */
fun nowMillis(): Long = System.currentTimeMillis()

/** A stored challenge date, in epoch milliseconds, as the start (local midnight) of its day. */
fun millisOf(date: Long): Long = Calendar.getInstance().run {
    timeInMillis = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

/** The date of week [this] when it is built: the day it is created. */
fun Int.weekDate(): Long = millisOf(nowMillis())

/** The date of day [this] (1 to 7) of a week built today: today for day 1, tomorrow for day 2, ... */
fun Int.dayDate(): Long = millisOf(nowMillis()) + (this - 1) * DAY_MILLIS
