package io.dalnovex.braceletone.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.dalnovex.braceletone.domain.models.MeasuresAdjustments

import kotlinx.coroutines.flow.Flow

@Dao
interface AdjustmentDAO {
    /**
     * Emits null while the table is empty.
     */
    @get:Query("SELECT * from measure_adjustments")
    val flow: Flow<MeasuresAdjustments?>

    /**
     * Suspends for a single row; an empty table gives null.
     */
    @Query("SELECT * from measure_adjustments")
    suspend fun get(): MeasuresAdjustments?

    /**
     * REPLACE overwrites the stored row, so a new choice of adjustments takes effect.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(adjustments: MeasuresAdjustments): Long

    @Update(entity = MeasuresAdjustments::class)
    suspend fun update(alarm: Array<MeasuresAdjustments>)

    @Query("SELECT * from measure_adjustments WHERE adjustmentId = :id")
    suspend fun findById(id: Long): MeasuresAdjustments?
}
