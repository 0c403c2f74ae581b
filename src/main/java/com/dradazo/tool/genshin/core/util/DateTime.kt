/*
 * Reads the system clock and turns epoch milliseconds or today's date into compact strings in the
 * device's current time zone.
 */
package com.dradazo.tool.genshin.core.util

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.todayIn
import kotlinx.datetime.toLocalDateTime

fun currentEpochMillis(): Long = Clock.System.now().toEpochMilliseconds()

fun todayShortDate(): String {
    val date = Clock.System.todayIn(TimeZone.currentSystemDefault())
    // The year modulo 100, the month and the day are each zero-padded to two digits and joined
    // with no separator, which always yields six digits.
    return listOf(date.year % 100, date.month.number, date.day).joinToString("") { value -> value.toString().padStart(2, '0') }
}

fun formatIsoDate(millis: Long): String {
    val date = Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault()).date
    // The ISO basic format has no separators, giving eight digits for a four-digit year.
    return LocalDate.Formats.ISO_BASIC.format(date)
}

/**
 * Produces MM-dd HH:mm on a 24-hour clock in local time; the year and the seconds are dropped.
 */
fun formatMonthDayTime(millis: Long): String {
    val time = Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault())
    val month = time.month.number.toString().padStart(2, '0')
    val day = time.day.toString().padStart(2, '0')
    val hour = time.hour.toString().padStart(2, '0')
    val minute = time.minute.toString().padStart(2, '0')
    return "$month-$day $hour:$minute"
}
