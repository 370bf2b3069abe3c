/*
 * Room access to the kids_users table, read as a single user row that may be absent.
 */
package io.dalnovex.braceletone.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem

import kotlinx.coroutines.flow.Flow

@Dao
interface KidsDAO {
    /**
     * Emits null while the table is empty and emits again whenever the table changes.
     */
    @Query("SELECT * from kids_users")
    fun getUserDbItemAsFlow(): Flow<UserDbItem?>

    /**
     * Gives the first row if there are several, or null when there are none.
     */
    @Query("SELECT * from kids_users")
    suspend fun getUserDbItem(): UserDbItem?

    @Query("DELETE FROM kids_users WHERE id = :userId")
    suspend fun delete(userId: Long)

    /**
     * Removes all users, unlike delete, which matches one id.
     */
    @Query("DELETE FROM kids_users")
    suspend fun deleteAll()

    /**
     * The user row's key is always 1, so an existing row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userDbItem: UserDbItem)

}
