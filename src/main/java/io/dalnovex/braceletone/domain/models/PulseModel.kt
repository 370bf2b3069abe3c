/*
 * Room entity for one heart-rate reading in table HrPulseModel, with a date, an optional day
 * record link and an optional adjustment that the computed getter averages in.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "HrPulseModel")
data class PulseModel(@PrimaryKey(autoGenerate = true) val pulseId:Long = 0, var pulse:Int? = null,  @ColumnInfo(name = "pulseAdjustment") val adjustment: Int?,
                      @ColumnInfo(name = "date") var time: Date? = null, @ColumnInfo(name = "dayMeasureId") var dayMeasuresId: Long? = null): LocalModel{
    override fun getItemId(): Any = pulseId

    // Averages the measured value with the adjustment when one is set
    val pulseWithAdjustment: Int? get()
    {
        // Truncating average: pulse 70 with adjustment 75 gives 72; a null pulse gives null.
        if (adjustment == null)
            return pulse
        else
            return pulse?.let { (it + adjustment)/2 }
    }
}
