/*
 * Shared Room insert, delete and update calls for any LocalModel entity, typed by the DAO that
 * extends this interface.
 */
package io.dalnovex.braceletone.data

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import io.dalnovex.braceletone.domain.models.LocalModel

interface BaseDao<T : LocalModel> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(model: T)

    @Delete
    fun delete(model: T)

    @Update
    fun update(model: T)
}
