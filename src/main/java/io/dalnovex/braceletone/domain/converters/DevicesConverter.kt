/*
 * Room type converters that store a DeviceModel in a column as a Gson JSON string.
 */
package io.dalnovex.braceletone.domain.converters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import io.dalnovex.braceletone.domain.models.DeviceModel

class DevicesConverter {

    @TypeConverter
    fun stringToDeviceModel(string: String): DeviceModel? {
        // An empty column reads back as null and is never handed to Gson.
        return if (TextUtils.isEmpty(string)) {
            null
        } else Gson().fromJson(string, DeviceModel::class.java)
    }

    @TypeConverter
    fun deviceModelToString(outboxItem: DeviceModel): String {
        return Gson().toJson(outboxItem)
    }

}
