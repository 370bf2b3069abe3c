package io.dalnovex.braceletone.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Every field but oxygenId may be null, so readers must handle missing values.
 */
@Entity(tableName = "OxygenModel")
data class OxygenModel(
    @PrimaryKey(autoGenerate = true)
    val oxygenId: Long = 0L,
    @ColumnInfo(name = "bloodOxygen")
    var oxygen: Int? = null,
    @ColumnInfo(name = "date")
    var time: Date? = null,
    @ColumnInfo(name = "dayMeasureId")
    var dayMeasuresId: Long? = null
) : LocalModel {
    override fun getItemId(): Any = oxygenId
}
