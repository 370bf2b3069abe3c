/*
 * Carries a picked day, month, year and epoch-millisecond timestamp between screens as a
 * Parcelable. writeToParcel writes the four fields in order and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Parcel
import android.os.Parcelable

data class TimeParcel(var day: Int, var month: Int, var year: Int, var timeStamp: Long) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.day)
        dest.writeInt(this.month)
        dest.writeInt(this.year)
        dest.writeLong(this.timeStamp)

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TimeParcel> {
        override fun createFromParcel(parcel: Parcel) = TimeParcel(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<TimeParcel?> = arrayOfNulls(size)
    }
}
