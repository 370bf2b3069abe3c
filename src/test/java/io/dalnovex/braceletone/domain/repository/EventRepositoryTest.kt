/*
 * Feeds band events through the default EventBus into a real EventRepository backed by an
 * in-memory Room database. It reads the stored rows back through the DAO flows and
 * StoreRepository. The fields are built in dependency order: database, DAO, notification and prefs
 * helpers, the user repository, and last the event repository. That repository stays subscribed to
 * the bus until tearDown unregisters it. Every read goes through await, because the stored values
 * appear only after the repository's own work.
 */
package io.dalnovex.braceletone.domain.repository

import android.app.Application
import androidx.room.Room
import fastble.event.CurrentDataEvent
import fastble.event.SleepInfoW2
import fastble.event.StepsHourEvent
import fastble.event.measure.MeasureBloodOxygenEvent
import fastble.event.measure.MeasureBloodPressureEvent
import fastble.event.measure.MeasureHeartRateEvent
import fastble.event.measure.MeasureTemperatureEvent
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.data.implementations.DevicesRepositoryImpl
import io.dalnovex.braceletone.data.implementations.UserRepositoryImpl
import io.dalnovex.braceletone.domain.models.MeasuresAdjustments
import io.dalnovex.braceletone.domain.models.UserModel
import io.dalnovex.braceletone.helpers.PlainStore
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.helpers.getDayTimeInMillis
import io.dalnovex.braceletone.helpers.getDayWithoutTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Band events posted on the bus, stored by EventRepository and read back by the flows the detail screens use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventRepositoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.dayMeasuresDAO()
    private val notifications = MeasurementNotificationRepository()
    private val prefs = SharedPreferencesServicer(app)
    private val users = UserRepositoryImpl(db, PlainStore(app), CommandRepository(notifications, prefs, app))
    /**
     * The database, DAO and helpers above must already exist when this line runs, which is why it
     * is the last field.
     */
    private val repository = EventRepository(dao, DevicesRepositoryImpl(db), notifications, prefs, db.adjustmentDao(), users, app)

    @After
    fun tearDown() {
        // Unregistering before closing the database keeps this repository from receiving the next
        // test's events on the shared default bus.
        EventBus.getDefault().unregister(repository)
        db.close()
    }

    /** Waits for the repository's IO work: reads until a value is there. */
    private fun <T> await(read: suspend () -> T?): T {
        // About 250 rounds of 20 ms, roughly five seconds; a null read means not stored yet, and
        // the first non-null value is returned.
        repeat(250) {
            runBlocking { read() }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing stored")
    }

    private fun post(event: Any) = EventBus.getDefault().post(event)

    @Test
    fun aDayOfBandReadingsIsReadBackByTheDetailFlows() {
        // Each measurement carries year, month, day, hour and minute followed by its readings;
        // pressure is given as 80 then 120.
        post(MeasureHeartRateEvent(2026, 3, 5, 9, 30, 72))
        post(MeasureBloodPressureEvent(2026, 3, 5, 9, 30, 80, 120))
        post(MeasureBloodOxygenEvent(2026, 3, 5, 9, 30, 97))
        post(MeasureTemperatureEvent(2026, 3, 5, 9, 30, 36.5f))
        val pulse = await { dao.getPulseFlow().first().firstOrNull() }
        // With no adjustment stored, the pulse stays 72; the time helper takes day, month, year,
        // hour and minute, in that order.
        assertEquals(listOf(72, getDayTimeInMillis(5, 3, 2026, 9, 30)), listOf(pulse.pulseWithAdjustment, pulse.time))
        val pressure = await { dao.getPressureFlow().first().firstOrNull() }
        // The assertion shows the event's 120 stored as systolic and its 80 as diastolic.
        assertEquals(listOf(120, 80), listOf(pressure.systolicPressureWithAdjustment, pressure.diastolicPressureWithAdjustment))
        assertEquals(97, await { dao.getOxygenFlow().first().firstOrNull() }.oxygen)
        assertEquals(36.5, await { dao.getTemperatureFlow().first().firstOrNull() }.temperatureWithAdjustment!!, 0.001)

        post(StepsHourEvent(2026, 3, 5, 9, 1000, 200, 0, 0.0))
        val day = await { dao.getDayMeasureFlow().first().singleOrNull { it.steps > 0 } }
        // The day's 1200 steps come from the 1000 and 200 in the hour event, and the day row is
        // keyed by the date without time.
        assertEquals(listOf(1200, getDayWithoutTime(5, 3, 2026)), listOf(day.steps, day.date))
        // The hour row for this day is stamped at 09:00.
        assertEquals(getDayTimeInMillis(5, 3, 2026, 9), dao.getDayWithHours(day.dayMeasureId).single().hours.single().time)

        // deep, light and REM sleep, one after the other from 14:00
        post(SleepInfoW2(getDayTimeInMillis(5, 3, 2026, 14), 0, 0, 60, 120, 30))
        // Waits until all three segments are stored before StoreRepository builds the summary from
        // them.
        await { dao.getDayWithSleepsFlow(day.dayMeasureId).first().singleOrNull()?.sleeps?.takeIf { it.size == 3 } }
        val sleep = runBlocking { StoreRepository(dao).subscribeOnSleep(getDayWithoutTime(5, 3, 2026)).first() }
        // 60 deep, 120 light and 30 REM minutes from 14:00 give 210 minutes in total, so 3 h 30, 1
        // h 0 deep, 2 h 0 fast and 0 h 30 REM, ending at 17:30.
        assertEquals(listOf("3", "30", "1", "0", "2", "0", "0", "30", "14:00", "17:30"), with(sleep) {
            listOf(sleepTimeHours, sleepTimeMinutes, deepSleepTimeHours, deepSleepTimeMinutes, fastSleepTimeHours,
                fastSleepTimeMinutes, remSleepTimeHours, remSleepTimeMinutes, startSleep, endSleep)
        })
    }

    @Test
    fun aSavedAdjustmentIsAveragedIntoLaterReadings() {
        // the repository stores an empty adjustment first; the settings dialog then saves the user's choice
        await { repository.measuresAdjustments }
        runBlocking { db.adjustmentDao().insert(MeasuresAdjustments(pulse = 80, systolicPressure = 130)) }
        // Waits until the repository has picked up the new pulse before posting readings.
        await { repository.measuresAdjustments?.pulse }
        post(MeasureHeartRateEvent(2026, 3, 5, 9, 30, 70))
        post(MeasureBloodPressureEvent(2026, 3, 5, 10, 0, 80, 120))
        // The reading and the adjustment are averaged: (70 + 80) / 2 = 75.
        assertEquals(75, await { dao.getPulseFlow().first().firstOrNull() }.pulseWithAdjustment)
        val pressure = await { dao.getPressureFlow().first().firstOrNull() }
        // Systolic gives (120 + 130) / 2 = 125; no diastolic adjustment was saved, so 80 stays as
        // it is.
        assertEquals(listOf(125, 80), listOf(pressure.systolicPressureWithAdjustment, pressure.diastolicPressureWithAdjustment))
    }

    @Test
    fun theR5sDayTotalsAreWorkedOutFromItsStepsAndTheUserWhileOtherBandsKeepTheirOwn() {
        // A user with height 170 and weight 70 is stored first, because the R5 totals below are
        // worked out from the user.
        runBlocking { users.insertUser(UserModel(id = 1, growth = 170, weight = 70)) }
        post(CurrentDataEvent(10000, 0, 0.0, 0, 0, 0, 0, "R5"))
        val today = await { dao.getDayMeasureFlow().first().singleOrNull { it.steps == 10000 } }
        // The R5 event carries zero energy and distance, so 504 and 6.97 are the values the
        // repository derives from 10000 steps and this user.
        assertEquals(504, today.energy)
        assertEquals(6.97, today.distance, 0.001)
        // The day's steps also land in a single hour row.
        assertEquals(10000, await { dao.getDayWithHours(today.dayMeasureId).single().hours.singleOrNull() }.steps)

        // An event without the R5 model name keeps the energy 120 and distance 2.1 it was sent
        // with.
        post(CurrentDataEvent(3000, 120, 2.1, 0, 0, 0, 0))
        val w5 = await { dao.getDayMeasureFlow().first().singleOrNull { it.steps == 3000 } }
        assertEquals(listOf(120, 2.1), listOf(w5.energy, w5.distance))
    }
}
