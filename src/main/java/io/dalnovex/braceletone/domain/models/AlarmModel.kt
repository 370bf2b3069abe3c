package io.dalnovex.braceletone.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so an alarm can be passed in a Bundle; alarmId defaults to 0 for an alarm not yet
 * stored.
 */
@Keep
@Parcelize
data class AlarmModel (
    val alarmId: Long = 0,
    val open: Boolean,
    val hour: Int,
    val min: Int,
    val tip: String,
    val repeat: String,
) : LocalModel, Parcelable {
    override fun getItemId(): Any = alarmId
}
