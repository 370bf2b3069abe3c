/*
 * Defines storage operations for user records and for the women's calendar model. Apart from
 * getUsersAsFlow and isFirstStartWomenCalendar, every operation is a suspend call.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.UserModel
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun insertUser(user: UserModel)
    suspend fun updateUser(user: UserModel)
    suspend fun getUsers(): List<UserModel>
    fun getUsersAsFlow(): Flow<List<UserModel>>
    suspend fun deleteAll()
    fun isFirstStartWomenCalendar(): Boolean
    suspend fun updateWomenCalendar(womenCalendarModel: WomenCalendarModel)
    suspend fun getWomenCalendar() : WomenCalendarModel
}
