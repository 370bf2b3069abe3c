/*
 * Room entity for one blood-pressure reading, kept in table PressureModel with its date, an
 * optional day record link and optional adjustments; computed getters blend each reading with its
 * adjustment.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "PressureModel")
data class PressureModel(@PrimaryKey(autoGenerate = true) val pressureId:Long = 0, var diastolicPressure: Int? = null, var systolicPressure: Int? = null,
                         @ColumnInfo(name = "diastolicPressureAdjustment") val adjustmentDiastolicPressure: Int?,
                         @ColumnInfo(name = "systolicPressureAdjustment") val adjustmentSystolicPressure: Int?,
                         @ColumnInfo(name = "date") var time: Date? = null, @ColumnInfo(name = "dayMeasureId") var dayMeasuresId: Long? = null): LocalModel
{
    // Returns the generated key, which stays 0 until Room inserts the row.
    override fun getItemId(): Any = pressureId

    // Averages the measured value with the adjustment when one is set
    val diastolicPressureWithAdjustment: Int? get()
    {
        // Integer division truncates: 81 with adjustment 84 gives 165/2 = 82; a null reading stays
        // null.
        if (adjustmentDiastolicPressure == null)
            return diastolicPressure
        else
            return diastolicPressure?.let { (it + adjustmentDiastolicPressure)/2 }
    }

    // Averages the measured value with the adjustment when one is set
    val systolicPressureWithAdjustment: Int? get()
    {
        // Same rule for systolic: 120 with adjustment 125 gives 122.
        if (adjustmentSystolicPressure == null)
            return systolicPressure
        else
            return systolicPressure?.let { (it + adjustmentSystolicPressure)/2 }
    }
}
