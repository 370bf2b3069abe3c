/*
 * Stores users and the women's calendar in Room and reads a first-start flag from PlainStore.
 * Saving a complete calendar row also pushes it to the band through CommandRepository. That makes
 * updateWomenCalendar the only write here whose effect goes beyond the database.
 */
package io.dalnovex.braceletone.data.implementations

import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.UserModel
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.UserRepository
import io.dalnovex.braceletone.helpers.PlainStore
import io.dalnovex.braceletone.helpers.getStringDateFromTimestamp

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl @Inject constructor(
    appDatabase: AppDatabase,
    private val plainStore: PlainStore,
    private val commandRepository: CommandRepository
) : UserRepository {
    private val userDao = appDatabase.userDao()
    private val womenCalendarDao = appDatabase.womenCalendarDao()

    override suspend fun insertUser(user: UserModel) = userDao.insert(arrayOf(user))

    override suspend fun updateUser(user: UserModel) = userDao.update(arrayOf(user))

    override suspend fun getUsers(): List<UserModel> = userDao.getAll()

    override fun getUsersAsFlow(): Flow<List<UserModel>> = userDao.getUsersAsFlow()

    override suspend fun deleteAll() = userDao.deleteAll()

    override fun isFirstStartWomenCalendar(): Boolean = plainStore.storeIsFirstStartWomenCalendar

    /**
     * Stores the one calendar row and, once it is complete, sends it to the band.
     */
    override suspend fun updateWomenCalendar(womenCalendarModel: WomenCalendarModel) {
        // The row is saved before the completeness check, so partial calendars are stored but not
        // sent.
        womenCalendarDao.insert(arrayOf(womenCalendarModel))
        with(womenCalendarModel) {
            // Only a full model is sent. The !! reads below throw if start, duration or cycleTime
            // is still null.
            if (isFull()) {
                // isOpen is an int flag: 1 maps to true and any other value to false. start is
                // formatted as a yyyyMMdd date string.
                commandRepository.sendMenstruationInfo(
                    isOpen == 1, getStringDateFromTimestamp(start!!, "yyyyMMdd"), duration!!, cycleTime!!
                )
            }
        }
    }

    override suspend fun getWomenCalendar(): WomenCalendarModel = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher. An empty table yields a default-constructed model rather than
        // null.
        womenCalendarDao.getWomenCalendar().firstOrNull() ?: WomenCalendarModel()
    }
}
