/*
 * Room row for one sleep segment with its start, end and type code. It is linked to a day through
 * the dayMeasureId column, which SleepOfTheDay joins on. The sleepTime field is stored in the
 * column named quality.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "SleepModel")
data class SleepModel(
    @PrimaryKey(autoGenerate = true)
    val sleepId : Long = 0,
    var braceletModel : String,
    val sleepType : Int,
    @ColumnInfo(name = "quality")
    val sleepTime : Int,
    @ColumnInfo(name = "startDate")
    var sleepStart : Date,
    @ColumnInfo(name = "endDate")
    var sleepEnd : Date,
    @ColumnInfo(name = "dayMeasureId")
    var dayMeasuresId: Long

): LocalModel {
    override fun getItemId(): Any = sleepId

    companion object {
        const val LIGHT_SLEEP_TYPE = 1
        const val DEEP_SLEEP_TYPE = 2
        const val AWAKENING_TYPE = 3
        const val REM_TYPE = 4
    }

}
