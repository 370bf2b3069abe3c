/*
 * Logs the battery level from a bracelet event and forwards it to the devices repository.
 */
package io.dalnovex.braceletone.domain.repository

import android.util.Log
import fastble.event.BatteryEvent

internal suspend fun EventRepository.handleBatteryEvent(event: BatteryEvent) {
    val battery = event.battery
    Log.d("12345", "battery: $battery")
    devicesRepository.updateBattery(battery)
}
