/*
 * Implements the Profile contract for one band model: it builds the byte packets the app writes to
 * the band, sends some of them itself through BleOrderBiz, and turns the band's notifications into
 * EventBus events. On connect, afterNotTheFirstConnect stores the device, injects userRepository
 * and runs a chain of writes in which each step starts from the previous step's success callback.
 * Any failure in that chain posts SyncEvent(null) and starts no further step. Most getKeyFor
 * methods only return a packet for the caller to send, but the alarm, message and hand-light
 * methods write their own packets to the stored device and return an empty array. analyzeData
 * dispatches on the first byte of each notification, and dateOfSleep is state shared between two
 * of its branches: a 49 packet sets it and a 50 packet reads it.
 */
package fastble.sdkprofiles

import android.util.Log

import fastble.BleOrderBiz
import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.event.BatteryEvent
import fastble.event.FindPhoneEvent
import fastble.event.MusicControlEvent
import fastble.event.RealTime.RealTimeHeartRateEvent
import fastble.event.RealTime.RealTimeTemperatureEvent
import fastble.event.Single.SingleBloodPressureEvent
import fastble.event.SleepInfoW3
import fastble.event.SleepTimeInfoW3
import fastble.event.StepsHourEvent
import fastble.event.SyncEvent
import fastble.exception.BleException
import fastble.utils.BleUtil
import fastble.utils.GBUtils

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import io.dalnovex.braceletone.domain.repository.UserRepository
import io.dalnovex.braceletone.helpers.TAG

import io.dalnovex.braceletone.ui.main.settings.user.UserInfoConstants
import java.util.Calendar
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class R2Profile : Profile {
    /**
     * Filled by BraceletApp.appComponent.inject in afterNotTheFirstConnect.
     * getKeyForSetUpHandLightScreen also reads it, so calling that method before any connect fails
     * on the uninitialised lateinit property.
     */
    @Inject
    lateinit var userRepository: UserRepository
    /**
     * The connected band, set on each connect. It is the target of every write this class starts
     * itself: alarms, messages, buzz and hand-light. Until a connect happens it is null, and those
     * writes are handed a null device.
     */
    private var device: BleDevice? = null

    override val icon: Int = R.drawable.ic_r2
    override val name = ""
    override val productionName = ""

    override val features: Features = Features(
        pressure = true,
        pulse = true,
        canSyncSleep = true,
        temperature = false,
        canResetBand = true,
        canRemotePhoto = false,
        canControlLightScreen = true,
        oxygen = false,
    )

    // The band's UUIDs are not in the tree: nil UUIDs, which no device serves.
    override val uartServiceUUID: UUID = UUID(0, 0)
    override val uartWriteCharacteristicUUID: UUID = UUID(0, 0)
    /**
     * Two service/characteristic pairs for notifications; the first pair reuses uartServiceUUID.
     */
    override val uartNotifyCharacteristicUUID: List<Pair<UUID, UUID>> = listOf(
        uartServiceUUID to UUID(0, 0),
        UUID(0, 0) to UUID(0, 0)
    )

    /**
     * Holds the date from the last 49 notification with sub-code 1, and sub-code 2 clears it. It
     * is attached to the sleep list built from the next 50 notification, so that list gets an
     * empty date if 50 arrives before any 49.
     */
    private var dateOfSleep = ""

    /**
     * Delegates to afterNotTheFirstConnect, so a first connection and a reconnection run the same
     * setup chain.
     */
    override val afterTheFirstConnect: ((BleDevice) -> Unit) = { device -> afterNotTheFirstConnect(device) }
    /**
     * Each write starts only from the previous write's onWriteSuccess, so the steps run strictly
     * in order. Every onWriteFailure logs and posts SyncEvent(null) without starting the remaining
     * steps. Injection and storing the device come first because the later steps and other methods
     * rely on both.
     */
    override val afterNotTheFirstConnect: ((BleDevice) -> Unit) = device@{
        BraceletApp.appComponent.inject(this)
        this.device = it
        EventBus.getDefault().post(
            SyncEvent(
                R.string.band_settings_start
            )
        )
        // Connection setup chain: bind, ack, time, units, user profile, sleep data, heart rate data
        BleOrderBiz.createBind(
            it,
            object : BleWriteCallback() {

                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("R2Profile", "onWriteSuccess: ignoreBind")

                    BleOrderBiz.getReturnAck(it, object : BleWriteCallback() {

                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            Log.d("R2Profile", "onWriteSuccess: getReturnAck")
                            EventBus.getDefault().post(SyncEvent(R.string.time_synchronization))
                            BleOrderBiz.setTimeSync(it, object : BleWriteCallback() {

                                override fun onWriteSuccess(
                                    current: Int,
                                    total: Int,
                                    justWrite: ByteArray?
                                ) {
                                    Log.d("R2Profile", "onWriteSuccess: setTimeSync")
                                    EventBus.getDefault()
                                        .post(SyncEvent(R.string.band_settings_start))
                                    BleOrderBiz.setUnit(it, object : BleWriteCallback() {

                                        override fun onWriteSuccess(
                                            current: Int,
                                            total: Int,
                                            justWrite: ByteArray?
                                        ) {
                                            Log.d("R2Profile", "onWriteSuccess: setUnit")
                                            EventBus.getDefault()
                                                .post(SyncEvent(R.string.synchronization))
                                            // The user lookup runs in a coroutine on the main
                                            // dispatcher, so the profile write and the rest of the
                                            // chain happen after this callback has already
                                            // returned.
                                            GlobalScope.launch(Dispatchers.Main) {
                                                // With no stored users, firstOrNull gives null and
                                                // the defaults below are used.
                                                val user =
                                                    userRepository.getUsers().firstOrNull()
                                                // Continues the chain once the user-profile packet
                                                // has been written.
                                                val callback = object : BleWriteCallback() {

                                                    override fun onWriteSuccess(
                                                        current: Int,
                                                        total: Int,
                                                        justWrite: ByteArray?
                                                    ) {
                                                        Log.d(
                                                            "R2Profile",
                                                            "onWriteSuccess: User profile"
                                                        )
                                                        BleOrderBiz.syncSleepData(
                                                            1,
                                                            it,
                                                            object : BleWriteCallback() {
                                                                override fun onWriteSuccess(
                                                                    current: Int,
                                                                    total: Int,
                                                                    justWrite: ByteArray?
                                                                ) {
                                                                    Log.d(
                                                                        "R2Profile",
                                                                        "onWriteSuccess: syncSleepData"
                                                                    )
                                                                    BleOrderBiz.setSyncDataHr(
                                                                        1,
                                                                        it,
                                                                        object : BleWriteCallback() {
                                                                            override fun onWriteSuccess(
                                                                                current: Int,
                                                                                total: Int,
                                                                                justWrite: ByteArray?
                                                                            ) {
                                                                                Log.d(
                                                                                    "R2Profile",
                                                                                    "onWriteSuccess: setSyncDataHr"
                                                                                )
                                                                                // SyncEvent(null) is posted here on success and also
                                                                                // in every failure branch, so listeners get the same
                                                                                // event whether the chain finishes or stops early.
                                                                                EventBus.getDefault()
                                                                                    .post(
                                                                                        SyncEvent(
                                                                                            null
                                                                                        )
                                                                                    )
                                                                            }

                                                                            override fun onWriteFailure(
                                                                                exception: BleException?
                                                                            ) {
                                                                                Log.d(
                                                                                    "R2Profile",
                                                                                    "onWriteFailure: setSyncDataHr ${exception?.description}"
                                                                                )
                                                                                EventBus.getDefault()
                                                                                    .post(
                                                                                        SyncEvent(
                                                                                            null
                                                                                        )
                                                                                    )
                                                                            }
                                                                        })

                                                                }

                                                                override fun onWriteFailure(
                                                                    exception: BleException?
                                                                ) {
                                                                    Log.d(
                                                                        "R2Profile",
                                                                        "onWriteFailure: syncSleepData ${exception?.description}"
                                                                    )
                                                                    EventBus.getDefault()
                                                                        .post(SyncEvent(null))
                                                                }
                                                            })

                                                    }

                                                    override fun onWriteFailure(
                                                        exception: BleException?
                                                    ) {
                                                        Log.d(
                                                            "R2Profile",
                                                            "onWriteFailure: User profile ${exception?.description}"
                                                        )
                                                        EventBus.getDefault()
                                                            .post(SyncEvent(null))
                                                    }
                                                }
                                                // Each field falls back to its UserInfoConstants
                                                // default when there is no user. The weight default
                                                // goes through toInt to match the Int the helper
                                                // takes.
                                                val growth = user?.growth ?: UserInfoConstants.DEFAULT_GROWTH
                                                val weight = user?.weight ?: UserInfoConstants.DEFAULT_WEIGHT.toInt()
                                                val target = user?.target ?: UserInfoConstants.DEFAULT_STEPS_TARGET
                                                // Uses the same argument list as
                                                // getKeyForSendUserInfo, except that gender comes
                                                // from the stored user. The fifth argument, which
                                                // getKeyForSetUpHandLightScreen sets from its
                                                // control, is always true here. user?.gender != ""
                                                // is true for any non-empty gender and also when
                                                // user is null, because null != "".
                                                val command = R2ProfileHelper.sendStepLenAndWeightToBLE(
                                                    growth,
                                                    weight,
                                                    15,
                                                    target,
                                                    true,
                                                    true,
                                                    150,
                                                    user?.gender != "",
                                                    20,
                                                    false,
                                                    true,
                                                    50,
                                                    0,
                                                    false
                                                )
                                                // Sends the profile packet; the callback above then
                                                // moves the chain on to the sleep sync.
                                                BleOrderBiz.addUUIDSAndSend(
                                                    it,
                                                    callback, command
                                                )
                                            }
                                        }

                                        override fun onWriteFailure(exception: BleException?) {
                                            Log.d(
                                                "R2Profile",
                                                "onWriteFailure: setUnit ${exception?.description}"
                                            )
                                            EventBus.getDefault().post(SyncEvent(null))
                                        }
                                    })

                                }

                                override fun onWriteFailure(exception: BleException?) {
                                    Log.d(
                                        "R2Profile",
                                        "onWriteFailure: setTimeSync ${exception?.description}"
                                    )
                                    EventBus.getDefault().post(SyncEvent(null))
                                }
                            })
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            Log.d(
                                "R2Profile",
                                "onWriteFailure: getReturnAck ${exception?.description}"
                            )
                            EventBus.getDefault().post(SyncEvent(null))
                        }
                    })

                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d(
                        "R2Profile",
                        "onWriteFailure: ignoreBind ${exception?.description}"
                    )
                    EventBus.getDefault().post(SyncEvent(null))
                }
            })

    }

    /**
     * Nothing is sent before disconnecting.
     */
    override val beforeDisconnect: ((BleDevice) -> Unit) = {}

    /**
     * state is 17 for control 1 and 0 for any other control. Types come in pairs that share one
     * first byte; for example, type 17 with control 1 gives {52, 17}. Type 65 yields an empty
     * array, type 129 ignores control, and any other type throws IllegalStateException from
     * error("").
     */
    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray {
        val state = (if (control == 1) 17 else 0).toByte()
        return when (type) {
            // -27 is 229 as an unsigned byte, which is the first byte analyzeData matches for
            // real-time heart rate. 17 equals the 0x11 sub-code that branch requires.
            9, 10 -> byteArrayOf(-27, state)
            17, 18 -> byteArrayOf(52, state)
            33, 34 -> byteArrayOf(-57, state)
            65 -> ByteArray(0)
            // Same packet as getKeyForBodyTempMeasure. Its first byte, 36, is the one the
            // temperature branch of analyzeData matches.
            129 -> byteArrayOf(36, 1)
            else -> error("")
        }
    }

    override fun getKeyForBodyTempMeasure(control: Int): ByteArray {
        // control is ignored, so the packet is always 0x24, 1.
        return byteArrayOf(0x24, 1)
    }

    override fun getKeyForFindBand(): ByteArray {
        // Always returns an empty packet.
        return byteArrayOf()
    }

    /**
     * unit, temperatureUnit and birthday are not used. weight is truncated by toInt, so 70.9
     * becomes 70. The fixed arguments match the profile packet in the connect chain, with gender
     * passed through as given.
     */
    override fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean
    ): ByteArray {
        return R2ProfileHelper.sendStepLenAndWeightToBLE(
            height,
            weight.toInt(),
            15,
            goalNum,
            true,
            true,
            150,
            gender,
            20,
            false,
            true,
            50,
            0,
            false
        )
    }

    override fun getKeyForSetResetBand(): ByteArray {
        // Always throws IllegalStateException, so a caller gets an exception instead of a packet.
        throw IllegalStateException("Перезапуск браслета будет реализован в ближайшем обновлении")
    }

    /**
     * Builds and sends the user-profile packet itself from a coroutine and returns an empty array
     * at once; the write reaches the stored device later. control == 1 sets the fifth helper
     * argument. Everything else matches the connect chain, including the defaults used when there
     * is no user.
     */
    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray {
        GlobalScope.launch(Dispatchers.Main) {
            val user = userRepository.getUsers().firstOrNull()
            val callback = object : BleWriteCallback() {
                // The write result is only logged; no event is posted, unlike the connect chain.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d(
                        "R2Profile",
                        "onWriteSuccess: User profile"
                    )

                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d(
                        "R2Profile",
                        "onWriteFailure: User profile ${exception?.description}"
                    )
                }
            }
            val growth = user?.growth ?: UserInfoConstants.DEFAULT_GROWTH
            val weight = user?.weight ?: UserInfoConstants.DEFAULT_WEIGHT.toInt()
            val target = user?.target ?: UserInfoConstants.DEFAULT_STEPS_TARGET
            val command = R2ProfileHelper.sendStepLenAndWeightToBLE(
                growth,
                weight,
                15,
                target,
                control == 1,
                true,
                150,
                user?.gender != "",
                20,
                false,
                true,
                50,
                0,
                false
            )
            BleOrderBiz.addUUIDSAndSend(
                device,
                callback, command
            )
        }

        return ByteArray(0)
    }

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int
    ): ByteArray {
        // Any calendar that is not exactly 8 characters long leaves this empty array as the
        // result.
        var data = ByteArray(0)

        if (calendar.length == 8) {
            // Read as four year digits, two month digits and two day digits. Non-digit characters
            // make toInt throw NumberFormatException.
            val iYear: Int = calendar.substring(0, 4).toInt()
            val iMonth: Int = calendar.substring(4, 6).toInt()
            val iDay: Int = calendar.substring(6, 8).toInt()
            data = byteArrayOf(
                0x29, 0,
                0, 0, 0, 0, 0, 0
            )
            if (isOpen) {
                data[1] = 0x01
            } else {
                data[1] = 0x0
            }
            // The year is split big-endian: high byte in index 2, low byte in index 3. Each other
            // field keeps only its low 8 bits, so a duration of 300 is sent as 44 (300 and 0xff).
            data[3] = (iYear and 0xff).toByte()
            data[2] = ((iYear and 0xff00) shr 8).toByte()
            data[4] = (iMonth and 0xff).toByte()
            data[5] = (iDay and 0xff).toByte()
            data[6] = (duration and 0xff).toByte()
            data[7] = (cycleTime and 0xff).toByte()
        }
        return data
    }

    /**
     * Each alarm becomes its own 9-byte packet, written at once to the stored device, and the
     * method returns an empty array. repeat is read at indexes 1 to 7, so it needs at least 8
     * characters or indexing throws; index 0 is never read.
     */
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray {
        alarmList.forEachIndexed { index, alarm ->
            val number = index + 1
            // Indexes 1 to 6 set bits 2 to 64, and index 7 sets bit 1. For example, '1' only at
            // indexes 1 and 7 gives 2 or 1 = 3.
            var weekDays = (if (alarm.repeat[1] == '1') 2 else 0) or
                    (if (alarm.repeat[2] == '1') 4 else 0) or
                    (if (alarm.repeat[3] == '1') 8 else 0) or
                    (if (alarm.repeat[4] == '1') 16 else 0) or
                    (if (alarm.repeat[5] == '1') 32 else 0) or
                    (if (alarm.repeat[6] == '1') 64 else 0) or
                    (if (alarm.repeat[7] == '1') 1 else 0)
            // No repeat day set on a switched-off alarm: use the default day mask; a switched-on
            // one is sent as a one-time alarm below
            if (weekDays == 0 && !alarm.open) {
                // 62 sets bits 2 through 32, the same mask produced by '1' at indexes 1 to 5.
                weekDays = 62
            }
            val hour = alarm.hour.toByte()
            val minute = alarm.min.toByte()
            val data = ByteArray(9)
            // All three layouts share byte 0 (-85), byte 1 (day mask), byte 2 (hour) and byte 3
            // (minute). They differ in bytes 4 to 6: on with no days gives 2, 0, 0; on with days
            // gives 2, 5, 2; off gives 0, 0, 0. Hour and minute are cut to a byte by toByte.
            if (alarm.open) {
                if (weekDays == 0) {
                    data[0] = -85
                    data[1] = weekDays.toByte()
                    data[2] = hour
                    data[3] = minute
                    data[4] = 2
                    data[5] = 0
                    data[6] = 0
                } else {
                    data[0] = -85
                    data[1] = weekDays.toByte()
                    data[2] = hour
                    data[3] = minute
                    data[4] = 2
                    data[5] = 5
                    data[6] = 2
                }
            } else {
                data[0] = -85
                data[1] = weekDays.toByte()
                data[2] = hour
                data[3] = minute
                data[4] = 0
                data[5] = 0
                data[6] = 0
            }
            data[7] = 0
            // The 1-based position in the list, truncated to 8 bits, so a 256th alarm would carry
            // 0.
            data[8] = (number and 0xff).toByte()
            BleOrderBiz.addUUIDSAndSend(
                device,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        Log.d(TAG, "onWriteSuccess: getKeyForSetAlertClock")
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        Log.d(TAG, "onWriteFailure: getKeyForSetAlertClock ${exception?.description}")
                    }
                },
                data
            )
        }
        return ByteArray(0)
    }

    override fun getKeyForSetTimeSync(): ByteArray {
        // Uses the default time zone and locale that Calendar.getInstance picks.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // calendar[Calendar.MONTH]表示月份，该函数返回值从 0 - 11 ,习惯上 +1
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]

        val sec = second.toString() + ""
        val min = minute.toString() + ""
        val hou = hour.toString() + ""
        val dat = day.toString() + ""
        val mou = month.toString() + ""
        val yer = year.toString() + ""
        // Zero-pads every field after the year to two digits so the fixed substrings below line
        // up; the year is assumed to be four digits. For example, hour 9 and minute 5 become "09"
        // and "05" and parse back as 9 and 5. The parsed values therefore equal the Calendar
        // fields.
        val time1 =
            yer + (if(month < 10 ) "0$month" else mou) + (if(day < 10) "0$day" else dat) + (if(hour < 10) "0$hour" else hou) + (if(minute < 10) "0$minute" else min) + (if(second < 10) "0$second" else sec)


        val syear = time1.substring(0, 4).toInt()
        val smouth = time1.substring(4, 6).toInt()
        val sdate = time1.substring(6, 8).toInt()
        val shour = time1.substring(8, 10).toInt()
        val smin = time1.substring(10, 12).toInt()
        val ssec = time1.substring(12, 14).toInt()


        // Layout: byte 0 is 0xa3, bytes 1 and 2 hold the year big-endian, then month, day, hour,
        // minute and second take one byte each.
        val command = byteArrayOf(
            0xa3.toByte(), 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00
        )
        command[0] = 0xa3.toByte()
        command[2] = (syear and 0xff).toByte()
        command[1] = ((syear and 0xff00) shr 8).toByte()
        command[3] = (smouth and 0xff).toByte()
        command[4] = (sdate and 0xff).toByte()
        command[5] = (shour and 0xff).toByte()
        command[6] = (smin and 0xff).toByte()
        command[7] = (ssec and 0xff).toByte()
        return command
    }

    override fun getKeyForSetUnit(): ByteArray {
        // Byte 0 stays 0 and byte 2 is 1. Byte 1 is 2 only when the stored device's profile is a
        // W3Profile; otherwise it is 1, including when device is null, because null !is W3Profile
        // is true.
        val out = ByteArray(3)
        if (device?.profile !is W3Profile)
            out[1] = 0x01
        else out[1] = 0x02
        out[2] = 0x01
        return out
    }

    override fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray {
        // timeInMillis is ignored. The first byte, 0x31 (49), is the one analyzeData treats as the
        // sleep-date notification that feeds dateOfSleep.
        return byteArrayOf(0x31, 0x01)
    }

    override fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray {
        // Posts a progress event as a side effect of building the key, and ignores timeInMillis.
        // -78 is 178 unsigned, one of the two first bytes analyzeData parses as hourly steps.
        EventBus.getDefault().post(SyncEvent(R.string.synchronization))
        return byteArrayOf(-78, -6)
    }

    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ): ByteArray {
        // Layout: the 0xD3 flag, control, interval, the fixed bytes 2, 3, 1, 0, then start hour,
        // start minute, end hour, end minute, and a trailing 0. control and interval go through
        // toByte, so an interval of 300 arrives as 44.
        val value = ByteArray(12)
        value[7] = (startHour and 0xFF).toByte()
        value[8] = (startMinute and 0xFF).toByte()
        value[9] = (endHour and 0xFF).toByte()
        value[10] = (endMinute and 0xFF).toByte()
        value[11] = 0
        //start flag
        value[0] = 0xD3.toByte()
        value[1] = control.toByte()
        value[2] = interval.toByte()
        value[3] = 2
        value[4] = 3
        value[5] = 1
        value[6] = 0
        return value
    }

    override fun getKeyForSetDisturbanceModel(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray {
        // Returns an empty array and ignores every parameter, like the other empty-returning keys
        // below.
        return ByteArray(0)
    }

    override fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForSetOnTimeMeasure(control: Int): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForSetContactNum(id: Int, num: Int): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForEcgMeasure(control: Int): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForSendContactName(id: Int, name: String): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForSendContactPhone(id: Int, phone: String): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForSet12HourSystem(type: Int): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForSetBandLanguage(language: Int): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForSetClearData(): ByteArray {
        // A single-byte packet with no parameters.
        return byteArrayOf(-83)
    }

    override fun getKeyForGetClassicMac(): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForGetReturnAck(): ByteArray {
        // -94 is 162 as an unsigned byte, the same first byte analyzeData reads as a battery
        // report.
        return byteArrayOf(-94)
    }

    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray {
        return ByteArray(0)
    }

    override fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int
    ): ByteArray {
        return ByteArray(0)
    }

    /**
     * Only the first forecast is sent, so an empty list throws IndexOutOfBoundsException. The
     * first, sixth and seventh helper arguments are fixed: "" and two zeros.
     */
    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray {
        return R2ProfileHelper.syncSevenDayWeatherToBle(
            "",
            weatherParse(weatherModelList[0].weather),
            weatherModelList[0].averageTemperature,
            weatherModelList[0].maxTemperature,
            weatherModelList[0].minTemperature,
            0,
            0,
        )

    }

    /**
     * Maps a condition name to the code string the helper takes. Any name not listed, including a
     * different letter case, stays "999". "light-rain" and "rain" share "305", and "hail" and
     * "thunderstorm-with-hail" share "304".
     */
    private fun weatherParse(weatherIcon: String): String {
        var weather = "999"

        when(weatherIcon){
            "thunderstorm"->weather ="302"
            "cloudy"->weather ="101"
            "partly-cloudy"->weather ="103"
            "light-rain"->weather ="305"
            "light-snow"->weather ="400"
            "wet-snow"->weather ="405"
            "hail","thunderstorm-with-hail"->weather ="304"
            "rain"->weather ="305"
            "snow"->weather ="401"
            "snow-showers"->weather ="402"
            "clear"->weather ="100"
            "overcast"->weather ="104"
            "heavy-rain"->weather ="307"
            "drizzle"->weather ="309"
            "thunderstorm-with-rain"->weather ="303"
            "moderate-rain"->weather ="306"
            "showers"->weather ="300"
        }
        return weather
    }

    /**
     * type is not used. Each call writes an empty byte array to the stored device and only logs
     * the outcome.
     */
    private fun buzz(type: Int) {
        BleOrderBiz.addUUIDSAndSend(
            device,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("R2Profile", "onWriteSuccess: buzz")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d("R2Profile", "onWriteFailure: buzz ${exception?.description}")
                }
            },
            byteArrayOf()
        )
    }

    /**
     * messageId 1 queues no packets and calls buzz with 10. Any other id queues five packets,
     * listed below, and calls buzz with 2; type is not read. The packets go to addUUIDSAndSend in
     * list order without waiting for callbacks, their results are discarded, and the return value
     * is always empty.
     */
    override fun getKeyForSetMessageContent(
        messageId: Int,
        type: Int,
        content: String?
    ): ByteArray {
        val sendMsg = mutableListOf<ByteArray>()
        val vibDis: Int


        if (messageId == 1) {
            sendMsg.addAll(
                listOf()
            )
            vibDis = 10
        } else {
            // Queues the content under 0xc5, its end marker, an empty message under 0xc6, that end
            // marker, and an empty array.
            sendMsg.addAll(
                listOf(
                    sendMessage(content.orEmpty(), 3, 0xc5.toByte()),
                    endSending(0xc5.toByte()),
                    sendMessage("", 3, 0xc6.toByte()),
                    endSending(0xc6.toByte()),
                    byteArrayOf()
                )
            )
            vibDis = 2
        }


        for (listCommand in sendMsg) {
            BleOrderBiz.addUUIDSAndSend(
                device,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

                    }

                    override fun onWriteFailure(exception: BleException?) {

                    }
                },
                listCommand
            )
        }

        buzz(vibDis)
        return ByteArray(0)
    }


    // Packs the payload into 20-byte packets: message type, packet index, then up to 18 data bytes
    private fun sendMessage(message: String, len: Int, type: Byte): ByteArray {
        // GBUtils turns the text into an intermediate string and then into the payload bytes; only
        // the resulting byte count drives the packing below.
        val s = GBUtils.string2unicode(message)
        val hexs: ByteArray = GBUtils.hexStringToBytess(s, len)
        val length = hexs.size
        // Example: a 40-byte payload gives nTotal = 39 / 18 = 2, so three packets and a ret of 40
        // + 6 = 46 bytes. Packet i starts at 20*i and copies payload bytes from 18*i up to the
        // smaller of 18*(i+1) and the length, so the last packet holds 4 bytes. An empty payload
        // gives nTotal 0 (-1 / 18 truncates to 0) and a 2-byte header only.
        val nTotal = (length - 1) / 18
        val ret = ByteArray(length + (nTotal + 1) * 2)
        for (i in 0..nTotal) {
            with(i * 20) {
                ret[0 + this] = type
                ret[1 + this] = i.toByte()
            }
            val offSet = 2 + i * 20
            var ojbeLength = (i + 1) * 18
            // Caps the copy end for the final, shorter packet so copyInto stays inside hexs.
            if (ojbeLength > hexs.size) {
                ojbeLength = hexs.size
            }
            hexs.copyInto(ret, offSet, i * 18, ojbeLength)
        }


        return ret
    }

    /**
     * A two-byte end marker that carries the same type byte as the message it closes.
     */
    private fun endSending(type: Byte): ByteArray = byteArrayOf(type, 0xfd.toByte())

    override fun getKeyForSetSharkTakePhoto(control: Int): ByteArray {
        return ByteArray(0)
    }

    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {
        // dI holds the bytes as ints and is compared with values above 127, such as 199 and 229.
        // The sleep and hourly-step branches instead read signed raw values straight from bytes.
        val dI = BleUtil.bytesToArrayList(bytes)
        when (dI[0]) {
            49 -> {
                with(dI[1]) {
                    if (this == 1) {
                        // Takes the date from offset 2 of the packet; it is kept only until the
                        // sleep records arrive.
                        dateOfSleep = R2ProfileHelper.getData(bytes, 2)
                    } else {
                        if (this == 2) dateOfSleep = ""
                    }

                }

            }
            50 -> {
                val sleepList = mutableListOf<SleepInfoW3>()

                // Records are 6 bytes starting at index 1: start hour, start minute, quality, an
                // unread byte, then duration hours and duration minutes. Example: start 23:30 and
                // duration 7:45 give 1410 and 465; (1410 + 465) / 60 % 24 * 60 = 420, plus (30 +
                // 45) % 60 = 15, so the end is 435 minutes, 07:15. Raw bytes are signed, so any
                // value above 127 reads as negative.
                for (i in 1 until bytes.size step 6) {
                    try {
                        val sleepStart = bytes[i] * 60 + bytes[i + 1]
                        val sleepDuration = bytes[i + 4] * 60 + bytes[i + 5]
                        var sleepEnd = (sleepStart + sleepDuration) / 60 % 24 * 60
                        sleepEnd += (bytes[i + 1] + bytes[i + 5]) % 60
                        // Stored one lower than the byte sent, so 1 becomes 0.
                        val sleepQuality = bytes[i + 2] - 1
                        sleepList.add(
                            SleepInfoW3(
                                sleepStart, sleepEnd, sleepQuality, sleepDuration
                            )
                        )
                    } catch (e: Exception) {
                        // A trailing partial record runs past the array and ends up here. The
                        // exception message is the resource id's number turned into text, not the
                        // string resource itself.
                        throw IllegalStateException(R.string.err_parse_sleep_data.toString())
                    }
                }
                // Posted even when the list is empty. dateOfSleep is not cleared here, so it
                // carries over until another 49 packet changes it.
                EventBus.getDefault().post(SleepTimeInfoW3(dateOfSleep, sleepList))
                EventBus.getDefault().post(SyncEvent(null))
            }
            199 -> {
                // Only sub-code 0 with a non-zero dI[3] posts blood pressure, passing dI[3] and
                // dI[4] in that order.
                if (dI[1] == 0) {
                    with(dI[3]) {
                        if (this != 0) {
                            EventBus.getDefault().post(
                                SingleBloodPressureEvent(dI[3], dI[4])
                            )
                        }
                    }
                }
            }
            // Packets starting with 247 are accepted and ignored.
            247 -> Unit
            209 -> {
                with(dI[1]) {
                    // Any sub-code other than 7, 8, 9 or 10 is dropped without an event.
                    when (this) {
                        10 -> EventBus.getDefault().post(FindPhoneEvent(1))
                        7 -> EventBus.getDefault().post(
                            MusicControlEvent("play or pause")
                        )
                        8 -> EventBus.getDefault().post(MusicControlEvent("next"))
                        9 -> EventBus.getDefault().post(MusicControlEvent("previous"))
                        else -> Unit
                    }
                }
            }
            229 -> {
                with(dI[1]) {
                    when (this) {
                        0x11 -> {
                            // Requires exactly four entries; a 0x11 packet of any other length is
                            // dropped.
                            if (dI.size == 4) EventBus.getDefault().post(
                                RealTimeHeartRateEvent(dI[3])
                            )
                        }
                    }
                }
            }
            177, 178 -> {
                with(dI[1]) {
                    // A second byte of 0xfd posts nothing; every other value is parsed as one hour
                    // of steps.
                    if (this != 0xfd) {
                        // The date from offset 1 is split into a four-digit year, a two-digit
                        // month and the rest as the day. The hour is the raw signed byte 5. Each
                        // packet posts its own StepsHourEvent, with the last two fields fixed at 0
                        // and 0.0, plus a SyncEvent(null).
                        val timemap = R2ProfileHelper.getData(bytes, 1)
                        val year = timemap.take(4).toInt()
                        val month = timemap.substring(4, 6).toInt()
                        val day = timemap.substring(6).toInt()
                        val hours = bytes[5].toInt()
                        val currentStep = R2ProfileHelper.getSteps(bytes)
                        val currentRun = R2ProfileHelper.getRunSteps(bytes)
                        val stepsHourEvent = StepsHourEvent(
                            year,
                            month,
                            day,
                            hours,
                            currentStep,
                            currentRun,
                            0,
                            0.0
                        )
                        EventBus.getDefault().post(stepsHourEvent)
                        EventBus.getDefault().post(SyncEvent(null))
                    }

                }
            }
            36 -> {
                // The temperature is dI[11] * 256 / 100 plus the low 8 bits of dI[12] / 100.
                // Example: dI[11] = 14 and dI[12] = 120 give 35.84 + 1.20 = 37.04.
                if (dI[1] == 241) {
                    EventBus.getDefault().post(
                        RealTimeTemperatureEvent(
                            ((dI[11] shl 8) / 100.0 + (dI[12] and 0xff) / 100.0).toFloat()
                        )
                    )
                }
            }
            // The level is dI[1] passed through unchanged.
            162 -> EventBus.getDefault().post(BatteryEvent(dI[1]))
            else -> Unit
        }
    }


}
