/*
 * Room access to women_calendar: inserting an array replaces rows whose primary key already
 * exists, and the query returns every stored row.
 */
package io.dalnovex.braceletone.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.dalnovex.braceletone.domain.models.WomenCalendarModel

@Dao
interface WomenCalendarDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(womenCalendarModel: Array<WomenCalendarModel>)

    @Query("SELECT * FROM women_calendar")
    suspend fun getWomenCalendar(): List<WomenCalendarModel>
}
