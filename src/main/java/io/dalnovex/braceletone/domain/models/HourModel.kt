/*
 * Room entity for table HrHourModel. Each row holds a step count, a kcal value, a distance and a
 * date. Its dayMeasureId column links the row to a day row.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "HrHourModel")
data class HourModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "hourId")
    val stepsId: Long = 0,
    @ColumnInfo(name = "macAddress")
    var braceletModel: String = "",
    @ColumnInfo(name = "step")
    var steps: Int?,
    @ColumnInfo(name = "kcal")
    var energy: Int?,
    var distance: Double?,
    @ColumnInfo(name = "date")
    var time: Date,
    @ColumnInfo(name = "dayMeasureId")
    var dayMeasuresId: Long
) : LocalModel {
    override fun getItemId(): Any = stepsId
}
