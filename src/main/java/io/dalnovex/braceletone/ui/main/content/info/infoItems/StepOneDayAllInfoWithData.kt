/*
 * Carries a step count, calories, distance and progress toward a maximum (8000 by default), plus
 * loading and navigation state, as an info item that can cross an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, since a Parcel stores
 * values without names.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import android.os.Parcel
import android.os.Parcelable

import io.dalnovex.braceletone.ui.main.content.info.Info

class StepOneDayAllInfoWithData(
    var loading: Boolean = false,
    var navigationTarget: Int? = null,
    var calendar: String? = null,
    var step: Int = 0,
    var calories: Int = 0,
    var distance: Double = 0.0,
    var maximum: Float = 8000F,
    var progress: Float = 0F
): Info, Parcelable {
    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 ints; createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (loading) 1 else 0)
        // A presence flag precedes the nullable navigation target
        val target = navigationTarget
        // For example, a target of 5 writes 1 then 5, while null writes only 0.
        if (target == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(target)
        }
        parcel.writeString(calendar)
        parcel.writeInt(step)
        parcel.writeInt(calories)
        parcel.writeDouble(distance)
        parcel.writeFloat(maximum)
        parcel.writeFloat(progress)
    }

    companion object CREATOR : Parcelable.Creator<StepOneDayAllInfoWithData> {
        override fun createFromParcel(parcel: Parcel): StepOneDayAllInfoWithData {
            return StepOneDayAllInfoWithData(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<StepOneDayAllInfoWithData?> {
            return arrayOfNulls(size)
        }
    }
}
