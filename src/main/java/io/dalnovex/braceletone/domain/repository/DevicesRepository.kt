/*
 * Declares suspend calls to update, delete and read stored device models, plus a Flow for
 * observing the list.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.DeviceModel
import kotlinx.coroutines.flow.Flow

interface DevicesRepository {
    suspend fun updateDevices(deviceModels: List<DeviceModel>)
    suspend fun deleteDataFromDB()
    fun getFlow(): Flow<List<DeviceModel>>
    suspend fun fetchDevicesFromDB(): List<DeviceModel>

    /**
     * Takes one battery value and no device argument.
     */
    suspend fun updateBattery(battery: Int)
}
