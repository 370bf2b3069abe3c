package io.dalnovex.braceletone.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "measure_adjustments")
data class MeasuresAdjustments(
    @PrimaryKey
    val adjustmentId: Long = 0,
    @ColumnInfo(name = "systolic_pressure")
    val systolicPressure: Int? = null,
    @ColumnInfo(name = "diastolic_pressure")
    val diastolicPressure: Int? = null,
    val pulse: Int? = null,
    val temperature: Double? = null
) : LocalModel, Parcelable {

    override fun getItemId(): Any = adjustmentId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(adjustmentId)
        // Flag 0 marks null and flag 1 marks a present value. For example, pulse 72 writes 1 and
        // then 72, while a null pulse writes only 0.
        if (systolicPressure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(systolicPressure)
        }
        if (diastolicPressure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(diastolicPressure)
        }
        if (pulse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pulse)
        }
        if (temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(temperature)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeasuresAdjustments> {
        override fun createFromParcel(parcel: Parcel): MeasuresAdjustments {
            // Fields are read back in write order. Each readInt() flag decides whether the next
            // value is read, so reordering either side shifts every later field.
            return MeasuresAdjustments(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MeasuresAdjustments?> {
            return arrayOfNulls(size)
        }
    }
}
