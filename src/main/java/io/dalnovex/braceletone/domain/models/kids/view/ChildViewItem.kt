/*
 * Passes a child's id, name, age and optional watch item between Android components as a Parcel,
 * and createFromParcel must read fields in the same order writeToParcel writes them.
 */
package io.dalnovex.braceletone.domain.models.kids.view

import android.os.Parcel
import android.os.Parcelable

data class ChildViewItem(
    val id: Long = 0,
    val name: String,
    val age: Int,
    val watchViewItem: WatchViewItem? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(age)
        // The watch item goes through Java serialization, and a null value round-trips as null.
        parcel.writeSerializable(watchViewItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildViewItem> {
        override fun createFromParcel(parcel: Parcel): ChildViewItem {
            // The non-null assertion holds because name is never null when written.
            return ChildViewItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as WatchViewItem?
            )
        }

        override fun newArray(size: Int): Array<ChildViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
