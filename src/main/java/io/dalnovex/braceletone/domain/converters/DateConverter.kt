/*
 * Room type converters that store a Date as epoch milliseconds and pass null through both ways.
 */
package io.dalnovex.braceletone.domain.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

}
