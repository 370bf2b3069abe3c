/*
 * Date and Calendar helpers working in the device's default time zone and locale: midnight and
 * on-the-hour dates, day, month and year taken from timestamps, and server date strings turned
 * into local text. formatDateToTimestamp parses, getStringDateFromTimestamp formats, and
 * getZonedString chains the two. An unparsable server string becomes timestamp 0, so
 * getZonedString then shows the epoch start in local time.
 */
package io.dalnovex.braceletone.helpers

import android.app.Activity
import android.app.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Dates from the kids server, e.g. "2021-08-10T12:00:00.000Z"
private const val ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
/**
 * Local display pattern used by formatDateWithZone, e.g. "10.08.2021 15:00".
 */
private const val DATE_TIME_PATTERN = "dd.MM.yyyy HH:mm"

/**
 * Today at 00:00:00.000 in the device zone.
 */
fun getTodayWithoutTime(): Date = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

// month is 1-based
fun getDayWithoutTime(day: Int, month: Int, year: Int): Date = getDayTimeInMillis(day, month, year)

// month is 1-based; minutes past 59 roll over into the next hours, isPreviousDay moves the date one day back
fun getDayTimeInMillis(
    day: Int,
    month: Int,
    year: Int,
    hours: Int = 0,
    minute: Int = 0,
    isPreviousDay: Boolean = false
): Date = Calendar.getInstance().apply {
    // clear() wipes the current moment that getInstance filled in; without it, seconds and
    // milliseconds of the call would remain, since set touches only year through minute.
    clear()
    set(year, month - 1, day, hours, minute)
    // Example: day 1, month 3, year 2021 with isPreviousDay gives 28 February 2021 00:00, as add
    // rolls the month back.
    if (isPreviousDay) add(Calendar.DAY_OF_MONTH, -1)
}.time

/**
 * The current hour with minutes, seconds and milliseconds zeroed, e.g. 14:37:12 gives
 * 14:00:00.000.
 */
fun getDateForCurrentHour(): Date = Calendar.getInstance().apply {
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/**
 * Hour of day from 0 to 23 in the device zone.
 */
fun getHoursFromTime(date: Date): Int = Calendar.getInstance().apply { time = date }[Calendar.HOUR_OF_DAY]

/**
 * Formats epoch millis in the device zone; the default pattern gives e.g. "10.08.2021".
 */
fun getStringDateFromTimestamp(timestamp: Long, pattern: String = "dd.MM.yyyy"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))

/**
 * Today as day and month name in the device language, with no leading zero on the day.
 */
fun getCurrentDayMonthByPattern(): String =
    SimpleDateFormat("d MMMM", Locale.getDefault()).format(Date())

/**
 * Day of month, 1 to 31, in the device zone.
 */
fun Long.getDayFromTimestamp(): Int = Calendar.getInstance().apply { timeInMillis = this@getDayFromTimestamp }[Calendar.DAY_OF_MONTH]

// 1-based
fun Long.getMonthFromTimestamp(): Int = Calendar.getInstance().apply { timeInMillis = this@getMonthFromTimestamp }[Calendar.MONTH] + 1

/**
 * Calendar year of the timestamp in the device zone.
 */
fun Long.getYearFromTimestamp(): Int = Calendar.getInstance().apply { timeInMillis = this@getYearFromTimestamp }[Calendar.YEAR]

// Opens a date picker on today; the listener gets a 0-based month
fun Activity.callCalendarPicker(listener: DatePickerDialog.OnDateSetListener) {
    val calendar = Calendar.getInstance()
    DatePickerDialog(
        this, listener,
        calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
    ).show()
}

// 0 when the string does not match the pattern
fun formatDateToTimestamp(date: String, pattern: String = ISO_PATTERN): Long =
    runCatching { SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time }.getOrDefault(0L)

// Server date to local "dd.MM.yyyy HH:mm"
fun formatDateWithZone(date: String): String = getZonedString(date, DATE_TIME_PATTERN)

// Server date to local time in the given pattern
fun getZonedString(date: String, pattern: String): String =
    getStringDateFromTimestamp(formatDateToTimestamp(date), pattern)
