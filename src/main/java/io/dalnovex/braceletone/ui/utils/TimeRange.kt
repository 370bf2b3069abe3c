/*
 * Lists the units a time range can be counted in: hours, days or months.
 */
package io.dalnovex.braceletone.ui.utils

enum class TimeRange {
    HOURS, DAYS, MONTHS
}
