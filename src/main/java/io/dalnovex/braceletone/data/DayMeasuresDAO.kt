/*
 * Keeps bracelet readings in Room grouped by calendar day: one DayMeasureModel row per date, plus
 * hour activity, pulse, oxygen, pressure, temperature and sleep rows that point to it through
 * dayMeasureId. Each findOrCreate writer first resolves or creates the day row, then builds the
 * reading's timestamp and inserts a child only when no row already has that exact time; the two
 * hour writers instead overwrite a stored hour. Readers join one day to one kind of child row and
 * sort by time, either once or as a Flow, while plain table scans serve whole-history views.
 * deleteAll empties the tables one after another.
 */
package io.dalnovex.braceletone.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import androidx.room.Update
import fastble.event.HourHrW2
import io.dalnovex.braceletone.domain.models.DayMeasureModel
import io.dalnovex.braceletone.domain.models.HourModel
import io.dalnovex.braceletone.domain.models.HourOfTheDay
import io.dalnovex.braceletone.domain.models.OxygenModel
import io.dalnovex.braceletone.domain.models.OxygenOfTheDay
import io.dalnovex.braceletone.domain.models.PressureModel
import io.dalnovex.braceletone.domain.models.PressureOfTheDay
import io.dalnovex.braceletone.domain.models.PulseModel
import io.dalnovex.braceletone.domain.models.PulseOfTheDay
import io.dalnovex.braceletone.domain.models.SleepModel
import io.dalnovex.braceletone.domain.models.SleepOfTheDay
import io.dalnovex.braceletone.domain.models.TemperatureModel
import io.dalnovex.braceletone.domain.models.TemperatureOfTheDay
import io.dalnovex.braceletone.helpers.getDayTimeInMillis
import io.dalnovex.braceletone.helpers.getDayWithoutTime
import io.dalnovex.braceletone.helpers.getTodayWithoutTime
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DayMeasuresDAO {

    @Transaction
    open suspend fun _findSleep(date: Date): SleepModel? {
        return findSleep(date)
    }

    @Query("DELETE FROM HrHourModel")
    abstract suspend fun deleteHours()

    @Query("DELETE FROM DayMeasureModel")
    abstract suspend fun deleteAllDayMeasures()

    @SkipQueryVerification
    @Query("SELECT DM.date, H.pulse, H.pulseAdjustment FROM DayMeasureModel DM INNER JOIN HrPulseModel H ON H.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY H.date ASC")
    abstract fun getPulseFlow(dayMeasureId: Long): Flow<List<PulseOfTheDay>>

    /**
     * Result columns are mapped to HourOfTheDay by name, which is why hourId is aliased to hour;
     * both the day's date and the hour's date are selected.
     */
    @SkipQueryVerification
    @Query("SELECT DM.date, H.hrhourid, H.hourId AS hour, H.step, H.kcal, H.distance, H.date FROM DayMeasureModel DM INNER JOIN HrHourModel H ON H.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY H.date ASC")
    abstract fun getHourFlow(dayMeasureId: Long): Flow<List<HourOfTheDay>>

    /**
     * Because of the inner join, a day with no oxygen rows, or an unknown dayMeasureId, emits an
     * empty list rather than null.
     */
    @SkipQueryVerification
    @Query("SELECT DM.date, O.bloodOxygen FROM DayMeasureModel DM INNER JOIN OxygenModel O ON O.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY O.date ASC")
    abstract fun getOxygenFlow(dayMeasureId: Long): Flow<List<OxygenOfTheDay>>

    @SkipQueryVerification
    @Query("SELECT DM.date, P.diastolicPressure, P.systolicPressure, P.diastolicPressureAdjustment, P.systolicPressureAdjustment FROM DayMeasureModel DM INNER JOIN PressureModel P ON P.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY P.date ASC")
    abstract fun getPressureFlow(dayMeasureId: Long): Flow<List<PressureOfTheDay>>

    @SkipQueryVerification
    @Query("SELECT DM.date, T.temperature, T.temperatureAdjustment FROM DayMeasureModel DM INNER JOIN TemperatureModel T ON T.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY T.date ASC")
    abstract fun getTemperatureFlow(dayMeasureId: Long): Flow<List<TemperatureOfTheDay>>

    /**
     * Sorted by startDate, since sleep rows carry a start and an end instead of a single date.
     */
    @SkipQueryVerification
    @Query("SELECT DM.date, S.sleepType, S.quality, S.startDate, S.endDate FROM DayMeasureModel DM INNER JOIN SleepModel S ON S.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY S.startDate ASC")
    abstract fun getSleepFlow(dayMeasureId: Long): Flow<List<SleepOfTheDay>>

    /**
     * Same query as getSleepFlow, but read once from a coroutine instead of observed.
     */
    @SkipQueryVerification
    @Query("SELECT DM.date, S.sleepType, S.quality, S.startDate, S.endDate FROM DayMeasureModel DM INNER JOIN SleepModel S ON S.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY S.startDate ASC")
    abstract suspend fun getSleep(dayMeasureId: Long): List<SleepOfTheDay>

    /**
     * This is a blocking call, not a suspend function.
     */
    @SkipQueryVerification
    @Query("SELECT DM.date, H.hourId AS hour, H.step, H.kcal, H.distance, H.date FROM DayMeasureModel DM INNER JOIN HrHourModel H ON H.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY H.date ASC")
    abstract fun getHourOfTheDay(dayMeasureId: Long): List<HourOfTheDay>

    /**
     * Like the other non-suspend list readers here, this runs synchronously on the calling thread,
     * and Room rejects it on the main thread unless the database allows main-thread queries.
     */
    @SkipQueryVerification
    @Query("SELECT DM.date, T.temperature, T.temperatureAdjustment FROM DayMeasureModel DM INNER JOIN TemperatureModel T ON T.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY T.date ASC")
    abstract fun getTemperatureOfTheDay(dayMeasureId: Long): List<TemperatureOfTheDay>

    @SkipQueryVerification
    @Query("SELECT DM.date, P.pulse, P.pulseAdjustment FROM DayMeasureModel DM INNER JOIN PulseModel P ON P.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY P.date ASC")
    abstract fun getPulseOfTheDay(dayMeasureId: Long): List<PulseOfTheDay>

    @SkipQueryVerification
    @Query("SELECT DM.date, P.diastolicPressure, P.systolicPressure, P.diastolicPressureAdjustment, P.systolicPressureAdjustment FROM DayMeasureModel DM INNER JOIN PressureModel P ON P.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY P.date ASC")
    abstract fun getPressureDay(dayMeasureId: Long): List<PressureOfTheDay>

    @SkipQueryVerification
    @Query("SELECT DM.date, O.bloodOxygen FROM DayMeasureModel DM INNER JOIN OxygenModel O ON O.dayMeasureId = dm.dayMeasureId WHERE DM.dayMeasureId = :dayMeasureId ORDER BY O.date ASC")
    abstract fun getOxygenOfTheDay(dayMeasureId: Long): List<OxygenOfTheDay>

    // The day with its rows, as the callers of getSleepFlow/getHourOfTheDay read it (those queries select
    // single rows, which Room can't fill into the day-with-list types)
    @Transaction
    @Query("SELECT * FROM DayMeasureModel WHERE dayMeasureId = :dayMeasureId")
    abstract fun getDayWithSleepsFlow(dayMeasureId: Long): Flow<List<SleepOfTheDay>>

    @Transaction
    @Query("SELECT * FROM DayMeasureModel WHERE dayMeasureId = :dayMeasureId")
    abstract fun getDayWithHours(dayMeasureId: Long): List<HourOfTheDay>

    /**
     * Emits the full list of days again each time DayMeasureModel changes.
     */
    @Query("SELECT * FROM DayMeasureModel")
    abstract fun getDayMeasureFlow(): Flow<List<DayMeasureModel>>

    @Query("SELECT * FROM HrPulseModel")
    abstract fun getPulseFlow(): Flow<List<PulseModel>>

    @Query("SELECT * FROM OxygenModel")
    abstract fun getOxygenFlow(): Flow<List<OxygenModel>>

    @Query("SELECT * FROM PressureModel")
    abstract fun getPressureFlow(): Flow<List<PressureModel>>

    @Query("SELECT * FROM TemperatureModel")
    abstract fun getTemperatureFlow(): Flow<List<TemperatureModel>>

    @Query("DELETE FROM SleepModel")
    abstract suspend fun deleteSleeps()

    @Query("SELECT * FROM HrPulseModel")
    abstract suspend fun getPulses(): List<PulseModel>

    @Query("SELECT * FROM DayMeasureModel")
    abstract suspend fun getAll(): List<DayMeasureModel>

    /**
     * Matching is by equality on date, so both findOrCreateHour versions find an earlier row only
     * when the stored timestamp is exactly the same.
     */
    @Query(value = "SELECT * FROM HrHourModel WHERE date = :date")
    abstract suspend fun findHour(date: Date): HourModel?

    @Query(value = "SELECT * FROM HrPulseModel WHERE date = :date")
    abstract suspend fun findPulse(date: Date): PulseModel?

    @Query(value = "SELECT * FROM SleepModel WHERE startDate = :date")
    abstract suspend fun findSleep(date: Date): SleepModel?

    @Query(value = "SELECT * FROM OxygenModel WHERE date = :date")
    abstract suspend fun findOxygen(date: Date): OxygenModel?

    @Query(value = "SELECT * FROM TemperatureModel WHERE date = :date")
    abstract suspend fun findTemp(date: Date): TemperatureModel?

    @Query(value = "SELECT * FROM PressureModel WHERE date = :date")
    abstract suspend fun findPressure(date: Date): PressureModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(vararg dayMeasure: DayMeasureModel)

    /**
     * Receives either a fresh HourModel or a copy of a stored one; with REPLACE a copy overwrites
     * the row whose key it shares.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHour(step: HourModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPulse(pulse: PulseModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSleep(sleep: SleepModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertOxygen(oxygen: OxygenModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTemperature(temperature: TemperatureModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPressure(pressure: PressureModel)

    /**
     * Updates rows by primary key; models whose key is not in the table change nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(vararg dayMeasure: DayMeasureModel)

    /**
     * Emits null while no day has this date and emits again once such a row is inserted.
     */
    @Query("SELECT * FROM DayMeasureModel WHERE date = :date")
    abstract fun findByDateFlow(date: Date): Flow<DayMeasureModel?>

    /**
     * The findOrCreate methods below still call it themselves and treat null as the signal to
     * create the day.
     */
    @Query("SELECT * FROM DayMeasureModel WHERE date = :date")
    @Deprecated("Please use findOrCreate variations of this function, if you want to take this model")
    abstract suspend fun findByDate(date: Date): DayMeasureModel?

    open suspend fun createDayMeasure(
        date: Date,
        steps: Int = 0,
        energy: Int = 0,
        distance: Double = 0.0
    ): DayMeasureModel {
        // The passed counters are stored only here, when the day row is new.
        insert(
            DayMeasureModel(
                date = date,
                steps = steps,
                distance = distance,
                energy = energy
            )
        )
        // Reads the row back by date so the returned model carries the id the database assigned;
        // the model handed to insert is not returned.
        return findOrCreateDayMeasure(date)
    }

    //DayMeasureModel
    open suspend fun findOrCreateDayMeasure(
        day: Int,
        month: Int,
        year: Int,
        steps: Int = 0,
        energy: Int = 0,
        distance: Double = 0.0
    ): DayMeasureModel {
        // findByDate compares dates by equality, so every lookup of a given day has to go through
        // this same helper to reach the same row.
        val date = getDayWithoutTime(day = day, month = month, year = year)
        // When the day is missing, the counters go to createDayMeasure; when it exists, they are
        // ignored and the stored values stay.
        findByDate(
            date = date
        ) ?: return createDayMeasure(date, steps, energy, distance)
        return findByDate(date)!!
    }

    open suspend fun findOrCreateOxygen(
        day: Int,
        month: Int,
        year: Int,
        hours: Int,
        minutes: Int = 0,
        bloodOxygen: Int
    ): OxygenModel? {
        // The day is resolved first so a new reading can reference its dayMeasureId; this happens
        // even when the reading itself already exists.
        val parsedDay = findOrCreateDayMeasure(day, month, year)
        val date = getDayTimeInMillis(day, month, year, hours, minutes)
        // A reading already stored at this time is kept unchanged, so bloodOxygen is written only
        // for a new time.
        findOxygen(date) ?: insertOxygen(
            OxygenModel(
                oxygen = bloodOxygen,
                time = date,
                dayMeasuresId = parsedDay.dayMeasureId
            )
        )
        // Returns the row read back, which is the older value when that time was already taken.
        return findOxygen(date)
    }

    open suspend fun findOrCreateTemperature(
        day: Int,
        month: Int,
        year: Int,
        hours: Int,
        minutes: Int = 0,
        temperature: Double,
        adjustment: Double?
    ) {
        val parsedDay = findOrCreateDayMeasure(day, month, year)
        val date = getDayTimeInMillis(day, month, year, hours, minutes)
        // The threshold is tested before the lookup, but either branch inserts only when findTemp
        // returns null. Example: 9.5 is stored as 38.0, while 10.0 is stored as 10.0.
        if (temperature < 10) {
            findTemp(date) ?: insertTemperature(
                TemperatureModel(
                    temperature = temperature * 4, // values below 10 are stored multiplied by 4
                    adjustment = adjustment,
                    time = date,
                    dayMeasuresId = parsedDay.dayMeasureId
                )
            )
        } else {
            findTemp(date) ?: insertTemperature(
                TemperatureModel(
                    temperature = temperature,
                    adjustment = adjustment,
                    time = date,
                    dayMeasuresId = parsedDay.dayMeasureId
                )
            )
        }
    }

    open suspend fun findOrCreateBloodPressure(
        day: Int,
        month: Int,
        year: Int,
        hours: Int,
        minutes: Int = 0,
        diastolicPressure: Int,
        systolicPressure: Int,
        adjustmentDiastolicPressure: Int?,
        adjustmentSystolicPressure: Int?
    ) {
        val parsedDay = findOrCreateDayMeasure(day, month, year)
        val date = getDayTimeInMillis(day, month, year, hours, minutes)
        // A reading at an already stored time is skipped entirely, adjustments included.
        findPressure(date) ?: insertPressure(
            PressureModel(
                systolicPressure = systolicPressure,
                diastolicPressure = diastolicPressure,
                adjustmentDiastolicPressure = adjustmentDiastolicPressure,
                adjustmentSystolicPressure = adjustmentSystolicPressure,
                time = date,
                dayMeasuresId = parsedDay.dayMeasureId
            )
        )
    }

    @Transaction
    open suspend fun findOrCreateSleep(
        day: Int,
        month: Int,
        year: Int,
        hours: Int,
        minutes: Int,
        sleepId: Int,
        sleepTime: Int,
        braceletModel: String
    ) {
        val currentDate = getTodayWithoutTime()
        // The last argument is true only for hours above 18, e.g. 19 or 23, but not 18.
        val startDate = getDayTimeInMillis(day, month, year, hours, minutes, hours > 18)
        // sleepTime is added to the minute argument, so a start at minute 30 with sleepTime 45
        // passes 75 minutes to the helper.
        val endDate = getDayTimeInMillis(day, month, year, hours, minutes + sleepTime)
        // sleep that started at least 6 hours before today's midnight belongs to its own day,
        // otherwise it belongs to today
        val parsedDay = if (currentDate.time - startDate.time >= 21600000) {
            // Example: if startDate falls at 18:00 on the previous day, the gap to today's
            // midnight is exactly 21600000 ms, and >= puts the sleep on that previous day; 18:01
            // would put it on today.
            val dateTimeOfSleepStart = getDayTimeInMillis(day, month, year)
            findOrCreateDayMeasure(dateTimeOfSleepStart)
        } else {
            findOrCreateDayMeasure(currentDate)
        }
        // A sleep with the same startDate is kept as stored, and the type, duration and bracelet
        // model from this call are dropped.
        _findSleep(startDate) ?: insertSleep(
            SleepModel(
                sleepType = sleepId,
                sleepStart = startDate,
                sleepEnd = endDate,
                dayMeasuresId = parsedDay.dayMeasureId,
                sleepTime = sleepTime,
                braceletModel = braceletModel
            )
        )
    }

    open suspend fun findOrCreateTodayMeasure(): DayMeasureModel {
        val todayDate = getTodayWithoutTime()
        // Gives the same result as findOrCreateDayMeasure(getTodayWithoutTime()).
        return findByDate(todayDate) ?: createDayMeasure(getTodayWithoutTime())
    }

    open suspend fun findOrCreateHour(hourInfo: HourHrW2) {
        // Calendar uses the device's default time zone, so the day chosen for an hour depends on
        // that zone.
        val calendar = Calendar.getInstance()
        calendar.time = hourInfo.date
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is zero-based, so a March date gives 2 and month becomes 3.
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        val parsedDay = findOrCreateDayMeasure(day = day, month = month, year = year)
        val date = hourInfo.date
        // The event's date is looked up exactly as received; no rounding to the hour happens here.
        val foundHour = findHour(date)
        // update the record already stored for this hour, or create a new one
        val correctHour = foundHour?.copy(
            steps = hourInfo.step,
            energy = (hourInfo.calorie * 1000).toInt(),
            distance = hourInfo.distance
        )
            ?: HourModel(
                steps = hourInfo.step,
                energy = (hourInfo.calorie * 1000).toInt(), // kcal -> cal
                distance = hourInfo.distance,
                time = hourInfo.date,
                dayMeasuresId = parsedDay.dayMeasureId
            )
        // copy keeps the stored row's other fields, so with REPLACE this write overwrites that
        // hour, while a new model becomes a new row. Energy is truncated, e.g. 1.2345 kcal becomes
        // 1234.
        insertHour(correctHour)
    }

    /**
     * When the caller passes no distance, it defaults to step × 0.0007, e.g. 10000 steps give 7.0.
     */
    open suspend fun findOrCreateHour(
        braceletModel: String,
        day: Int,
        month: Int,
        year: Int,
        hours: Int,
        step: Int,
        kcal: Int,
        distance: Double = (step.toDouble() * 0.0007)
    ) {
        val parsedDay = findOrCreateDayMeasure(day, month, year)
        // No minutes are passed, so calls with the same day and hours build the same arguments and
        // reach the same stored hour.
        val date = getDayTimeInMillis(day, month, year, hours)
        val foundHour = findHour(date)
        // update the record already stored for this hour, or create a new one
        val correctHour = foundHour?.copy(steps = step, energy = kcal, distance = distance)
            ?: HourModel(
                braceletModel = braceletModel,
                steps = step,
                energy = kcal,
                distance = distance,
                time = date,
                dayMeasuresId = parsedDay.dayMeasureId
            )
        // Unlike the event overload, kcal is stored as given without scaling, and braceletModel is
        // set only on a newly created row because the copy leaves it as stored.
        insertHour(correctHour)
    }

    open suspend fun findOrCreatePulse(
        day: Int,
        month: Int,
        year: Int,
        hours: Int,
        minutes: Int = 0,
        pulse: Int,
        adjustment: Int?,
    ) {
        val parsedDay = findOrCreateDayMeasure(day, month, year)
        val date = getDayTimeInMillis(day, month, year, hours, minutes)
        // A pulse at an already stored time keeps its first value and adjustment.
        findPulse(date) ?: insertPulse(
            PulseModel(
                pulse = pulse,
                adjustment = adjustment,
                time = date,
                dayMeasuresId = parsedDay.dayMeasureId
            )
        )
    }

    /**
     * Creates the day with zero counters when no row has this exact date.
     */
    open suspend fun findOrCreateDayMeasure(date: Date): DayMeasureModel {
        return findByDate(date) ?: createDayMeasure(date)
    }

    open suspend fun deleteAll() {
        deleteAllDayMeasures()
        deleteHours()
        deleteOxygens()
        deletePressures()
        deletePulses()
        deleteSleeps()
        deleteTemperatures()
    }

    /**
     * Clears HrPulseModel, the table read by findPulse, getPulses and the pulse table scan.
     */
    @Query("DELETE FROM HrPulseModel")
    abstract suspend fun deletePulses()

    @Query("DELETE FROM TemperatureModel")
    abstract suspend fun deleteTemperatures()

    @Query("DELETE FROM PressureModel")
    abstract suspend fun deletePressures()

    @Query("DELETE FROM OxygenModel")
    abstract suspend fun deleteOxygens()
}
