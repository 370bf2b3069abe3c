package io.dalnovex.braceletone.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "women_calendar")
data class WomenCalendarModel(
    @PrimaryKey
    @ColumnInfo(name = "database_id")
    val id: Long = 0L,
    @ColumnInfo(name = "is_open", defaultValue = "0")
    var isOpen: Int = 0,

    var start: Long? = null,
    @ColumnInfo(name = "cycle_time")
    var cycleTime: Int? = null,
    @ColumnInfo(name = "duration_menstruation")
    var duration: Int? = null

) : LocalModel {

    override fun getItemId(): Any = id

    /**
     * True only when start, cycleTime and duration are all non-null; isOpen is not checked.
     */
    fun isFull(): Boolean {
        return start != null && cycleTime != null && duration != null
    }
}
