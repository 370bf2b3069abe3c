/*
 * Receives bracelet events from the default EventBus and turns them into database rows, shared
 * flows for the UI, and phone-side actions. The singleton registers itself in init and asks
 * dayMeasuresRepository for today's record. It also keeps measuresAdjustments in step with the
 * adjustment table, so pulse, pressure and temperature rows are stored next to the current
 * offsets. Subscribers are called on the main thread and move database work onto IO coroutines.
 * Single and real-time readings are stamped with their arrival time and today's day record, while
 * Measure, timed and sleep events carry the bracelet's own day, month, year and hour. Find-phone
 * rings and vibrates for ten seconds, and it shares a one-second gate with music control, so
 * repeats inside that second are ignored.
 */
package io.dalnovex.braceletone.domain.repository

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.KeyEvent

import fastble.TimingMeasurementEvent
import fastble.event.BatteryEvent
import fastble.event.CurrentDataEvent
import fastble.event.DayHrW2
import fastble.event.FindPhoneEvent
import fastble.event.HourHrW2
import fastble.event.MusicControlEvent
import fastble.event.OnceKeyMeasureEvent
import fastble.event.RealTime.RealTimeBloodOxygenEvent
import fastble.event.RealTime.RealTimeBloodPressureEvent
import fastble.event.RealTime.RealTimeHeartRateEvent
import fastble.event.RealTime.RealTimeTemperatureEvent
import fastble.event.Single.EcgFailEvent
import fastble.event.Single.EcgFinishEvent
import fastble.event.Single.EcgPulseEvent
import fastble.event.Single.SingleBloodOxygenEvent
import fastble.event.Single.SingleBloodPressureEvent
import fastble.event.Single.SingleHeartRateEvent
import fastble.event.Single.SingleImmunityEvent
import fastble.event.Single.SingleTemperatureEvent
import fastble.event.SleepEvent
import fastble.event.SleepInfoW2
import fastble.event.SleepTimeInfoW3
import fastble.event.StepsHourEvent
import fastble.event.SyncEvent
import fastble.event.TakePhotoEvent
import fastble.event.TodayRealtimeHrW2
import fastble.event.measure.MeasureBloodOxygenEvent
import fastble.event.measure.MeasureBloodPressureEvent
import fastble.event.measure.MeasureHeartRateEvent
import fastble.event.measure.MeasureImmunityEvent
import fastble.event.measure.MeasureTemperatureEvent
import fastble.model.DeviceInfoEvent
import fastble.model.DeviceOtherInfoEvent

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.AdjustmentDAO
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.domain.models.EcgSealed
import io.dalnovex.braceletone.domain.models.MeasuresAdjustments
import io.dalnovex.braceletone.domain.models.OxygenModel
import io.dalnovex.braceletone.domain.models.PressureModel
import io.dalnovex.braceletone.domain.models.PulseModel
import io.dalnovex.braceletone.domain.models.TemperatureModel
import io.dalnovex.braceletone.helpers.getDateForCurrentHour
import io.dalnovex.braceletone.helpers.TAG
import io.dalnovex.braceletone.helpers.getTodayWithoutTime
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer

import io.dalnovex.braceletone.ui.main.settings.user.UserInfoConstants
import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The singleton scope matters because init registers the instance with EventBus: a second instance
 * would also subscribe, and every event would be stored twice.
 */
@Singleton
class EventRepository @Inject constructor(
    val dayMeasuresRepository: DayMeasuresDAO,
    val devicesRepository: DevicesRepository,
    private val measurementNotificationRepository: MeasurementNotificationRepository,
    private val sharedPreferencesServicer: SharedPreferencesServicer,
    private val adjustmentDAO: AdjustmentDAO,
    private val userRepository: UserRepository,
    private val context: Context,
) {
    /**
     * Cached adjustment row, written only by the collector in init. It stays null until that
     * collector first delivers a value, and readings stored before then carry null adjustments.
     * Oxygen rows never use it.
     */
    var measuresAdjustments: MeasuresAdjustments? = null

    /*Music control settings*/
    private val musicControlCDT: CountDownTimer = object : CountDownTimer(1000, 500) {
        // Ticks are ignored; only the end of the one-second countdown matters.
        override fun onTick(millisUntilFinished: Long) {}

        // When the countdown ends the gate reopens. onMusicControlEvent and onFindPhoneEvent close
        // the gate and start this timer, so at most one of those actions runs per second, and
        // requests in between are dropped rather than queued.
        override fun onFinish() {
            canControlMusic = true
        }
    }
    /**
     * Shared gate for music commands and find-phone; true means the next request may act.
     */
    private var canControlMusic = true

    /* Find phone settings */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Ten-second stop for the find-phone alert, started by playRingtone. It halts the looping
     * player and the vibration even when the job that started them was cancelled before reaching
     * stopRingtone.
     */
    private val searchPhoneCDT: CountDownTimer = object : CountDownTimer(10000, 500) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Checking isPlaying first keeps stop() away from a player that was never prepared, a
            // state in which MediaPlayer rejects stop(). The player itself is kept, and the next
            // configureMediaPlayer releases it.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            vibrator?.cancel()
        }
    }
    /**
     * Set by playRingtone and cleared by stopRingtone; the timer's onFinish cancels whatever
     * vibrator is held here.
     */
    private var vibrator: Vibrator? = null

    /**
     * These shared flows have no replay and no buffer. emit suspends until every current collector
     * has taken the value, and a value emitted while nobody collects is lost. Each emit runs in
     * its own coroutine, so the main-thread subscribers never wait on a collector.
     */
    private val _ecgEvents = MutableSharedFlow<EcgSealed>()
    val ecgEvents = _ecgEvents.asSharedFlow()

    /**
     * Sync progress, forwarded unchanged from onSyncEvent.
     */
    private val _sync = MutableSharedFlow<SyncEvent>()
    val sync = _sync.asSharedFlow()

    /**
     * Emits true once per shutter press from the bracelet; the value carries nothing else.
     */
    private val _takePhoto = MutableSharedFlow<Boolean>()
    val takePhoto = _takePhoto.asSharedFlow()

    private val adjustmentsFlow = adjustmentDAO.flow
    /**
     * Shared IO scope that nothing in this class cancels, so work launched on it outlives any
     * screen. Other handlers create a fresh IO scope per event, which behaves the same way.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Forwards an ECG event to ecgEvents from a fresh IO coroutine, so the caller returns at once.
     * Because each event gets a separate launch, two quick events are not guaranteed to reach
     * collectors in the order they were posted.
     */
    fun postEvent(event: EcgSealed) {
        CoroutineScope(Dispatchers.IO).launch {
            _ecgEvents.emit(event)
        }
    }

    /**
     * Starts as an idle placeholder so the first cancel() has a job to act on; afterwards it holds
     * the most recent find-phone coroutine.
     */
    private var findPhoneJob: Job = Job()

    /**
     * EventBus registration makes the subscriber methods live at once, before either launched
     * coroutine has finished. Events that arrive that early are stored with measuresAdjustments
     * still null.
     */
    init {
        EventBus.getDefault().register(this)
        CoroutineScope(Dispatchers.IO).launch {
            // Today's record is requested up front. The handlers below still call
            // findOrCreateDayMeasure themselves, so they do not depend on this call having
            // finished.
            dayMeasuresRepository.findOrCreateTodayMeasure()
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Collects for as long as the process runs. A null emission means the table has no row
            // yet: a default MeasuresAdjustments is inserted and read back by the returned id, so
            // the cache holds the values as they were stored.
            adjustmentDAO.flow.collect {
                when (it) {
                    null -> {
                        val insertadjustmentId = adjustmentDAO.insert(MeasuresAdjustments())
                        measuresAdjustments = adjustmentDAO.findById(insertadjustmentId)
                    }
                    else -> {
                        measuresAdjustments = it
                        Log.d("12345", "collect() measuresAdjustments: $it")
                    }
                }
            }
        }
    }

    /*                                      OnceKeyMeasureEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnceKeyMeasureEvent(event: OnceKeyMeasureEvent) {
        // Closes the pending measurement on the notification side before anything is stored. This
        // runs on the main thread, as in the other single-measure handlers.
        measurementNotificationRepository.finishMeasure()
        with(event) {
            Log.d("12345", "onOnceKeyMeasureEvent bloodOxygen: ${bloodOxygen}")
            Log.d("12345", "onOnceKeyMeasureEvent heartRate: ${heartRate}")
            Log.d("12345", "onOnceKeyMeasureEvent Pressure: ${systolicPressure}/${diastolicPressure}")

            // One coroutine and one measureTime serve all three rows, so oxygen, pulse and
            // pressure from one key press share a timestamp and a day record, and they are written
            // in this order.
            CoroutineScope(Dispatchers.IO).launch {
                // Readings land in the day they arrive, not in a day reported by the bracelet: a
                // result that arrives just after midnight counts for the new day.
                val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(getTodayWithoutTime())
                val measureTime = Date()

                // Oxygen is stored raw; unlike pulse and pressure, it carries no adjustment value.
                dayMeasuresRepository.insertOxygen(
                    OxygenModel(
                        oxygen = bloodOxygen,
                        time = measureTime,
                        dayMeasuresId = dayMeasure.dayMeasureId
                    )
                )
                dayMeasuresRepository.insertPulse(
                    PulseModel(
                        pulse = heartRate,
                        adjustment = measuresAdjustments?.pulse,
                        time = measureTime,
                        dayMeasuresId = dayMeasure.dayMeasureId
                    )
                )
                dayMeasuresRepository.insertPressure(
                    PressureModel(
                        systolicPressure = systolicPressure,
                        diastolicPressure = diastolicPressure,
                        adjustmentDiastolicPressure = measuresAdjustments?.diastolicPressure,
                        adjustmentSystolicPressure = measuresAdjustments?.systolicPressure,
                        time = measureTime,
                        dayMeasuresId = dayMeasure.dayMeasureId
                    )
                )
            }
        }
    }

    /*                                      SingleHeartRateEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleHeartRateEvent(event: SingleHeartRateEvent) {
        measurementNotificationRepository.finishMeasure()
        with(event) {
            Log.d("12345", "onSingleHeartRateEvent heartRate: ${heartRate}")
            CoroutineScope(Dispatchers.IO).launch {
                val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(getTodayWithoutTime())
                // The time used is the moment the coroutine runs, not a time taken from the event.
                val measureTime = Date()
                dayMeasuresRepository.insertPulse(
                    PulseModel(
                        pulse = heartRate,
                        adjustment = measuresAdjustments?.pulse,
                        time = measureTime,
                        dayMeasuresId = dayMeasure.dayMeasureId
                    )
                )
            }
        }
    }

    /*                                      SingleBloodOxygenEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleBloodOxygenEvent(event: SingleBloodOxygenEvent) {
        measurementNotificationRepository.finishMeasure()
        with(event) {
            Log.d("12345", "onSingleBloodOxygenEvent bloodOxygen: ${bloodOxygen}")
            CoroutineScope(Dispatchers.IO).launch {
                val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(getTodayWithoutTime())
                val measureTime = Date()
                dayMeasuresRepository.insertOxygen(
                    OxygenModel(
                        oxygen = bloodOxygen,
                        time = measureTime,
                        dayMeasuresId = dayMeasure?.dayMeasureId
                    )
                )
            }
        }
    }

    /*                                     TakePhotoEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakePhotoEvent(event: TakePhotoEvent) {
        // Uses the shared scope; if no screen is collecting takePhoto, the press is dropped.
        scope.launch {
            _takePhoto.emit(true)
        }
    }

    /*                                      SingleBloodPressureEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleBloodPressureEvent(event: SingleBloodPressureEvent) {
        measurementNotificationRepository.finishMeasure()
        with(event) {
            Log.d("12345", "onSingleBloodPressureEvent BloodPressure: ${systolicPressure}/${diastolicPressure}")
            // Systolic and diastolic adjustments are both read from the cached row when this
            // coroutine runs, so a change to the adjustments between arrival and storage is picked
            // up.
            CoroutineScope(Dispatchers.IO).launch {
                val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(getTodayWithoutTime())
                val measureTime = Date()
                dayMeasuresRepository.insertPressure(
                    PressureModel(
                        systolicPressure = systolicPressure,
                        diastolicPressure = diastolicPressure,
                        adjustmentSystolicPressure = measuresAdjustments?.systolicPressure,
                        adjustmentDiastolicPressure = measuresAdjustments?.diastolicPressure,
                        time = measureTime,
                        dayMeasuresId = dayMeasure.dayMeasureId
                    )
                )
            }
        }
    }

    /*                                       SingleTemperatureEvent */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleTemperatureEvent(event: SingleTemperatureEvent) {
        measurementNotificationRepository.finishMeasure()
        with(event) {
            Log.d("12345", "onSingleTemperatureEvent temperature: ${temperature}")
            CoroutineScope(Dispatchers.IO).launch {
                val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(getTodayWithoutTime())
                val measureTime = Date()
                dayMeasuresRepository.insertTemperature(
                    TemperatureModel(
                        temperature = temperature.toDouble(),
                        adjustment = measuresAdjustments?.temperature,
                        time = measureTime,
                        dayMeasuresId = dayMeasure.dayMeasureId
                    )
                )
            }
        }
    }

    /*                                       SingleImmunityEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleImmunityEvent(event: SingleImmunityEvent) {
        // Immunity readings are only logged; no row is written for them.
        with(event) {
            Log.d("12345", "onSingleImmunityEvent immunity: ${immunity}")
        }
    }

    /*                                       RealTimeHeartRateEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeHeartRateEvent(event: RealTimeHeartRateEvent) {
        // Unlike the single-reading handlers, this does not call finishMeasure. Each real-time
        // reading becomes its own PulseModel row, stamped with its arrival time.
        with(event) {
            Log.d("12345", "onRealTimeHeartRateEvent heartRate: ${heartRate}")
            CoroutineScope(Dispatchers.IO).launch {
                val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(getTodayWithoutTime())
                val measureTime = Date()
                dayMeasuresRepository.insertPulse(
                    PulseModel(
                        pulse = heartRate,
                        adjustment = measuresAdjustments?.pulse,
                        time = measureTime,
                        dayMeasuresId = dayMeasure.dayMeasureId
                    )
                )
            }
        }
    }

    /*                                      RealTimeBloodOxygenEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeBloodOxygenEvent(event: RealTimeBloodOxygenEvent) {
        // Only logged; real-time oxygen is not stored, unlike real-time pulse and temperature.
        with(event) {
            Log.d("12345", "onRealTimeBloodOxygenEvent bloodOxygen: ${bloodOxygen}")
        }
    }

    /*                                      RealTimeBloodPressureEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeBloodPressureEvent(event: RealTimeBloodPressureEvent) {
        with(event) {
            // Real-time pressure is likewise only logged.
            Log.d("12345", "onRealTimeBloodPressureEvent Pressure: ${systolicPressure}/${diastolicPressure}")
        }
    }

    /*                                      RealTimeTemperatureEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeTemperatureEvent(event: RealTimeTemperatureEvent) {
        with(event) {
            Log.d("12345", "onRealTimeTemperatureEvent temperature: ${temperature}")

            CoroutineScope(Dispatchers.IO).launch {
                val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(getTodayWithoutTime())
                val measureTime = Date()
                dayMeasuresRepository.insertTemperature(
                    TemperatureModel(
                        temperature = temperature.toDouble(),
                        adjustment = measuresAdjustments?.temperature,
                        time = measureTime,
                        dayMeasuresId = dayMeasure.dayMeasureId
                    )
                )
            }
        }
    }

    /**
     * Integer formula that uses the first stored user's height and weight, or the defaults when
     * there is no user. Every division truncates, so the order of steps matters: 1000 steps,
     * growth 170 and weight 70 give 1000*170*41/100 = 69700, then *70/100000 = 48, then *1036/1000
     * = 49. The first product must stay within Int range, which at growth 170 holds up to about
     * 308,000 steps.
     */
    suspend fun calcCaloriesR5(steps: Int): Int {
        val user = userRepository.getUsers().firstOrNull()
        val growth = user?.growth ?: UserInfoConstants.DEFAULT_GROWTH
        val weight = user?.weight ?: UserInfoConstants.DEFAULT_WEIGHT.toInt()

        return (steps * growth * 41 / 100) * weight / 100000 * 1036 / 1000
    }

    suspend fun calcDistanceR5(steps: Int): Double {
        val user = userRepository.getUsers().firstOrNull()
        val growth = user?.growth ?: UserInfoConstants.DEFAULT_GROWTH
        // steps*growth is multiplied as Int before 41.0 turns it into Double. For example, 1000
        // steps at growth 170 give 170000*41/10^7 = 0.697.
        return steps * growth * 41.0 / 10000000.0
    }

    /*                                 CurrentDataEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentDataEvent(event: CurrentDataEvent) {
        scope.launch {
            handleCurrentDataEvent(event)
        }
    }

    /*                                  MeasureHeartRateEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeasureHeartRateEvent(event: MeasureHeartRateEvent) {
        // Measure events carry the bracelet's own day, month, year, hour and minute. These go
        // through findOrCreate calls keyed on that time, instead of inserting a row stamped with
        // the arrival time.
        with(event) {
            Log.d("12345", "onMeasureHeartRateEvent heartRate: ${heartRate}")
            CoroutineScope(Dispatchers.IO).launch {
                dayMeasuresRepository.findOrCreatePulse(day, month, year, hour, min, heartRate, measuresAdjustments?.pulse)
            }
        }
    }

    /*                                  MeasureBloodOxygenEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeasureBloodOxygenEvent(event: MeasureBloodOxygenEvent) {
        with(event) {
            Log.d("12345", "onMeasureBloodOxygenEvent ${day}.${month}.${year}  $hour:${min}  bloodOxygen: ${bloodOxygen}")
            CoroutineScope(Dispatchers.IO).launch {
                // No finishMeasure call here, unlike the pressure variant below, and oxygen passes
                // no adjustment.
                dayMeasuresRepository.findOrCreateOxygen(
                    day = day,
                    month = month,
                    year = year,
                    hours = hour,
                    minutes = min,
                    bloodOxygen = bloodOxygen
                )
            }
        }
    }

    /*                                  MeasureBloodPressureEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeasureBloodPressureEvent(event: MeasureBloodPressureEvent) {
        // Among the Measure handlers, only pressure closes the pending measurement.
        measurementNotificationRepository.finishMeasure()
        with(event) {
            Log.d("12345", "onMeasureBloodPressureEvent ${day}.${month}.${year}  $hour:${min}  Pressure: ${systolicPressure}/${diastolicPressure}")
            CoroutineScope(Dispatchers.IO).launch {
                dayMeasuresRepository.findOrCreateBloodPressure(
                    day = day,
                    month = month,
                    year = year,
                    hours = hour,
                    minutes = min,
                    diastolicPressure = diastolicPressure,
                    systolicPressure = systolicPressure,
                    adjustmentDiastolicPressure = measuresAdjustments?.diastolicPressure,
                    adjustmentSystolicPressure = measuresAdjustments?.systolicPressure
                )
            }
        }
    }

    /*                                  MeasureTemperatureEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeasureTemperatureEvent(event: MeasureTemperatureEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            handleMeasureTemperatureEvent(event)
        }
    }

    /*                                  MeasureImmunityEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeasureImmunityEvent(event: MeasureImmunityEvent) {
        with(event) {
            // Immunity from stored measurements is only logged.
            Log.d("12345", " onMeasureImmunityEvent ${day}.${month}.${year}  $hour:${min}  immunity: ${immunity}")
        }
    }

    /*                                   TimingMeasurementEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimingMeasurementEvent(event: TimingMeasurementEvent) {
        with(event) {
            Log.d("12345", "${day}.${month}.${year}  ${hour}:00  step: $step/kcal: $kcal")
            Log.d("12345", "${day}.${month}.${year}  ${hour}:00  bloodOxygen: $bloodOxygen/kcal: $kcal")
            Log.d("12345", "${day}.${month}.${year}  ${hour}:00  diastolicPressure: $diastolicPressure/systolicPressure: $systolicPressure")
            Log.d("12345", "${day}.${month}.${year}  ${hour}:00  fatigue: $fatigue")
            Log.d("12345", "${day}.${month}.${year}  ${hour}:00  heartRate: $heartRate")

            // All four writes run in one coroutine, in this order, each keyed on day, month, year
            // and hour with no minute. Steps and kcal go to the hour record; oxygen passes no
            // adjustment, while pressure and pulse take the cached ones.
            scope.launch {
                // Timed hourly records are stored as the "R3" band's.
                val braceletModel = "R3"
                dayMeasuresRepository.findOrCreateHour(braceletModel, day, month, year, hour, step, kcal)
                dayMeasuresRepository.findOrCreateOxygen(day, month, year, hour, bloodOxygen = bloodOxygen)
                dayMeasuresRepository.findOrCreateBloodPressure(
                    day,
                    month,
                    year,
                    hour,
                    diastolicPressure = diastolicPressure,
                    systolicPressure = systolicPressure,
                    adjustmentDiastolicPressure = measuresAdjustments?.diastolicPressure,
                    adjustmentSystolicPressure = measuresAdjustments?.systolicPressure
                )
                dayMeasuresRepository.findOrCreatePulse(
                    day,
                    month,
                    year,
                    hour,
                    pulse = heartRate,
                    adjustment = measuresAdjustments?.pulse
                )
            }
        }
    }

    /**
     * The user counts as male unless gender equals the localized female string, so a missing user
     * or an unset gender takes the male coefficients. Walking and running steps each get their own
     * weight-and-height coefficient, and the two parts are summed. Float literals such as
     * 0.410267f are widened to Double. Example, male, weight 70, growth 170, 1000 steps, no run
     * steps: 0.5907296*70*(170*0.410267)*1000/100000 ≈ 28.84.
     */
    suspend fun calculateCaloriesForUte(steps: Int, runSteps: Int): Double {
        val user = userRepository.getUsers().firstOrNull()
        val growth = user?.growth ?: UserInfoConstants.DEFAULT_GROWTH
        val weight = user?.weight ?: UserInfoConstants.DEFAULT_WEIGHT.toInt()
        val isMale = user?.gender != context.resources.getString(R.string.female)
        return if (isMale) {
            (0.5907296 * weight * (growth.toDouble() * 0.410267f)) * steps / 100000 +
                    (0.9288487 * weight * (growth.toDouble() * 0.5461055f)) * runSteps / 100000
        } else {
            (0.7918928 * weight * (growth.toDouble() * 0.4151582f)) * steps / 100000 +
                    (1.23493 * weight * (growth.toDouble() * 0.5047813f)) * runSteps / 100000
        }
    }

    /**
     * Uses only height and gender, not weight, and the device list is read for the name check
     * below. Example, male, growth 170, 1000 walking steps: 0.4151582*170*1000/100000 ≈ 0.706, and
     * times 0.621371 that is ≈ 0.439.
     */
    suspend fun calculateDistanceForUte(steps: Int, runSteps: Int): Double {
        val user = userRepository.getUsers().firstOrNull()
        val device = devicesRepository.fetchDevicesFromDB().firstOrNull()
        val growth = user?.growth ?: UserInfoConstants.DEFAULT_GROWTH
        val isMale = user?.gender != context.resources.getString(R.string.female)
        val distance = if (isMale) {
            (0.4151582 * growth * steps / 100000) + (0.5461055 * growth * runSteps / 100000)
        } else {
            (0.410267 * growth * steps / 100000) + (0.5047813 * growth * runSteps / 100000)
        }
        var result = (distance * 0.621371)
        // At most one branch applies, so a name that contains two markers is still scaled only
        // once. No device, or a null name, leaves the value unscaled. Multiplying by 1.609344
        // brings the example back to about 0.706, because the two factors multiply to almost
        // exactly 1.
        when {
            (device?.name?.contains("W8") == true) -> result *= 1.609344
            (device?.name?.contains("W10") == true) -> result *= 1.609344
            (device?.name?.contains("R2") == true) -> result *= 1.609344
        }
        return result
    }

    /*                                            StepsHourEvent*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStepsHourEvent(event: StepsHourEvent) {
        scope.launch {
            handleStepsHourEvent(event)
        }
    }

    /*                                            SleepEvent*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSleepEvent(event: SleepEvent) {
        with(event) {

            Log.d("12345", "${day}.${month}.${year}  $hour:$minute  sleepId: $sleepId/sleepTime: $sleepTime")
            // Sleep rows are stored as the "R3" band's, as the timed measurements are.
            val braceletModel = "R3"
            // Stored under the bracelet-reported start time, together with its sleepId and
            // duration.
            CoroutineScope(Dispatchers.IO).launch {
                dayMeasuresRepository.findOrCreateSleep(day, month, year, hour, minute, sleepId, sleepTime, braceletModel)
            }
        }
    }

    /*                                   FindPhoneEvent*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFindPhoneEvent(event: FindPhoneEvent) {
        // Any earlier find-phone job is cancelled first. If that job was inside its ten-second
        // delay, it never reaches stopRingtone: the old alert keeps going until
        // configureMediaPlayer releases that player or searchPhoneCDT fires.
        findPhoneJob.cancel()
        findPhoneJob = scope.launch {
            // Shares the music gate: within a second of a media command, or of a previous
            // find-phone, the request does nothing beyond cancelling the old job.
            if (canControlMusic) {
                canControlMusic = false
                musicControlCDT.start()
                configureMediaPlayer()
                playRingtone()
                // delay suspends without blocking the IO thread, and this is where cancellation by
                // a newer event takes effect.
                delay(10000)
                stopRingtone()
            }
        }
    }

    /**
     * Builds a fresh looping player each time and releases the previous one first, so at most one
     * player is held. The attributes route it as a notification on the ring stream with enforced
     * audibility. prepare() blocks until the player is ready, and the caller is an IO coroutine,
     * not the main thread. Any exception is logged and swallowed; the vibration in playRingtone
     * does not depend on this method.
     */
    private fun configureMediaPlayer() {
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                        .setLegacyStreamType(AudioManager.STREAM_RING)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                isLooping = true
            }
            // If the raw resource cannot be opened as a descriptor, the method returns with a
            // player that has no data source.
            val afd = context.resources.openRawResourceFd(R.raw.sound_search_phone) ?: return
            mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // MediaPlayer lets the caller close the descriptor as soon as setDataSource returns.
            afd.close()
            mediaPlayer?.prepare()
        } catch (e: Exception) {
            Log.e("MediaPlayer", "Error configure MediaPlayer ${e.message}")
        }
    }

    /**
     * Starts the ten-second stop timer before playing, so the alert ends even if the job is
     * cancelled. The vibrator comes from VibratorManager on API 31 and later, and from the older
     * service below that.
     */
    private fun playRingtone() {
        searchPhoneCDT.start()
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
            vibratorManager?.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
        mediaPlayer?.start()
        // Waveform timings alternate off and on, starting with 0 ms off. Repeat index 2 loops from
        // the second off period, giving one second on and one second off until the vibration is
        // cancelled. Below API 26 nothing vibrates; only the sound plays.
        val mVibratePattern = longArrayOf(0, 1000, 1000, 1000, 1000, 1000, 1000, 1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val waveForm = VibrationEffect.createWaveform(mVibratePattern, 2)
            vibrator?.vibrate(waveForm)
        }
    }

    /**
     * The player is stopped, not released; it stays in mediaPlayer until the next
     * configureMediaPlayer releases it.
     */
    private fun stopRingtone() {
        vibrator?.cancel()
        vibrator = null
        mediaPlayer?.stop()
    }

    /* BatteryEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryEvent(event: BatteryEvent) {
        scope.launch {
            handleBatteryEvent(event)
        }
    }

    /* SleepTimeInfoW3 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSleepTimeInfo(event: SleepTimeInfoW3) {
        with(event) {
            // calendar is read as four digits of year, two of month, and the rest as day. A
            // non-numeric string, or one shorter than six characters, throws on the main thread
            // before any row is saved.
            val year = calendar.take(4).toInt()
            val month = calendar.substring(4, 6).toInt()
            val day = calendar.substring(6).toInt()

            sleepInfoList.forEach {
                Log.d("12345", "$calendar   sleepId:${it.colorIndex}, diffTime ${it.diffTime}. ${it.startTime}-${it.endTime}")

                // Each interval is saved in its own coroutine, so the rows for one night may be
                // written in any order.
                CoroutineScope(Dispatchers.IO).launch {
                    saveSleepTimeInfo(it, day, month, year)
                }
            }
        }
    }

    /*                                      EcgPulseEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEcgPulseEvent(event: EcgPulseEvent) {
        // Pulse, Fail and Finish are wrapped in EcgSealed and share one flow, so a collector sees
        // a single stream and tells the events apart by subtype.
        postEvent(EcgSealed.Pulse(event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEcgFailEvent(event: EcgFailEvent) {
        postEvent(EcgSealed.Fail(event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEcgFinishEvent(event: EcgFinishEvent) {
        postEvent(EcgSealed.Finish(event))
    }

    /*                                      DayHrW2 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDayHrW2Event(event: DayHrW2) {
        scope.launch {
            // The day record is fetched for the event's own date, not for today.
            val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(event.date)
            dayMeasure.date = event.date

            // When the stored steps are at least the event's, the surplus is written as a record
            // for the current hour and the stored totals are kept. For example, 5000 stored and
            // 4200 reported give 800 steps, with the distance and calorie differences worked out
            // the same way. Otherwise the event's totals replace the stored ones.
            if (dayMeasure.steps >= event.step) {
                val hourHr = HourHrW2(
                    step = dayMeasure.steps - event.step,
                    distance = dayMeasure.distance - event.distance,
                    calorie = dayMeasure.energy - event.calorie,
                    date = getDateForCurrentHour()
                )
                dayMeasuresRepository.findOrCreateHour(hourHr)
            } else {
                dayMeasure.energy = event.calorie.toInt()
                dayMeasure.distance = event.distance
                dayMeasure.steps = event.step
            }

            // Saved in both branches, since date was reassigned above either way.
            dayMeasuresRepository.update(dayMeasure)

            event.hours.forEach {
                // Hour entries with zero steps are skipped, so empty hours create no rows.
                if (it.step != 0) {
                    dayMeasuresRepository.findOrCreateHour(it)
                }
            }
        }
    }

    /*                                      TodayRealtimeHrW2 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTodayRealtimeHrW2(event: TodayRealtimeHrW2) {
        scope.launch {
            val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(getTodayWithoutTime())
            // Unlike onDayHrW2Event, this overwrites today's totals with the event values
            // unconditionally, even when they are lower than the stored ones.
            dayMeasure.energy = event.calorie.toInt()
            dayMeasure.distance = event.distance
            dayMeasure.steps = event.step
            dayMeasuresRepository.update(dayMeasure)
        }
    }

    /*                                      SleepInfoW2 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSleepInfoW2Event(event: SleepInfoW2) {
        Log.d(this.TAG, "onSleepInfoW2Event: $event")
        CoroutineScope(Dispatchers.IO).launch {
            handleSleepInfoW2Event(event)
        }
    }

    /*                                      SyncEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncEvent(event: SyncEvent) {
        scope.launch {
            // Dropped if nothing is collecting sync at that moment, since the flow keeps no
            // replay.
            _sync.emit(event)
        }
    }

    /*                                      MusicControlEvent */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicControlEvent(event: MusicControlEvent) {
        // The gate closes and the timer starts before the command is matched, so an unrecognised
        // command string still blocks commands for the next second.
        if (canControlMusic) {
            canControlMusic = false
            musicControlCDT.start()
            with(event) {
                // Each recognised command sends a down and then an up key event through
                // AudioManager, making one full press. A null AudioManager skips the command
                // silently.
                when (event.event) {
                    "next" -> {
                        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.run {
                            dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT))
                            dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT))
                        }
                    }
                    "play or pause" -> {
                        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.run {
                            dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
                            dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
                        }
                    }
                    "previous" -> {
                        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.run {
                            dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
                            dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceInfoEvent(event: DeviceInfoEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceOtherInfoEvent(event: DeviceOtherInfoEvent) {
    }
}
