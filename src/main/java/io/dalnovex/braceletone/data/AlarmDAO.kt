/*
 * Room access to the alarm table, where reads and single deletes only touch rows with for_device =
 * 1.
 */
package io.dalnovex.braceletone.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.dalnovex.braceletone.domain.models.AlarmModel

import kotlinx.coroutines.flow.Flow

@Dao
interface AlarmDAO {
    @Query("SELECT * from alarm WHERE for_device = 1")
    fun getAllAsFlow(): Flow<List<AlarmModel>>

    @Query("SELECT * from alarm WHERE for_device = 1")
    suspend fun getAll(): List<AlarmModel>

    /**
     * Clears every row, including those with for_device other than 1, which the reads never
     * return.
     */
    @Query("DELETE FROM alarm")
    suspend fun deleteAll()

    @Query("DELETE FROM alarm WHERE for_device = 1 AND id = :alarmId")
    suspend fun delete(alarmId: Long)

    @Update(entity = AlarmModel::class)
    suspend fun update(vararg alarm: AlarmModel)

    /**
     * IGNORE skips an alarm whose key already exists, so changes must go through update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg alarm: AlarmModel)
}
