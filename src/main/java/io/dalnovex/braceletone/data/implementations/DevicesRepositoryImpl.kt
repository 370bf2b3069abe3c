/*
 * Backs DevicesRepository with the Room devices table. Every read, whether one-shot or flow,
 * passes through withFeatures, so the returned models carry profile features.
 */
package io.dalnovex.braceletone.data.implementations

import fastble.sdkprofiles.HelperProfiles

import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.repository.DevicesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The devices table keeps no features: they come from the band's profile, found by name.
 */
class DevicesRepositoryImpl @Inject constructor(
    appDatabase: AppDatabase
) : DevicesRepository {
    private val devicesDao = appDatabase.devicesDao()

    override suspend fun updateDevices(deviceModels: List<DeviceModel>) {
        // Clearing first makes the table hold exactly the given list; devices absent from it do
        // not survive.
        devicesDao.deleteAll()
        devicesDao.insert(deviceModels)
    }

    override suspend fun deleteDataFromDB() = devicesDao.deleteAll()

    override fun getFlow(): Flow<List<DeviceModel>> = devicesDao.getAllAsFlow().map { withFeatures(it) }

    override suspend fun fetchDevicesFromDB(): List<DeviceModel> = withFeatures(devicesDao.getAll())

    override suspend fun updateBattery(battery: Int) = devicesDao.updateBattery(battery)

    private fun withFeatures(devices: List<DeviceModel>) = devices.onEach {
        // onEach mutates the same models and returns them. When no profile matches the name, the
        // model keeps its current features.
        it.features = HelperProfiles.findProfileByDeviceName(it.name)?.features ?: it.features
    }
}
