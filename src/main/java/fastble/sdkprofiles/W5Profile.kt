/*
 * Implements the device profile for the W5 band. It supplies the UART service and characteristic
 * UUIDs, builds command packets for the shared Profile interface, runs the connect-time sync and
 * turns incoming notifications into EventBus events. afterTheFirstConnect stores the device in
 * `device`, then chains a battery read, a step read, a language write, a time-sync write and an
 * MTU request, posting SyncEvent progress along the way. Several getKeyFor methods send extra
 * packets themselves through BleOrderBiz.addUUIDSAndSend to `device`, so they act on the band only
 * after `device` has been set. analyzeData receives the band's replies and ends the sleep sync
 * started by getKeyForSetSyncDataHr.
 */
package fastble.sdkprofiles

import android.content.Context
import android.text.TextUtils
import android.util.Log
import fastble.BleManager
import fastble.BleOrderBiz
import fastble.callback.BleMtuChangedCallback
import fastble.callback.BleReadCallback
import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.event.BatteryEvent
import fastble.event.CurrentDataEvent
import fastble.event.MusicControlEvent
import fastble.event.RealTime.RealTimeHeartRateEvent
import fastble.event.Single.SingleBloodOxygenEvent
import fastble.event.Single.SingleBloodPressureEvent
import fastble.event.SyncEvent
import fastble.event.TakePhotoEvent
import fastble.exception.BleException
import fastble.utils.BleUtil
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import io.dalnovex.braceletone.helpers.TAG
import io.dalnovex.braceletone.helpers.getStringDateFromTimestamp
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import kotlin.math.pow
import org.greenrobot.eventbus.EventBus

class W5Profile : Profile {
    override val icon: Int = R.drawable.ic_w5
    override val name: String = "NK12"
    override val productionName: String = "W5"
    /**
     * The flags are positional, so what each one means follows the parameter order of the Features
     * constructor. Reordering either side changes the features this profile reports.
     */
    override val features: Features = Features(
            true,
            true,
            false,
            true,
            true,
            true,
            false,
            false,
            false,
            true,
            false,
            false,
            false,
            true,
            true,
            true,
            false,
            true
    )
    override val uartServiceUUID : UUID = UUID.fromString("0000feea-0000-1000-8000-00805f9b34fb")
    override val uartWriteCharacteristicUUID : UUID = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb")
    /**
     * Only one notify pair is declared, and it sits on the same service as the write
     * characteristic.
     */
    override val uartNotifyCharacteristicUUID : List<Pair<UUID, UUID>> = listOf(Pair(uartServiceUUID, UUID.fromString("0000fee3-0000-1000-8000-00805f9b34fb")))

    @Inject
    lateinit var context: Context
    /**
     * Stays null until afterTheFirstConnect stores the connected device. getCurrentData, the sleep
     * branch of analyzeData and every getKeyFor method that sends its own packet read this field.
     */
    var device: BleDevice? = null

    /**
     * Each step starts only inside the previous step's success callback, so the order battery,
     * steps, language, time, MTU is fixed. Every failure callback posts SyncEvent(null) and ends
     * the chain. Both MTU outcomes also post SyncEvent(null).
     */
    override val afterTheFirstConnect: (BleDevice) -> Unit = {
        device = it
        EventBus.getDefault().post(SyncEvent(R.string.band_get_info))
        BleManager.getInstance().read(device, "0000180F-0000-1000-8000-00805F9B34FB", "00002A19-0000-1000-8000-00805F9B34FB", object : BleReadCallback() {
            // This callback answers a read of the standard Bluetooth Battery Level characteristic
            // (service 0x180F, characteristic 0x2A19).
            override fun onReadSuccess(bytes: ByteArray) {
                // Only a one-byte reply counts as a battery level. Byte is signed, so a raw value
                // above 127 reads as negative and falls outside 0..100; such values are logged but
                // never posted.
                if (bytes.size == 1) {
                    Log.d(TAG, "onReadSuccess: getBattery ${bytes[0]}")
                    if (bytes[0] in 0..100) {
                        EventBus.getDefault().post(BatteryEvent(bytes[0].toInt()))
                    }
                }
                // The chain goes on to the step read even when the battery value was rejected.
                EventBus.getDefault().post(SyncEvent(R.string.synchronization))
                BleManager.getInstance().read(device, "0000feea-0000-1000-8000-00805f9b34fb", "0000fee1-0000-1000-8000-00805f9b34fb", object : BleReadCallback() {
                    override fun onReadSuccess(bytes: ByteArray) {
                        var list = BleUtil.bytesToArrayList(bytes)
                        Log.d(TAG, "onReadSuccess: getSteps $list")

                        // Three bytes each, little-endian. The record is assumed to hold at least 9
                        // bytes, or indexing throws.
                        var steps = list[0] + list[1] * 256 + list[2] * 65536
                        // In the record, steps take bytes 0 to 2, distance bytes 3 to 5 and
                        // calories bytes 6 to 8, so the declaration order here differs from the
                        // byte order.
                        var calories = list[6] + list[7] * 256 + list[8] * 65536
                        // Dividing by 1000.0 gives a Double, for example raw bytes 16, 39, 0 give
                        // 16 + 39 * 256 = 10000, which becomes 10.0.
                        var distance = (list[3] + list[4] * 256 + list[5] * 65536) / 1000.0

                        // The last four fields of the event are always passed as zero from this
                        // read.
                        EventBus.getDefault().post(CurrentDataEvent(steps,calories,distance, 0, 0, 0, 0))
                        EventBus.getDefault().post(SyncEvent(R.string.band_settings_start))
                        BleOrderBiz.setBandLanguage(0, it, object : BleWriteCallback() {
                            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                                Log.d("W5Profile", "onWriteSuccess: setLanguage")
                                EventBus.getDefault().post(SyncEvent(R.string.time_synchronization))
                                BleOrderBiz.setTimeSync(it, object : BleWriteCallback() {
                                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                                        Log.d("W5Profile", "onWriteSuccess: timeSync")

                                        EventBus.getDefault().post(SyncEvent(R.string.band_settings_start))
                                        // Requests an MTU of 247. Success and failure both finish
                                        // the progress display by posting SyncEvent(null).
                                        BleManager.getInstance().setMtu(it, 247, object : BleMtuChangedCallback() {
                                            override fun onSetMTUFailure(onSetMTUFailure: BleException?) {
                                                Log.d("W5Profile", "onSetMTUFailure: $onSetMTUFailure ")
                                                EventBus.getDefault().post(SyncEvent(null))
                                            }

                                            override fun onMtuChanged(mtu: Int) {
                                                Log.d("W5Profile", "onMtuChanged: $mtu ")
                                                EventBus.getDefault().post(SyncEvent(null))
                                            }
                                        })
                                        // Blocks whichever thread delivers this write callback for
                                        // two seconds after the MTU request has been issued.
                                        Thread.sleep(2000)

                                    }

                                    override fun onWriteFailure(exception: BleException?) {
                                        Log.d("W5Profile", "onWriteFailure: timeSync ${exception?.description}")
                                        EventBus.getDefault().post(SyncEvent(null))
                                    }

                                })
                            }
                            override fun onWriteFailure(exception: BleException?) {
                                Log.d("W5Profile", "onWriteFailure: setLanguage ${exception?.description}")
                                EventBus.getDefault().post(SyncEvent(null))
                            }

                        })
                    }

                    override fun onReadFailure(exception: BleException?) {
                        Log.d(TAG, "onReadFailure: getSteps  ${exception?.description}")
                        EventBus.getDefault().post(SyncEvent(null))
                    }
                })
            }

            override fun onReadFailure(exception: BleException?) {
                Log.d(TAG, "onReadFailure: getBattery  ${exception?.description}")
                EventBus.getDefault().post(SyncEvent(null))
            }

        })
    }

    /**
     * Reapplies settings after a band reset, called from getKeyForSetClearData. Unlike the
     * first-connect chain, the language and time-sync writes are issued one after the other
     * without waiting for each other, and no SyncEvent is posted. The MTU request is made only
     * after the time-sync write succeeds.
     */
    private fun setupBandSettingsAfterReset(bleDevice: BleDevice?) {

        BleOrderBiz.setBandLanguage(0, bleDevice, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("W5Profile", "onWriteSuccess: setLanguage")
            }
            override fun onWriteFailure(exception: BleException?) {
                Log.d("W5Profile", "onWriteFailure: setLanguage ${exception?.description}")
            }

        })
        BleOrderBiz.setTimeSync(bleDevice, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("W5Profile", "onWriteSuccess: timeSync")
                BleManager.getInstance().setMtu(bleDevice, 247, object : BleMtuChangedCallback() {
                    override fun onSetMTUFailure(onSetMTUFailure: BleException?) {
                        Log.d("W5Profile", "onSetMTUFailure: $onSetMTUFailure ")
                    }

                    override fun onMtuChanged(mtu: Int) {
                        Log.d("W5Profile", "onMtuChanged: $mtu ")
                    }
                })
                Thread.sleep(2000)

            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("W5Profile", "onWriteFailure: timeSync ${exception?.description}")
            }

        })
    }

    override val afterNotTheFirstConnect: (BleDevice) -> Unit = {
      it.afterFirstConnect()
    }
    /**
     * Nothing is sent to the band before it disconnects.
     */
    override val beforeDisconnect: (BleDevice) -> Unit = {
    }

    /**
     * Maps each pair of measurement types to one command byte: 9 and 10 to 109, 17 and 18 to 107,
     * 33 and 34 to 105. analyzeData handles the band's replies to those same command bytes. The
     * last byte is 0 when control is 1 and -1 (0xFF) for any other value. Any other type throws
     * IllegalStateException from error.
     */
    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray = when (type) {
        9, 10 -> byteArrayOf(-2, -22, 16, 6, 109,  if (control == 1) 0.toByte() else (-1).toByte())
        17, 18 -> byteArrayOf(-2, -22, 16, 6, 107,  if (control == 1) 0.toByte() else (-1).toByte())
        33, 34 -> byteArrayOf(-2, -22, 16, 6, 105,  if (control == 1) 0.toByte() else (-1).toByte())
        else -> {
            error("")
        }
    }

    /**
     * control is ignored, so the same fixed seven bytes are returned for every call.
     */
    override fun getKeyForBodyTempMeasure(control: Int): ByteArray {
        return byteArrayOf(-2, -22, 16, 7, 59, 1, 1)
    }

    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * timeInMillis is not used. The method posts the synchronization progress, starts a step read
     * and returns the sleep-sync request (command 50). The band's command-50 reply reaches
     * analyzeData, which reads steps again and posts SyncEvent(null), ending the progress posted
     * here.
     */
    override fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray {
        EventBus.getDefault().post(
            SyncEvent(
                R.string.synchronization,
            )
        )
        getCurrentData()
        return getKeyForSyncSleepData(0)
    }
    /**
     * Uses the same three-byte decoding as the first-connect chain, but posts no SyncEvent on
     * either outcome, so it neither starts nor ends a progress display.
     */
    private fun getCurrentData() {
        BleManager.getInstance().read(device, "0000feea-0000-1000-8000-00805f9b34fb", "0000fee1-0000-1000-8000-00805f9b34fb", object : BleReadCallback() {
            override fun onReadSuccess(bytes: ByteArray) {
            var list = BleUtil.bytesToArrayList(bytes)
            Log.d(TAG, "onReadSuccess: getSteps $list")

            var steps = list[0] + list[1] * 256 + list[2] * 65536
            var calories = list[6] + list[7] * 256 + list[8] * 65536
            var distance = (list[3] + list[4] * 256 + list[5] * 65536) / 1000.0

                EventBus.getDefault().post(CurrentDataEvent(steps, calories, distance, 0, 0, 0, 0))
        }

        override fun onReadFailure(exception: BleException?) {
            Log.d(TAG, "onReadFailure: getSteps  ${exception?.description}")
        }
    })
    }
    /**
     * timeInMillis is ignored. Command 50 is the one analyzeData handles as sleep data.
     */
    override fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray =
        byteArrayOf(-2, -22, 16, 5, 50)

    override fun getKeyForFindBand(): ByteArray {
        return byteArrayOf(-2, -22, 16, 5, 97)
    }

    override fun getKeyForSetDisturbanceModel(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * Sends the step goal right away as its own packet (code 22, goalNum turned into bytes by
     * longToByteArray), then returns the profile packet (code 18) to the caller. Height and the
     * whole part of weight are each cut to one byte: weight 72.9 becomes 72, and height 180 is
     * stored as the signed byte -76 (bit pattern 0xB4). The fourth byte is 1 when gender is false,
     * otherwise 0. unit, temperatureUnit and birthday are not used.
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
        BleOrderBiz.addUUIDSAndSend(this.device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("W5Profile", "onWriteSuccess: goalSteps")
            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("W5Profile", "onWriteFailure: goalSteps ${exception?.description}")
            }
        }, W5ProfileHelper.generateByteArray(22, W5ProfileHelper.longToByteArray(goalNum.toLong()))
        )
        return W5ProfileHelper.generateByteArray(18, byteArrayOf(height.toByte(), weight.toInt().toByte(), 0, if (!gender) 1 else 0))
    }

    override fun getKeyForSetOnTimeMeasure(control: Int): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetSharkTakePhoto(control: Int): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * The language argument is ignored, so LANGUAGE_RUSSIAN is always sent.
     */
    override fun getKeyForSetBandLanguage(language: Int): ByteArray {
       return  byteArrayOf(-2, -22, 16, 6, 27, LANGUAGE_RUSSIAN)
    }

    override fun getKeyForSet12HourSystem(type: Int): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetTimeSync(): ByteArray = getBytesTime()


    /**
     * Sends the reset packet from getKeyForSetResetBand directly and returns an empty array, so
     * the caller has nothing more to send. On success the write callback blocks its thread for
     * five seconds, then reapplies language, time and MTU through setupBandSettingsAfterReset.
     */
    override fun getKeyForSetClearData(): ByteArray {
        BleOrderBiz.addUUIDSAndSend(
            this.device,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("W5Profile", "onWriteSuccess: resetData")
                    Thread.sleep(5000)
                    setupBandSettingsAfterReset(device)
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d("W5Profile", "onWriteFailure: resetData ${exception?.description}")
                }
            },
            getKeyForSetResetBand()
        )
        return byteArrayOf()
    }

    override fun getKeyForSetResetBand(): ByteArray =
        W5ProfileHelper.generateByteArray(81, byteArrayOf(0x02))

    /**
     * control, startMinute and endMinute are ignored. The payload is interval, 0, startHour,
     * endHour, each cut to one byte: a 60-minute interval from 9 to 18 gives 60, 0, 9, 18 under
     * code 115.
     */
    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ): ByteArray {
        return W5ProfileHelper.generateByteArray(115, byteArrayOf(interval.toByte(),0, startHour.toByte(),endHour.toByte()))
    }

    /**
     * messageId 1 uses message type 0, which gets a 38-byte text budget in messageGen. Every other
     * id uses type 128, which gets 230 bytes. Null or empty content yields an empty packet.
     */
    override fun getKeyForSetMessageContent(
        messageId: Int,
        type: Int,
        content: String?
    ): ByteArray {

        if (content == null || TextUtils.isEmpty(content)) {
            return byteArrayOf()
        } else {
            when (messageId) {
                1 -> {
                    return getByteArrayMessage(content, 0) ?: byteArrayOf()
                }
                else -> {
                    return getByteArrayMessage(content, 128) ?: byteArrayOf()
                }
            }
        }
    }


    /**
     * Replaces emoji, trims the text to the type's byte budget, encodes it as UTF-8 and puts one
     * header byte in front. That byte is the low 8 bits of messageHBA(type, 0). The whole payload
     * is wrapped with code 65. For example, "Hi" with type 0 becomes the header byte followed by
     * 72 and 105.
     */
    private fun getByteArrayMessage(content: String, type: Int): ByteArray? {
        var str: String? = null
        if (!TextUtils.isEmpty(content) && type >= 0) {
            str = messageGen(messageReplace(content), type, false, false)
            val bytes = str.toByteArray(StandardCharsets.UTF_8)
            val newBytes = ByteArray(bytes.size + 1)
            newBytes[0] = (W5ProfileHelper.messageHBA(type, 0) and 255).toByte()
            System.arraycopy(bytes, 0, newBytes, 1, bytes.size)

            return W5ProfileHelper.generateByteArray(65, newBytes)
        }

        return null
    }

    /**
     * The specific surrogate pair is replaced first, because the general pattern would otherwise
     * turn it into [emoji]. The pattern matches every code point above U+FFFF, so no surrogate
     * pairs reach messageGen.
     */
    private fun messageReplace(str: String): String {
        return str
            .replace("\uD83D\uDCF9", "[Video Camera]")
            .replace(Regex("[^\\u0000-\\uFFFF]"),"[emoji]")
    }

    // Cuts the text once its UTF-8 size uses up the byte budget of the message type and appends an ellipsis
    private fun messageGen(text: String, messageType: Int, isCorp: Boolean, isPro: Boolean): String {
        // The byte budget depends on the type: 38 bytes when messageType is 0, otherwise 180, 92 or
        // 230 depending on the flags. Callers here always pass both flags false, so a nonzero type
        // gets 230.
        var byteBudget = if (messageType == 0) 38 else (if (isCorp) 180 else (if (isPro) 92 else 230))
        var index = 0
        var keptLength = 0
        while ( index < text.length ) {
            // The substring is always one character long (keptLength equals index). Each pass
            // therefore subtracts the UTF-8 size of that single character: 1 for ASCII, 2 for
            // Cyrillic.
            val substring = text.substring(keptLength, index + 1)
            byteBudget -= substring.toByteArray(StandardCharsets.UTF_8).size
            // The check is strictly greater than zero, so the character that brings the budget to
            // exactly 0 is dropped. With type 0 and 38 ASCII characters, 37 are kept plus the
            // ellipsis, while a 37-character text comes back unchanged. With Cyrillic at 2 bytes
            // each, 19 characters are cut to 18. The appended ellipsis takes 3 UTF-8 bytes that
            // are not counted against the budget.
            if (byteBudget > 0) {
                keptLength++
                index++
            } else {
                return TextUtils.concat(text.substring(0, keptLength), "\u2026") as String
            }
        }
        return text
    }

    /**
     * Sends the forecast packet built from the whole list right away, then returns the today
     * packet built from the list's last element. An empty list throws when the last element is
     * indexed.
     */
    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray {
        BleOrderBiz.addUUIDSAndSend(this.device, object : BleWriteCallback() {

            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                Log.d("W5Profile", "onWriteSuccess: weatherModelList")

            }

            override fun onWriteFailure(exception: BleException?) {
                Log.d("W5Profile", "onWriteFailure: weatherModelList ${exception?.description}")
            }
        }, W5ProfileHelper.getKeyForSetupFeatureWeather(weatherModelList)
        )
        return W5ProfileHelper.getKeyForSetupTodayWeather(weatherModelList[weatherModelList.lastIndex])
    }

    override fun getKeyForGetClassicMac(): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetContactNum(id: Int, num: Int): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSendContactName(id: Int, name: String): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSendContactPhone(id: Int, phone: String): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int
    ): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * The parameters are ignored and an empty packet is returned.
     */
    override fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray {
        return byteArrayOf()
    }

    /**
     * control is ignored and an empty packet is returned.
     */
    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int
    ): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * Each alarm is sent immediately under its own packet, and an empty array is returned. indexOf
     * returns the first equal element's position, so two equal alarms get the same id.
     */
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray {
        alarmList.forEach { alarm ->
            val repeat = alarm.repeat
            // Keeps the first character and moves the character at index 1 to the end. For
            // example, "01000001" becomes "00000011", which alarmToByte turns into 3. A repeat
            // string shorter than two characters throws here.
            val fixedAlarm = alarm.copy(repeat = repeat[0] + alarm.repeat.substring(2) + repeat[1])
            BleOrderBiz.addUUIDSAndSend(this.device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("W5Profile", "onWriteSuccess: AddOneAlarm, alarm: $fixedAlarm")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d("W5Profile", "onWriteFailure: AddOneAlarm ${exception?.description}, alarm: $fixedAlarm")
                }
            }, getKeyForSetOneAlertClock(fixedAlarm, alarmList.indexOf(alarm)))
        }
        return byteArrayOf()
    }

    /**
     * Builds the 8-byte payload: id, on/off, mode, hour, minute, two date bytes and the repeat
     * mask, wrapped with code 17 by toByteTimeSet. Mode 0 is a one-time alarm carrying today's
     * date. Mode 1 is used when the mask is 127, meaning all seven day bits are set. Every other
     * mask uses mode 2. Repeating alarms leave the date value at 0.
     */
    private fun getKeyForSetOneAlertClock(alarm: AlarmModel, alarmId: Int): ByteArray {
        var month: Int
        var yearBits: Int
        val payload: ByteArray = ByteArray(8) { 0 }
        payload[0] = alarmId.toByte()
        payload[1] = (if (alarm.open) 1 else 0).toByte()
        val byteRepeat: Int = alarmToByte(alarm.repeat)
        var time: Int = 0
        if (byteRepeat == 0) {
            var calendar: Calendar = Calendar.getInstance()
            // shl is an infix call and binds more loosely than minus, so this computes (year -
            // 2015) shl 12. A year offset of 10 with month 3 and day 14 packs to 40960 + 768 + 14
            // = 41742.
            yearBits = calendar.get(Calendar.YEAR) - 2015 shl 12
            month = calendar.get(Calendar.MONTH) + 1 shl 8
            time = month + yearBits + calendar.get(Calendar.DAY_OF_MONTH)
            // The variable now holds the mode byte. Its shifted month value has already been added
            // into time.
            month = 0
        } else if (byteRepeat == 127) {
            month = 1
        } else {
            month = 2
        }
        payload[2] = month.toByte()
        payload[3] = alarm.hour.toByte()
        payload[4] = alarm.min.toByte()
        // Only the first two bytes of OneAlertToByte's result are copied into positions 5 and 6.
        val dateBytes: ByteArray = W5ProfileHelper.OneAlertToByte(time)
        System.arraycopy(
            dateBytes,
            0,
            payload,
            5,
            2
        )
        payload[7] = byteRepeat.toByte()
        return W5ProfileHelper.toByteTimeSet(17, payload)
    }


    // A leading '1' marks a one-time alarm; otherwise the remaining days form a bitmask
    private fun alarmToByte(alarm: String): Int {
        var alarmToByte: Int = 0
        if (alarm[0] == '1') {
            return 0
        } else {
            // The last character is bit 0 and index 1 is the highest bit. With eight characters,
            // index 1 weighs 2^6 = 64, so all seven day characters set add up to 127.
            for (i in 1..alarm.lastIndex) {
                if (alarm[i] == '1') {
                    alarmToByte += 2.0.pow((alarm.lastIndex - i).toDouble()).toInt()
                }
            }
        }
        return alarmToByte
    }

    override fun getKeyForGetReturnAck(): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForEcgMeasure(control: Int): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetUnit(): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * Packets that do not start with 254 are ignored. For the others, byte 4 selects the branch
     * and the data starts at byte 5. A packet too short for the indexes a branch reads throws.
     * Commands 102 and 104 both post TakePhotoEvent, and any unlisted command is dropped without a
     * log.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {
        val ints = BleUtil.bytesToArrayList(bytes)
        // Packets from the band start with 254; byte 4 holds the command
        if (ints[0] == 254) {
            when(ints[4]) {
                50 -> {
                    // Today's date in yyyyMMdd form is passed with the sleep bytes that follow the
                    // header.
                    val currentDay = getStringDateFromTimestamp(System.currentTimeMillis(), "yyyyMMdd")
                    var sleepInfo = W5ProfileHelper.getSleepInfo(bytes.copyOfRange(5, bytes.size), false, currentDay)
                    EventBus.getDefault().post(sleepInfo)
                    BleManager.getInstance().read(device, "0000feea-0000-1000-8000-00805f9b34fb", "0000fee1-0000-1000-8000-00805f9b34fb", object : BleReadCallback() {
                        override fun onReadSuccess(bytes: ByteArray) {
                            var list = BleUtil.bytesToArrayList(bytes)
                            Log.d(TAG, "onReadSuccess: getSteps $list")

                            var steps = list[0] + list[1] * 256 + list[2] * 65536
                            var calories = list[6] + list[7] * 256 + list[8] * 65536
                            var distance = (list[3] + list[4] * 256 + list[5] * 65536) / 1000.0
                            // Posting SyncEvent(null) here ends the progress that
                            // getKeyForSetSyncDataHr started, whether the step read succeeds or
                            // fails.
                            EventBus.getDefault().post(SyncEvent(null))
                            EventBus.getDefault().post(CurrentDataEvent(steps,calories,distance, 0, 0, 0, 0))
                        }

                        override fun onReadFailure(exception: BleException?) {
                            Log.d(TAG, "onReadFailure: getSteps  ${exception?.description}")
                            EventBus.getDefault().post(SyncEvent(null))
                        }
                    })
                }
                105 -> {
                    // Blood pressure is taken from bytes 6 and 7. Byte 5 is not read in this
                    // branch.
                    EventBus.getDefault().post(SingleBloodPressureEvent(ints[6], ints[7]))
                }
                102 -> {
                    EventBus.getDefault().post(TakePhotoEvent())
                }
                109 -> {
                    // Values 0 and 255 are treated as no reading and are not posted. The
                    // blood-oxygen branch below does the same.
                    if (ints[5] != 255 && ints[5] != 0) {
                        EventBus.getDefault().post(RealTimeHeartRateEvent(ints[5]))
                    }
                }
                104 -> {
                    EventBus.getDefault().post(TakePhotoEvent())
                }
                107 -> {
                    if (ints[5] != 255 && ints[5] != 0) {
                        EventBus.getDefault().post(SingleBloodOxygenEvent(ints[5]))
                    }
                }
                103 -> {
                    // Only codes 1, 2 and 6 map to music actions. Any other code is ignored.
                    when(ints[5]) {
                        1 -> EventBus.getDefault().post(MusicControlEvent("previous"))
                        2 -> EventBus.getDefault().post(MusicControlEvent("next"))
                        6 -> EventBus.getDefault().post(MusicControlEvent("play or pause"))
                    }
                }
            }
        }
    }

    /**
     * Formats the current local wall-clock time as text, then parses that text as if it were in
     * GMT+8. The epoch seconds therefore describe the same clock reading in GMT+8: on a phone at
     * UTC+3, 12:00 local becomes an instant five hours before the real one. Four bytes of the
     * seconds value go into a 5-byte payload, which is wrapped with code 49. If parse returns
     * null, an empty array is returned.
     */
    private fun getBytesTime(): ByteArray {
        val calendarFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val time = calendarFormat.format(Date())
        val calendarFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        calendarFormat2.timeZone = TimeZone.getTimeZone("GMT+8")
        var timeByte : ByteArray? = null
        calendarFormat2.parse(time)?.let {
            val byte = ByteArray(5)
            System.arraycopy(
                W5ProfileHelper.longToByteArray(it.time / 1000),
                0,
                byte,
                0,
                4
            )
            byte[4] = 8
            timeByte = W5ProfileHelper.toByteTimeSet(49, byte)
        }
        return timeByte ?: byteArrayOf()
    }

    companion object {
        /**
         * getKeyForSetBandLanguage sends this value whatever language it is asked for.
         */
        const val LANGUAGE_RUSSIAN : Byte = 8
    }
}
