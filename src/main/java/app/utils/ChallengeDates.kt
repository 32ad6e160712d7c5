package app.utils

import java.util.Calendar

// The dates of the 12-week challenge (app/challenge/ChallengeRepository.kt) and of the diet plan
// (app/data/repo/DietPlanRepository.kt): a week and its days are stored with the epoch milliseconds
// of the day they stand for.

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

/** Whole weeks from the day of [date] to today, in calendar days: a daylight-saving change makes a day 23 or 25 hours. */
fun weeksSince(date: Long): Int = (Math.round((millisOf(nowMillis()) - millisOf(date)) / DAY_MILLIS.toDouble()) / 7).toInt()

/** The start of the day [days] calendar days after today, counted in days, not hours, across a daylight-saving change. */
private fun daysFromToday(days: Int): Long = Calendar.getInstance().run {
    timeInMillis = millisOf(nowMillis())
    add(Calendar.DAY_OF_YEAR, days)
    timeInMillis
}

/** The date of week [this] of a plan built today: today for week 1, a week later for week 2, ... */
fun Int.weekDate(): Long = daysFromToday((this - 1) * 7)

/** The date of day [this] (1 to 7) of week [week]: the week's date for day 1, the next day for day 2, ... */
fun Int.dayDate(week: Int): Long = daysFromToday((week - 1) * 7 + this - 1)
