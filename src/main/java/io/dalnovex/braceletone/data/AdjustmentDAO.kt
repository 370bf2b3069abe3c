package io.dalnovex.braceletone.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.MeasuresAdjustments

import kotlinx.coroutines.flow.Flow

@Dao
interface AdjustmentDAO {
    @Query("SELECT * from measure_adjustments")
    fun getFlow(): Flow<MeasuresAdjustments>

    /**
     * Suspends for a single row; an empty table has no row to return.
     */
    @Query("SELECT * from measure_adjustments")
    suspend fun get(): MeasuresAdjustments

    /**
     * IGNORE leaves an existing row untouched instead of replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(adjustments: MeasuresAdjustments)

    /**
     * Takes AlarmModel rows but targets the MeasuresAdjustments entity, so Room matches them as a
     * partial entity by primary key.
     */
    @Update(entity = MeasuresAdjustments::class)
    suspend fun update(alarm: Array<AlarmModel>)
}
