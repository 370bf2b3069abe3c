/*
 * Stores one alarm as a Room row and can be passed in a Bundle through Parcelize; forDevice
 * defaults to true unless set.
 */
package io.dalnovex.braceletone.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "alarm")
data class AlarmModel (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val alarmId: Long = 0,
    val open: Boolean,
    val hour: Int,
    val min: Int,
    val tip: String,
    val repeat: String,
    @ColumnInfo(name = "for_device")
    val forDevice: Boolean = true,
) : LocalModel, Parcelable {
    /**
     * The item id is the Room key, which stays 0 until an insert generates one.
     */
    override fun getItemId(): Any = alarmId
}
