/*
 * Parcelable bundle of capability flags that each Profile exposes through its features property;
 * every flag defaults to false except canSetOneTimeAlarm, so a profile only names the flags it
 * turns on.
 */
package fastble.sdkprofiles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so a new flag must be a
 * constructor val to survive parceling.
 */
@Parcelize
class Features(
    val steps: Boolean = false,
    val pulse: Boolean = false,
    val temperature: Boolean = false,
    val pressure: Boolean = false,
    val oxygen: Boolean = false,
    val sleep: Boolean = false,
    val ecg: Boolean = false,
    val timeRangeForSleep: Boolean = false,
    val timeRangeForSedentariness: Boolean = false,
    val sleepChart: Boolean = false,
    val needMeasureAllAtOnce: Boolean = false,
    val needToForceStopMeasure: Boolean = false,
    val womenCalendar: Boolean = false,
    val canMeasureOxygen: Boolean = false,
    val canSyncSleep: Boolean = false,
    val canResetBand: Boolean = false,
    val canControlLightScreen: Boolean = false,
    val canRemotePhoto: Boolean = false,
    val canSetOneTimeAlarm: Boolean = true
) : Parcelable
