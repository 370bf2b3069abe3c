/*
 * Room row for one temperature reading, linked to a day through the dayMeasureId column; every
 * field is nullable.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "TemperatureModel")
data class TemperatureModel(
    @PrimaryKey(autoGenerate = true)
    val temperatureId: Long = 0,
    var temperature: Double? = null,
    @ColumnInfo(name = "temperatureAdjustment")
    val adjustment: Double? = null,
    @ColumnInfo(name = "date")
    var time: Date? = null,
    @ColumnInfo(name = "dayMeasureId")
    var dayMeasuresId: Long? = null
) : LocalModel {

    override fun getItemId(): Any = temperatureId

    val temperatureWithAdjustment: Double? get() {
        // With no adjustment this returns the raw reading; otherwise it returns the mean of
        // reading and adjustment, so 36.4 and 36.8 give 36.6, and a null reading stays null.
        return if (adjustment == null) temperature
        else temperature?.let { (it + adjustment)/2 }
    }
}
