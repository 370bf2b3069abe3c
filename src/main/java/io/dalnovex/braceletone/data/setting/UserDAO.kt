/*
 * Room data access for stored users and the calendar table. It reads all users once or as a Flow
 * that re-emits on each change, inserts and updates users in bulk, wipes the table and looks a
 * user up by phone.
 */
package io.dalnovex.braceletone.data.setting

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import io.dalnovex.braceletone.domain.models.UserModel
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDAO {
    @Query("SELECT * FROM user")
    suspend fun getAll(): List<UserModel>

    @Query("SELECT * FROM user")
    fun getUsersAsFlow(): Flow<List<UserModel>>

    @Insert
    suspend fun insert(user: Array<UserModel>)

    @Update
    suspend fun update(user: Array<UserModel>)

    @Query("DELETE FROM user")
    suspend fun deleteAll()

    //Найти пользователя по номеру телефона
    @Query("SELECT * FROM user WHERE phone = :name")
    suspend fun findByTitle(name: String): UserModel


    /**
     * Inserts the given calendar rows. Under Room's default ABORT conflict strategy, a row whose
     * primary key already exists makes the insert fail.
     */
    @Insert
    suspend fun updateWomenCalendar(womenCalendarModel: Array<WomenCalendarModel>)

    /**
     * Query verification is skipped here, and the call is neither suspend nor a Flow, so it runs
     * on the calling thread. Room rejects that on the main thread unless the database allows
     * main-thread queries.
     */
    @SkipQueryVerification
    @Query("SELECT * FROM calendar")
    fun getWomenCalendar(): List<WomenCalendarModel>


}
