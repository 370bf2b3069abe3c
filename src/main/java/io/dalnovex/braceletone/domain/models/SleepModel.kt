package io.dalnovex.braceletone.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "SLEEP_TABLE")
data class SleepModel(
    @PrimaryKey(autoGenerate = true)
    val sleepId : Long = 0,
    var braceletModel : String,
    val sleepType : Int,
    val sleepTime : Int,
    var sleepStart : Date,
    var sleepEnd : Date,
    var dayMeasuresId: Long

): LocalModel {
    /**
     * itemId exposes sleepId. It stays 0 until Room assigns a generated key on insert.
     */
    override val itemId: Any
        get() = sleepId

    /**
     * These values are what sleepType holds, one code per sleep phase.
     */
    companion object {
        const val LIGHT_SLEEP_TYPE = 1
        const val DEEP_SLEEP_TYPE = 2
        const val AWAKENING_TYPE = 3
        const val REM_TYPE = 4
    }

}
