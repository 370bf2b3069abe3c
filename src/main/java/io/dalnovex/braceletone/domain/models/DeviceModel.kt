package io.dalnovex.braceletone.domain.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

import fastble.sdkprofiles.Features

import io.dalnovex.braceletone.ui.main.content.devices.Device

/**
 * Features are not stored (the devices table has no such column); id 0 lets Room generate the
 * key on insert. Battery starts at 100 until a reading arrives.
 */
@Entity(tableName = "devices")
@Parcelize
data class DeviceModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "icon")
    var icon: Int = 0,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "mac")
    var mac: String = "",

    @ColumnInfo(name = "battery")
    var battery: Int = 100,

    @Ignore
    var features: Features = Features()
) : Device, LocalModel, Parcelable {
    override fun getItemId(): Any  = id
}
