/*
 * Parcels an optional id with a list of Remind entries. writeToParcel writes a presence flag, the
 * count and then each entry, and createFromParcel reads them back in that same order.
 */
package io.dalnovex.braceletone.domain.models.kids.view

import android.os.Parcel
import android.os.Parcelable

data class KidsAlarmViewItem(
    val id: Long? = null,
    val reminds: List<Remind>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value for the nullable id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // The count goes first so the reader knows how many values follow; for id null and two
        // reminds, the parcel holds 0, 2, remind, remind.
        parcel.writeInt(reminds.size)
        for (remind in reminds) {
            parcel.writeValue(remind)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KidsAlarmViewItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): KidsAlarmViewItem {
            // A zero flag means no long follows, so the long is read only when the flag is
            // non-zero.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val size = parcel.readInt()
            val reminds = ArrayList<Any?>(size)
            for (i in 0 until size) {
                // Each value is read with this class's loader, which lets the serialized Remind
                // objects be resolved.
                reminds.add(parcel.readValue(KidsAlarmViewItem::class.java.classLoader))
            }
            return KidsAlarmViewItem(
                id = id,
                reminds = reminds as List<Remind>
            )
        }

        override fun newArray(size: Int): Array<KidsAlarmViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
