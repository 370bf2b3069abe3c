/*
 * Keeps one dated row of step, distance and energy totals in Room. Each total starts at zero and
 * can be changed in place.
 */
package io.dalnovex.braceletone.domain.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "DayMeasureModel")
@Keep
data class DayMeasureModel(
    @PrimaryKey(autoGenerate = true)
    val dayMeasureId: Long = 0,

    @ColumnInfo(name = "date")
    var date: Date,

    @ColumnInfo(name = "steps")
    var steps: Int = 0,

    @ColumnInfo(name = "distance")
    var distance: Double = 0.0,

    @ColumnInfo(name = "energy")
    var energy: Int = 0,
) : LocalModel {
    /**
     * The identity is the generated key, which is 0 before insert.
     */
    override fun getItemId(): Any = dayMeasureId
}
