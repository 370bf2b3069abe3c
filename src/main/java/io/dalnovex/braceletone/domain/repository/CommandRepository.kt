/*
 * Sends commands to a paired bracelet over BLE through BleOrderBiz and reports their outcome.
 * Every public command runs inside checkDevice, so nothing is written until setupDevice has stored
 * a device; before that, calls are only logged. Measurement starts tell
 * measurementNotificationRepository which readings are under way and may hand it a lambda that
 * writes the matching stop command when the device profile asks for a forced stop. Failures to
 * start a measurement are published through the error flow, while other write results are only
 * logged. A do-not-disturb state loaded from shared preferences gates message forwarding, and a
 * shared flow relays MainCommands to whoever collects them.
 */
package io.dalnovex.braceletone.domain.repository

import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import fastble.BleOrderBiz
import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.exception.BleException
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import io.dalnovex.braceletone.domain.utils.MeasurementState
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.helpers.TAG
import io.dalnovex.braceletone.ui.main.content.MainCommands
import io.dalnovex.braceletone.ui.main.settings.states.NotDisturbState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Injected as a single instance, so the stored device, the do-not-disturb state and both flows are
 * shared by every caller that receives this repository.
 */
@Singleton
class CommandRepository @Inject constructor(
    internal val measurementNotificationRepository: MeasurementNotificationRepository,
    private val sharedPreferencesServicer: SharedPreferencesServicer,
    private val context: Context
) {
    /**
     * Reading this before setupDevice throws, which is why public commands go through checkDevice;
     * the private stop methods read it directly but are reached only from lambdas created after
     * that check passed.
     */
    internal lateinit var device: BleDevice

    /**
     * Only failed measurement starts write here; a null exception writes null. Being a StateFlow,
     * setting the same message twice in a row does not emit again.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: Flow<String?> = _error

    /**
     * No replay and no buffer: emit suspends until every current subscriber has taken the command,
     * and a command emitted while nobody collects is lost.
     */
    private val _mainCommands = MutableSharedFlow<MainCommands>()
    private val mainCommands = _mainCommands.asSharedFlow()
    fun getMainCommands(): SharedFlow<MainCommands> {
        return mainCommands
    }

    /**
     * Loads the saved setting as JSON. A missing key yields a null string, which Gson turns into
     * null; a malformed value throws and is mapped to null; either case falls back to a default
     * NotDisturbState.
     */
    private var notDisturbState: NotDisturbState = try {
        Gson().fromJson(
            sharedPreferencesServicer.mSettings.getString("settings_do_not_disturb", null),
            NotDisturbState::class.java
        )
    } catch (e: Throwable) {
        null
    } ?: NotDisturbState()

    fun getNotDisturbState(): NotDisturbState {
        return notDisturbState
    }

    /**
     * Only replaces the in-memory value read by sendMessage; nothing here writes it back to shared
     * preferences.
     */
    fun setNotDisturbState(notDisturbState: NotDisturbState) {
        this.notDisturbState = notDisturbState
    }

    fun setupDevice(device: BleDevice) {
        this.device = device
    }

    /**
     * Runs func only once a device is stored. Exceptions thrown while func runs are logged and
     * swallowed, so callers get no signal that a command was skipped or failed.
     */
    fun checkDevice(func: () -> Unit) {
        if (::device.isInitialized){
            try {
            func()
            } catch (e: Throwable) {
                Log.d(TAG, "Error ${e.localizedMessage}")
            }
        } else {
            Log.d("12345", "try to command, but device not command")
        }
    }

    /**
     * Writes control value 1 to start a temperature reading. On success it registers a
     * temperature-only MeasurementState, then invokes func; func therefore runs after startMeasure
     * here, whereas the heart-rate and all-at-once paths invoke it before.
     */
    fun bodyTempMeasure(func: (()->Unit)? = null) {
        checkDevice {
            BleOrderBiz.bodyTempMeasure(1, device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    measurementNotificationRepository.startMeasure(MeasurementState(
                        temperature = true
                    ))
                    {
                        // The profile is checked when the lambda runs, not when the measurement
                        // starts, so the stop write depends on the device's features at that
                        // moment.
                        if(device.profile.features.needToForceStopMeasure)
                            stopTempMeasure()
                    }
                    func?.invoke()
                    Log.d("12345", "bodyTempMeasure start success")
                }

                // A failed start never reaches startMeasure, so no measurement is registered and
                // func is not called.
                override fun onWriteFailure(exception: BleException?) {
                    _error.value = exception?.description
                    Log.d("12345", "bodyTempMeasure start error ${exception?.description}")
                }
            })
        }
    }

    /**
     * Sends the same command with 0 to stop; only a successful stop calls finishMeasure, so on
     * failure the measurement stays registered.
     */
    private fun stopTempMeasure() {
        BleOrderBiz.bodyTempMeasure(0, device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                measurementNotificationRepository.finishMeasure()
                Log.d("12345", "bodyTempMeasure stop success")

            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("12345", "bodyTempMeasure stop error ${exception?.description}")

            }
        })
    }

    /**
     * Each call launches a fresh coroutine on the IO dispatcher so the caller never suspends on
     * emit. Because every command gets its own coroutine, two quick calls are not guaranteed to
     * reach subscribers in call order.
     */
    fun sendMainCommand(command: MainCommands) {
        CoroutineScope(Dispatchers.IO).launch {
            _mainCommands.emit(command)
        }
    }

    /**
     * One write starts heart, oxygen and pressure together. Unlike the single measurements, no
     * stop lambda is handed to startMeasure, and func runs before the measurement is registered.
     */
    private fun setOnceKeyMeasure(func: (()->Unit)? = null) {
        checkDevice {
            BleOrderBiz.setOnceKeyMeasure(1, device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    func?.invoke()
                    measurementNotificationRepository.startMeasure(MeasurementState(
                        heart = true,
                        oxygen = true,
                        pressure = true
                    ))
                    Log.d("12345", "setOnceKeyMeasure start success")
                }

                override fun onWriteFailure(exception: BleException?) {
                    _error.value = exception?.description
                    Log.d("12345", "setOnceKeyMeasure start error ${exception?.description}")
                }
            })
        }
    }

    /**
     * Returns silently when the Bluetooth adapter is turned off, before checkDevice is even
     * consulted; failures are only logged and never reach the error flow.
     */
    fun setSyncDataHr(timeInMillis: Long, func: (()->Unit)? = null) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (!bluetoothManager.adapter.isEnabled) return
        checkDevice {
            BleOrderBiz.setSyncDataHr(timeInMillis, device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    func?.invoke()
                    Log.d("12345", "setSyncDataHr success")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d("12345", "setSyncDataHr error ${exception?.description}")
                }
            })
        }
    }

    /**
     * Unlike setSyncDataHr, this does not check whether the adapter is enabled; the write is
     * attempted whenever a device is stored.
     */
    fun syncSleepData(timeInMillis: Long, func: (()->Unit)? = null) {
        checkDevice {
            BleOrderBiz.syncSleepData(timeInMillis, device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    func?.invoke()
                    Log.d("12345", "syncSleepData success")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d("12345", "syncSleepData error ${exception?.description}")
                }
            })
        }
    }

    /**
     * Devices whose profile requires measuring everything at once get the combined command
     * instead, and then func runs with all three readings registered. setOnceKeyMeasure repeats
     * checkDevice, which passes because the outer call already did.
     */
    fun getHeartRate(func: (()->Unit)? = null) {
        checkDevice {
        if(device.profile.features.needMeasureAllAtOnce)
            setOnceKeyMeasure(func)
        else
            BleOrderBiz.setOnceOrRealTimeMeasure(
                10,
                1,
                device,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        func?.invoke()
                        measurementNotificationRepository.startMeasure(MeasurementState(
                            heart = true
                        ))
                        {
                            if(device.profile.features.needToForceStopMeasure)
                                stopHeartRate()
                        }
                        Log.d("12345", "setOnceOrRealTimeMeasure getHeartRate start success")
                    }
                    override fun onWriteFailure(exception: BleException?) {
                        _error.value = exception?.description
                        Log.d("12345", "setOnceOrRealTimeMeasure getHeartRate start error ${exception?.description}")
                    }
                })
        }
    }

    /**
     * Repeats the forced-stop feature check, so a write happens only when the profile still asks
     * for it. A successful stop calls finishMeasure, as stopTempMeasure does.
     */
    private fun stopHeartRate() {
        if (device.profile.features.needToForceStopMeasure)
            BleOrderBiz.setOnceOrRealTimeMeasure(
                10,
                0,
                device,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        measurementNotificationRepository.finishMeasure()
                        Log.d("12345", "setOnceOrRealTimeMeasure getHeartRate stop success")
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        Log.d("12345", "setOnceOrRealTimeMeasure getHeartRate stop error ${exception?.description}")
                    }
                })
    }

    /**
     * Same branching as getHeartRate, using 33 as the first argument for both this start and
     * stopBloodPressure.
     */
    fun getBloodPressure(func: (() -> Unit)? = null) {
        checkDevice {
        if(device.profile.features.needMeasureAllAtOnce)
            setOnceKeyMeasure(func)
        else
            BleOrderBiz.setOnceOrRealTimeMeasure(
                33,
                1,
                device,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        func?.invoke()
                        measurementNotificationRepository.startMeasure(MeasurementState(
                            pressure = true
                        ))
                        {
                            if(device.profile.features.needToForceStopMeasure)
                            stopBloodPressure()
                        }
                        // This pair logs under TAG while the other measurements log under a
                        // literal tag, so filtering logs by one tag misses part of them.
                        Log.d(TAG, "setOnceOrRealTimeMeasure BloodPressure start success")
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        _error.value = exception?.description
                        Log.d(
                            TAG,
                            "setOnceOrRealTimeMeasure BloodPressure start error ${exception?.description}"
                        )
                    }
                })
        }
    }

    /**
     * A successful stop is only logged; unlike stopTempMeasure and stopHeartRate, finishMeasure is
     * not called here.
     */
    private fun stopBloodPressure() {
        BleOrderBiz.setOnceOrRealTimeMeasure(
            33,
            0,
            device,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("12345", "setOnceOrRealTimeMeasure BloodPressure stop success")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d(
                        "12345",
                        "setOnceOrRealTimeMeasure BloodPressure stop error ${exception?.description}"
                    )
                }
            })
    }

    /**
     * Same branching as getHeartRate, using 17 as the first argument for both this start and
     * stopBloodOxygen.
     */
    fun getBloodOxygen(func: (() -> Unit)? = null) {
        checkDevice {
            if (device.profile.features.needMeasureAllAtOnce)
                setOnceKeyMeasure(func)
            else
                BleOrderBiz.setOnceOrRealTimeMeasure(
                    17,
                    1,
                    device,
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            func?.invoke()
                            measurementNotificationRepository.startMeasure(MeasurementState(
                                oxygen = true
                            ))
                            {
                                if (device.profile.features.needToForceStopMeasure)
                                    stopBloodOxygen()
                            }
                            Log.d("12345", "setOnceOrRealTimeMeasure BloodOxygen start success")

                        }

                        override fun onWriteFailure(exception: BleException?) {
                            _error.value = exception?.description
                            Log.d(
                                "12345",
                                "setOnceOrRealTimeMeasure BloodOxygen start error ${exception?.description}"
                            )
                        }
                    })
        }
    }

    /**
     * Like stopBloodPressure, a successful stop is only logged and finishMeasure is not called.
     */
    private fun stopBloodOxygen() {
        BleOrderBiz.setOnceOrRealTimeMeasure(
            17,
            0,
            device,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("12345", "setOnceOrRealTimeMeasure BloodOxygen stop success")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d(
                        "12345",
                        "setOnceOrRealTimeMeasure BloodOxygen stop error ${exception?.description}"
                    )
                }
            })
    }

    /**
     * The first two arguments are fixed at 1 and 0; the remaining values are forwarded unchanged,
     * without range checks. The result is only logged.
     */
    fun sendUserInfo(birthday: Long, height: Int, weight: Float, goalNum: Int, gender: Boolean) {
        checkDevice {
        BleOrderBiz.sendUserInfo(1,
            0,
            birthday,
            height,
            weight,
            goalNum,
            gender,
            device,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("12345", "setOnceOrRealTimeMeasure sendUserInfo success")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d("12345", "setOnceOrRealTimeMeasure sendUserInfo error ${exception?.description}")
                }
            })
        }
        }

    /**
     * Takes no parameters besides the stored device; the outcome is only logged.
     */
    fun findBracelet() {
        checkDevice {
        BleOrderBiz.findBand(device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("12345", "findBand success")
            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("12345", "findBand error ${exception?.description}")
            }

        })
        }
    }

    /**
     * control is forwarded as given, with no check on its value.
     */
    fun setUpHandLightScreen(control: Int) {
        checkDevice {
        BleOrderBiz.setUpHandLightScreen(control, device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("12345", "setUpHandLightScreen success")
            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("12345", "setUpHandLightScreen error ${exception?.description}")
            }

        })
        }
    }

    /**
     * The do-not-disturb check comes first: when canDisturb returns false, the message is dropped
     * without any log entry, and checkDevice is never reached.
     */
    fun sendMessage(messenger: Int, type: Int, text: String) {
        if (notDisturbState.canDisturb()) {
            checkDevice {
            BleOrderBiz.setMessageContent(messenger, type, text, device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("CommandRepository", "onWriteSuccess: setMessageContent 2")

                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d(
                        "CommandRepository",
                        "onWriteFailure: setMessageContent 2 ${exception?.description}"
                    )

                }
            })
            }
        }
    }

    /**
     * All six values are forwarded unchanged; start and end times and the interval are not
     * validated here, so the bracelet decides what an invalid range means.
     */
    fun setSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ) {
        checkDevice {
        BleOrderBiz.setSedentarinessWarn(
            control,
            startHour,
            startMinute,
            endHour,
            endMinute,
            interval,
            device,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("12345", "setSedentarinessWarn success")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d("12345", "setSedentarinessWarn error ${exception?.description}")
                }

            })
            }
        }

    /**
     * The write is sent without any confirmation step, and the outcome only reaches the log, not
     * the error flow.
     */
    fun setClearData() {
        checkDevice {
        BleOrderBiz.setClearData(device, object :BleWriteCallback(){
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("12345", "setClearData success")
            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("12345", "setClearData error ${exception?.description}")
            }

        })
        }
    }

    /**
     * Always sends the fixed value 5, whatever language the phone is set to.
     */
    fun setRussianLanguage() {
        checkDevice {
        BleOrderBiz.setBandLanguage(5, device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("12345", "setRussianLanguage success")

            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("12345", "setRussianLanguage error ${exception?.description}")

            }

        })
        }
    }

    /**
     * control is passed straight through; whether it starts or stops the measurement is decided by
     * the caller, and no MeasurementState is registered for it.
     */
    fun setEcgMeasure(control: Int) {
        checkDevice {
        BleOrderBiz.setEcgMeasure(control, device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("12345", "setEcgMeasure success")
            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("12345", "setEcgMeasure error ${exception?.description}")
            }

        })
        }
    }

    /**
     * The whole list is handed over in a single call; an empty list is passed on as is.
     */
    fun setAlarm(alarmList: List<AlarmModel>) {
        checkDevice {
        BleOrderBiz.setAlertClock(alarmList, device, object : BleWriteCallback(){
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d(TAG, "setAlertClock setAlertClock success")
            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d(TAG, "setAlertClock setAlertClock error ${exception?.description}")
            }

        })
        }
    }

    /**
     * calendar is forwarded as a string with no parsing or format check here.
     */
    fun sendMenstruationInfo(isOpen: Boolean, calendar: String, duration: Int, cycleTime: Int) {
        checkDevice {
        BleOrderBiz.setMenstruationInfo(
            isOpen,
            calendar,
            duration,
            cycleTime,
            device,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("CommandRepository", "onWriteSuccess: sendMenstruationInfo")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d(
                        "CommandRepository",
                        "onWriteFailure: sendMenstruationInfo ${exception?.description}"
                    )
                }
            })
        }
    }

    /**
     * The forecast list is passed unchanged; results are only logged under the class-name tag.
     */
    fun sendWeather(weather: List<WeatherForecast>) {
        checkDevice {
        BleOrderBiz.sendWeatherInfo(weather, device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("CommandRepository", "onWriteSuccess: sendWeather")
            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("CommandRepository", "onWriteFailure: sendWeather ${exception?.description}")
            }

        })
        }
    }
}
