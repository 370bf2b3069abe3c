/*
 * Room type converter that stores a child list as one JSON text column and reads it back with
 * Gson. It also implements Parcelable by writing and reading one int, since it carries no state.
 */
package io.dalnovex.braceletone.domain.models.kids.database.converters

import android.os.Parcel
import android.os.Parcelable

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem

class ChildrenConverter : Parcelable {

    /**
     * Gson writes a null list as the text null and an empty list as [].
     */
    @TypeConverter
    fun fromChildren(details: List<io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem>?): String {
        val gson = Gson()
        val json = gson.toJson(details)
        return json
    }

    @TypeConverter
    fun toChildren(json: String?): MutableList<ChildDbItem> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ChildDbItem objects instead of generic maps.
        val type = object : TypeToken<List<io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem>>() {}.type
        return gson.fromJson(json, type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ChildrenConverter> {
        override fun createFromParcel(parcel: Parcel): ChildrenConverter {
            parcel.readInt()
            return ChildrenConverter()
        }

        override fun newArray(size: Int): Array<ChildrenConverter?> {
            return arrayOfNulls(size)
        }
    }

}
