/*
 * Tests the Room schema and its DAOs on in-memory databases, the migration steps from 27 to 31 on
 * a raw SQLite database built by hand, and a real on-disk reopen from version 30. The migration
 * test creates the version-27 devices table itself. It runs the migration objects in order and
 * reads single rows back as strings and longs.
 */
package io.dalnovex.braceletone.data

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import io.dalnovex.braceletone.data.implementations.UserRepositoryImpl
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository
import io.dalnovex.braceletone.helpers.PlainStore
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new empty database; main-thread queries are allowed because the test
     * thread is the Robolectric main thread.
     */
    private fun inMemory() = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun alarmsRoundTrip() = runBlocking {
        val alarms = inMemory().alarmDao()
        val wakeUp = AlarmModel(1, true, 7, 30, "Подъём", "1111100")
        // Alarm 2 has forDevice set to false, and the following assertion shows getAll leaves it
        // out.
        alarms.insert(wakeUp, AlarmModel(2, true, 8, 0, "", "0000000", forDevice = false))
        // a second alarm under a stored id is ignored
        alarms.insert(AlarmModel(1, false, 9, 0, "", ""))
        assertEquals(listOf(wakeUp), alarms.getAll())
        alarms.update(wakeUp.copy(open = false, hour = 6))
        assertEquals(listOf(wakeUp.copy(open = false, hour = 6)), alarms.getAllAsFlow().first())
        // Deletion is by id, so only the id of the alarm is needed.
        alarms.delete(1)
        assertEquals(emptyList<AlarmModel>(), alarms.getAll())
    }

    @Test
    fun theWomenCalendarRoundTripsAsOneRow() = runBlocking {
        val notifications = MeasurementNotificationRepository()
        val prefs = SharedPreferencesServicer(app)
        val users = UserRepositoryImpl(inMemory(), PlainStore(app), CommandRepository(notifications, prefs, app))
        assertEquals(WomenCalendarModel(), users.getWomenCalendar())
        users.updateWomenCalendar(WomenCalendarModel(isOpen = 1, start = 1_770_000_000_000, cycleTime = 28, duration = 5))
        users.updateWomenCalendar(WomenCalendarModel(isOpen = 1, start = 1_772_000_000_000, cycleTime = 30, duration = 4))
        assertEquals(WomenCalendarModel(isOpen = 1, start = 1_772_000_000_000, cycleTime = 30, duration = 4), users.getWomenCalendar())
    }

    /** A database at [version] whose tables [create] makes, as the earlier migrations left them. */
    private fun openAt(version: Int, create: (SupportSQLiteDatabase) -> Unit): SupportSQLiteDatabase =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(app).name(null).callback(object : SupportSQLiteOpenHelper.Callback(version) {
                override fun onCreate(db: SupportSQLiteDatabase) = create(db)
                // A nameless database is always created new, so only onCreate runs and the upgrade
                // hook has nothing to do.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        ).writableDatabase

    /**
     * Reads only the first row; string columns come back as String and every other column as Long,
     * which is why INTEGER values are compared as 1L and 0L.
     */
    private fun SupportSQLiteDatabase.row(sql: String): List<Any> = query(sql).use { c ->
        c.moveToFirst()
        (0 until c.columnCount).map { if (c.getType(it) == Cursor.FIELD_TYPE_STRING) c.getString(it) else c.getLong(it) }
    }

    @Test
    fun olderStepsSetTheBandsFlagsFromItsProfileAndStep29To31KeepsOnlyTheDeviceColumns() {
        val db = openAt(27) {
            it.execSQL(
                "CREATE TABLE devices (id INTEGER NOT NULL, icon INTEGER NOT NULL, name TEXT NOT NULL, mac TEXT NOT NULL, " +
                    "battery INTEGER NOT NULL, needMeasureAllAtOnce INTEGER DEFAULT 0 NOT NULL, " +
                    "needToForceStopMeasure INTEGER DEFAULT 0 NOT NULL, womenCalendar INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(id))"
            )
        }
        // Only the five basic columns are given, so the three flag columns take their default 0.
        db.execSQL("INSERT INTO devices (id, icon, name, mac, battery) VALUES (3, 0, 'MS R5', 'C0:00:00:00:00:05', 77)")
        MIGRATION_27_28.migrate(db)
        // R5 measures oxygen; it can't sync sleep, reset, light the screen or take photos
        assertEquals(listOf(1L, 0L, 0L, 0L, 0L, 0L), db.row("SELECT oxygen, canMeasureOxygen, canSyncSleep, canResetBand, canControlLightScreen, canRemotePhoto FROM devices"))
        // The steps must run in order, each on the table the previous one left.
        MIGRATION_28_29.migrate(db)
        MIGRATION_29_30.migrate(db)
        MIGRATION_30_31.migrate(db)
        // SELECT * returning exactly five values shows that the later steps dropped every column
        // except id, icon, name, mac and battery.
        assertEquals(listOf(3L, 0L, "MS R5", "C0:00:00:00:00:05", 77L), db.row("SELECT * FROM devices"))
    }

    @Test
    fun aDatabaseAtVersion30OpensAt31WithItsData() {
        // Writes a band through Room at the current version, closes the database, then lowers its
        // stored user_version to 30 with the framework API.
        val band = DeviceModel(id = 1, name = "MS R5", mac = "C0:00:00:00:00:05", battery = 77)
        AppDatabase.buildDataSource(app).run {
            runBlocking { devicesDao().insert(listOf(band)) }
            close()
        }
        SQLiteDatabase.openDatabase(app.getDatabasePath("bracelet-database").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 30 }
        // Reopening through Room has to migrate from 30 to 31; the test checks that the band
        // survives and that the version reads 31 afterwards.
        val reopened = AppDatabase.buildDataSource(app)
        assertEquals(listOf(band.name), runBlocking { reopened.devicesDao().getAll() }.map { it.name })
        assertEquals(31, reopened.openHelper.readableDatabase.version)
    }
}
