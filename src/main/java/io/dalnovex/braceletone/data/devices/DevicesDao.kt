/*
 * Room access to the devices table. The flow query re-emits the full list whenever the table
 * changes, while each suspend call reads or writes once.
 */
package io.dalnovex.braceletone.data.devices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dalnovex.braceletone.domain.models.DeviceModel

import kotlinx.coroutines.flow.Flow

@Dao
interface DevicesDao {
    @Query("SELECT * FROM devices")
    fun getAllAsFlow(): Flow<List<DeviceModel>>

    @Query("SELECT * FROM devices")
    suspend fun getAll(): List<DeviceModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(devices: List<DeviceModel>)

    /**
     * No WHERE clause, so every stored device gets the same battery value.
     */
    @Query("UPDATE devices SET battery = :battery")
    suspend fun updateBattery(battery: Int)

    @Query("DELETE FROM devices")
    suspend fun deleteAll()
}
