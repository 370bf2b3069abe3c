/*
 * Speaks the R5 band's 20-byte command protocol itself instead of delegating. Builders return
 * zero-padded frames from setupData, some methods also write frames through BleManager, and
 * analyzeData turns notification frames into EventBus events. afterTheFirstConnect stores the
 * device that getKeyForSetOnceKeyMeasure and getKeyForSetMessageContent later write to, so the
 * connect hook must run first. Current data comes from a request/reply chain:
 * getKeyForSetSyncDataHr returns the opening 0xF4 0x00 request, and analyzeData answers each 0xF4
 * reply with the next request until a 0x03 reply posts steps.
 */
package fastble.sdkprofiles

import android.util.Log

import fastble.BleManager
import fastble.BleOrderBiz
import fastble.callback.BleReadCallback
import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.event.BatteryEvent
import fastble.event.CurrentDataEvent
import fastble.event.FindPhoneEvent
import fastble.event.MusicControlEvent
import fastble.event.RealTime.RealTimeHeartRateEvent
import fastble.event.Single.SingleBloodPressureEvent
import fastble.event.SyncEvent
import fastble.event.TakePhotoEvent
import fastble.exception.BleException
import fastble.model.DateModel
import fastble.utils.BleUtil

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import io.dalnovex.braceletone.helpers.get
import io.dalnovex.braceletone.helpers.TAG
import io.dalnovex.braceletone.helpers.getYearFromTimestamp
import io.dalnovex.braceletone.helpers.getMonthFromTimestamp
import io.dalnovex.braceletone.helpers.getDayFromTimestamp
import io.dalnovex.braceletone.helpers.toByte
import io.dalnovex.braceletone.helpers.toIntLittleEndian

import java.nio.charset.Charset
import java.util.UUID

import kotlin.math.pow

import org.greenrobot.eventbus.EventBus

/**
 * Each connect overwrites the single device field, so writes made by this instance go to the band
 * that connected most recently.
 */
class R5Profile : Profile {

    override val icon: Int = R.drawable.ic_r5

    override val name: String = "MS"

    override val productionName: String = PRODUCTION_NAME

    override val features: Features = Features(
        pressure = true,
        ecg = true,
        oxygen = true,
        womenCalendar = true,
        timeRangeForSleep = false,
    )

    /**
     * Writes go to cc06 under service cc00. The battery read in afterTheFirstConnect uses cc03 as
     * a literal string rather than these fields.
     */
    override val uartServiceUUID: UUID = UUID.fromString("0000cc00-0000-1000-8000-00805f9b34fb")
    override val uartWriteCharacteristicUUID: UUID = UUID.fromString("0000cc06-0000-1000-8000-00805f9b34fb")
    /**
     * There is a single service/characteristic pair to subscribe to: cc04 under the same service
     * used for writes.
     */
    override val uartNotifyCharacteristicUUID: List<Pair<UUID, UUID>> = listOf(
        Pair(first = uartServiceUUID, UUID.fromString("0000cc04-0000-1000-8000-00805f9b34fb")),
    )

    /**
     * Only afterTheFirstConnect assigns this, including when reached through
     * afterNotTheFirstConnect. It stays null until the first connect, and beforeDisconnect never
     * clears it.
     */
    private var device: BleDevice? = null

    /**
     * The order is: remember the device, announce time synchronization, send the time-sync frame,
     * and read the battery only once that write succeeds. The write-failure and read-failure paths
     * both post SyncEvent(null) to end the sync status. A non-empty read posts the battery and
     * then SyncEvent(null).
     */
    override val afterTheFirstConnect: ((BleDevice) -> Unit) = {
        device = it
        EventBus.getDefault().post(SyncEvent(R.string.time_synchronization))

        BleOrderBiz.setTimeSync(
            it,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    android.util.Log.d("R5Profile", "onWriteSuccess: setTimeSync")
                    EventBus.getDefault().post(SyncEvent(R.string.band_get_info))
                    // The read is nested in the write callback so it starts only after the
                    // time-sync write reports success. It targets characteristic cc03 of service
                    // cc00.
                    BleManager.getInstance().read(
                        it,
                        "0000cc00-0000-1000-8000-00805f9b34fb",
                        "0000cc03-0000-1000-8000-00805f9b34fb",
                        object :
                            BleReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                // Only the first byte of the read value is used as the battery
                                // level.
                                if (data!!.isNotEmpty()) {
                                    android.util.Log.d(
                                        this.TAG,
                                        "onReadSuccess: getBattery ${data[0]}"
                                    )
                                    EventBus.getDefault().post(BatteryEvent(data[0].toInt()))
                                    EventBus.getDefault().post(SyncEvent(null))
                                }
                            }

                            override fun onReadFailure(exception: BleException?) {
                                android.util.Log.d(
                                    this.TAG,
                                    "onReadFailure: getBattery  ${exception?.description}"
                                )
                                EventBus.getDefault().post(SyncEvent(null))
                            }
                        })
                }

                override fun onWriteFailure(exception: BleException?) {
                    android.util.Log.d("R5Profile", "onWriteFailure: setTimeSync ${exception?.description}")

                    EventBus.getDefault().post(SyncEvent(null))
                }
            }
        )
    }

    /**
     * A reconnect repeats the whole first-connect sequence, including storing the new device and
     * re-syncing the time.
     */
    override val afterNotTheFirstConnect: ((BleDevice) -> Unit) = {
        afterTheFirstConnect(it)
    }

    /**
     * Nothing is sent before disconnecting, and device keeps its last value.
     */
    override val beforeDisconnect: ((BleDevice) -> Unit) = {
    }

    /**
     * Every frame built here is a fresh 20-byte zero-filled array. The block sets only the
     * non-zero bytes, so any offset it leaves alone is 0x00, and with no block the result is 20
     * zeros.
     */
    private fun setupData(block: ((ByteArray) -> Unit)? = null): ByteArray = ByteArray(20).apply {
        block?.invoke(this)
    }

    // 0x0a, control
    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray {
        // Besides building a frame, this method immediately writes the 0xF1 0x07 measure frame to
        // the stored device. It then returns the 0x0A frame as its result. The write's outcome is
        // only logged and never changes the returned frame.
        BleManager.getInstance().write(
            device,
            uartServiceUUID.toString(),
            uartWriteCharacteristicUUID.toString(),
            getKetForMeasureOxygen(control),
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    android.util.Log.d("R5Profile", "getKetForMeasureOxygen(1) onWriteSuccess")
                }

                override fun onWriteFailure(exception: BleException?) {
                    android.util.Log.d(
                        "R5Profile",
                        "getKetForMeasureOxygen(1) onWriteFailure $exception"
                    )
                }
            })

        return setupData {
            it[0] = 0x0a
            it[1] = control.toByte()
        }
    }

    // 0xf1 0x07, control
    private fun getKetForMeasureOxygen(control: Int): ByteArray = setupData {
        // The layout is 0xF1, 0x07, then control in byte 2; bytes 3 to 19 stay zero.
        it[0] = 0xf1.toByte()
        it[1] = 0x07
        it[2] = control.toByte()
    }

    /**
     * This method, and the others below whose body is byteArrayOf(), return an empty array in
     * place of a 20-byte frame.
     */
    override fun getKeyForGetReturnAck(): ByteArray = byteArrayOf()

    override fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray {
        // timeInMillis is not encoded. The request always opens the current-data exchange at step
        // 0, and the band's replies drive the rest of it inside analyzeData.
        EventBus.getDefault().post(SyncEvent(R.string.synchronization))

        return getCurrentData(0)
    }

    override fun getKeyForGetClassicMac(): ByteArray = byteArrayOf()

    // 0xf4 index, for index 2 also the sequence (little endian)
    private fun getCurrentData(index: Int, sequence: Int = 0): ByteArray = setupData {
        // Byte 1 is the step of the current-data exchange. Only step 2 carries the 16-bit
        // sequence, low byte first: sequence 0x0123 gives byte 2 = 0x23 and byte 3 = 0x01. For any
        // other index the sequence is ignored.
        it[0] = 0xf4.toByte()
        it[1] = index.toByte()

        if (index == 2) {
            it[2] = (sequence and 0xff).toByte()
            it[3] = (sequence shr 0x08).toByte()
        }
    }

    // 0x08
    override fun getKeyForFindBand(): ByteArray = setupData {
        it[0] = 0x08
        it[1] = 0x01
    }

    // 0xf1 0x01 gender age height weight 0x00 0x00 goalNum 0xe0
    override fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean,
    ): ByteArray {
        return setupData {
            it[0] = 0xf1.toByte()
            it[1] = 0x01
            it[2] = if (gender) 1 else 0
            // Age is whole elapsed days divided by 365, ignoring leap days. A birthday 10957 days
            // ago gives 10957 / 365 = 30.
            it[3] = (((System.currentTimeMillis() - birthday) / 86400000L / 365).toInt()).toByte()
            it[4] = height.toByte()
            // toInt truncates toward zero, so 72.9 becomes 72 before it is narrowed to a byte.
            it[5] = weight.toInt().toByte()
            it[6] = 0x00
            it[7] = 0x00
            it[8] = goalNum.toByte()
            // Bytes 6 and 7 stay zero and the frame ends with a fixed 0xE0 at byte 9; bytes 10 to
            // 19 are zero.
            it[9] = 0xe0.toByte()
        }
    }

    // 0xf1 0x02
    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray = setupData {
        it[0] = 0xf1.toByte()
        it[1] = 0x02
        // The same control value is written twice, at bytes 9 and 10, while bytes 2 to 8 remain
        // zero.
        it[9] = control.toByte()
        it[10] = control.toByte()
    }

    // 0x01
    override fun getKeyForSetSharkTakePhoto(control: Int): ByteArray = setupData {
        it[0] = 0x01
        it[1] = control.toByte()
    }

    override fun getKeyForSetBandLanguage(language: Int): ByteArray = byteArrayOf()

    // 0x04
    override fun getKeyForSetTimeSync(): ByteArray {
        // The time is read once into a DateModel, so every field comes from one instant. Byte 1 is
        // left zero, and the year is stored as its offset from 2000 so it fits in one byte.
        val model = DateModel(System.currentTimeMillis())

        return setupData {
            it[0] = 0x04
            it[2] = (model.year - 2000).toByte()
            it[3] = model.month.toByte()
            it[4] = model.day.toByte()
            it[5] = model.hour.toByte()
            it[6] = model.minute.toByte()
            it[7] = model.second.toByte()
        }
    }

    override fun getKeyForSet12HourSystem(type: Int): ByteArray = byteArrayOf()

    /**
     * This method throws instead of returning a frame, so callers must expect
     * IllegalStateException. getKeyForSetResetBand behaves the same.
     */
    override fun getKeyForSetClearData(): ByteArray {
        // todo: нет реализации
        throw IllegalStateException("Браслет RG R5 не поддерживает сброс через приложение")
    }

    override fun getKeyForSetOnTimeMeasure(control: Int): ByteArray = byteArrayOf()

    override fun getKeyForSetResetBand(): ByteArray {
        // todo: нет реализации
        throw IllegalStateException("Браслет RG R5 не поддерживает сброс через приложение")
    }

    // 0x07
    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int,
    ): ByteArray = setupData {
        // Only interval is encoded, as a little-endian 16-bit value after the fixed 0x01: 90 gives
        // bytes 0x5A, 0x00. The start and end times do not appear in the frame.
        it[0] = 0x07
        it[1] = 0x01
        it[2] = (interval and 0xff).toByte()
        it[3] = (interval shr 0x08).toByte()
    }

    // sent in parts of 8 characters each
    override fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?): ByteArray {
        if (content == null) return byteArrayOf()
        // Only messageId 1 is sent with the call type byte; every other id uses the other-message
        // type byte.
        val isCall = messageId == 1

        val contentLength = content.length
        // n is the index of the last 8-character part. 10 characters give n = 1 with parts 0..8
        // and 8..10. 16 characters give n = 2 - 1 = 1 with parts 0..8 and 8..16. Empty content
        // gives n = -1, so the loop does not run and nothing is written.
        val n = content.length / 8 + if (content.length % 8 == 0) -1 else 0

        for (i in 0..(0 + n)) {
            val last = i == n
            val message = content.substring(i * 8, if (last) content.length else (i + 1) * 8)

            // Each part goes out as its own frame, written at once to the stored device without
            // waiting for the previous callback; the callbacks only log. Every frame carries the
            // full content length in byte 2 and its own part index in byte 3.
            BleManager.getInstance().write(
                device,
                uartServiceUUID.toString(),
                uartWriteCharacteristicUUID.toString(),
                setMessage(
                    content = message,
                    index = i,
                    summaryContent = contentLength,
                    isCall = isCall
                ),
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        android.util.Log.d("R5Profile", "setMessage($i) onWriteSuccess")
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        android.util.Log.d(
                            "R5Profile",
                            "setMessage($i) onWriteFailure $exception"
                        )
                    }
                })
        }

        // The result is always empty, so the per-part writes above are the only output of this
        // method.
        return byteArrayOf()
    }

    private fun setMessage(
        content: String,
        index: Int,
        summaryContent: Int,
        isCall: Boolean,
    ): ByteArray {
        // take(8) caps a part at eight characters. At two bytes each, that fills offsets 4 to 19
        // exactly.
        val text = content.take(8)

        return setupData {
            it[0] = 0xf2.toByte()
            it[1] = if (isCall) 0x03 else 0x10 // 0x03 a call, 0x10 other message
            it[2] = summaryContent.toByte()
            it[3] = index.toByte()

            for (idx in text.indices) {
                // The "unicode" charset is Java's UTF-16, which emits a two-byte byte-order mark
                // and then the big-endian code unit. bytes[3] and bytes[2] are that unit, low byte
                // first: 'A' encodes as FE FF 00 41 and is stored as 0x41, 0x00.
                val bytes = text[idx].toString().toByteArray(Charset.forName("unicode"))
                it[4 + idx * 2] = bytes[3]
                it[4 + idx * 2 + 1] = bytes[2]
            }
        }
    }

    // 0xf1 04, 00, 00, 01, date, temperature
    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray =
        setupData {
            // first() throws NoSuchElementException on an empty list, and only that first forecast
            // is encoded.
            val data = weatherModelList.first()

            it[0] = 0xf1.toByte()
            it[1] = 0x04
            it[2] = 0x00
            it[3] = 0x00
            it[4] = 0x01
            // The date bytes come from the phone's current time, not from the forecast, with the
            // year stored minus 2000.
            val currentTimeMillis = System.currentTimeMillis()
            it[5] = (currentTimeMillis.getYearFromTimestamp() - 2000).toByte()
            it[6] = currentTimeMillis.getMonthFromTimestamp().toByte()
            it[7] = currentTimeMillis.getDayFromTimestamp().toByte()
            it[8] = 0x00
            it[9] = 0x53.toByte()
            it[10] = 0x00
            // Each temperature is a 16-bit pair, high byte first: 25 gives 0x00, 0x19, and -3
            // gives 0xFF, 0xFD because shr keeps the sign.
            it[11] = (data.averageTemperature shr 0x08).toByte()
            it[12] = data.averageTemperature.toByte()
            it[13] = (data.minTemperature shr 0x08).toByte()
            it[14] = data.minTemperature.toByte()
            it[15] = (data.maxTemperature shr 0x08).toByte()
            it[16] = data.maxTemperature.toByte()
            it[17] = 0x01
            it[18] = 0x02
        }

    // 0x0c
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray = setupData {
        // Each alarm takes four bytes from offset 2 (open, hour, minute, repeat), so alarm i fills
        // offsets 2+4i to 5+4i. Four alarms end at offset 17. A fifth would write at offsets 18 to
        // 21 of a 20-byte array and throw ArrayIndexOutOfBoundsException, so at most four may be
        // passed.
        it[0] = 0x0c
        it[1] = 0x01

        alarmList.forEachIndexed { index, clock ->
            it[2 + index * 4] = clock.open.toByte()
            it[3 + index * 4] = clock.hour.toByte()
            it[4 + index * 4] = clock.min.toByte()
            it[5 + index * 4] = alarmRepeatToByte(clock.repeat)
        }
    }

    // repeat: xy... sets as ...yx
    private fun alarmRepeatToByte(alarm: String): Byte {
        var out = 0x0
        // The repeat string needs at least eight characters. Characters 0 and 1 keep their place,
        // characters 2 to 7 are reversed, and anything after index 7 is dropped; "01000001"
        // becomes "01100000".
        val repeat = alarm.substring(0..1) + alarm.substring(2..7).reversed()

        // once
        if (repeat[0] == '1')
            return out.toByte()

        // weekdays
        for ((idx, value) in repeat.withIndex()) {
            if (idx == 0) continue
            // A '1' at index k sets bit k-1, so "01100000" sets bits 0 and 1 and returns 3. A '1'
            // at index 0 has already returned 0 above.
            if (value == '1') out += 2.0.pow(idx - 1).toInt()
        }

        return out.toByte()
    }

    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray = byteArrayOf()

    override fun getKeyForSetUnit(): ByteArray = byteArrayOf()

    override fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
    ): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun getKeyForEcgMeasure(control: Int): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun getKeyForSetContactNum(id: Int, num: Int): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun getKeyForSendContactName(id: Int, name: String): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun getKeyForSendContactPhone(id: Int, phone: String): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int,
    ): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun getKeyForBodyTempMeasure(control: Int): ByteArray = byteArrayOf()

    override fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun getKeyForSetDisturbanceModel(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
    ): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int,
    ): ByteArray {
        // todo: нет реализации
        return byteArrayOf()
    }

    override fun analyzeData(bleDevice: BleDevice, data: ByteArray) {
        // The checks run in a fixed order and most branches return, so the first match wins. The
        // order is: first byte 0x08, 0xF3 0x18, heart rate 0x20, any other 0xF3 frame, any frame
        // whose second byte is 0x18, the 0xF4 exchange, and finally 0xF5 media keys.
        val list = BleUtil.bytesToArrayList(data)

        // take photo
        if (data[0].toUByte().toInt() == 0x08) {
            EventBus.getDefault().post(TakePhotoEvent())
            return
        }

        // find phone
        if (list[0] == 0xf3) {
            // An 0xF3 0x18 frame posts FindPhoneEvent here without returning, then falls into the
            // 0xF3 branch below and returns there, so the event is posted once.
            if (list[1] == 0x18) {
                EventBus.getDefault().post(FindPhoneEvent(1))
            }
        }

        // real time for heart
        if (data[0].toUByte().toInt() == 0x20) {
            // The heart rate is read unsigned from byte 10, so the frame must have at least 11
            // bytes.
            val heart = data[10].toUByte().toInt()
            val event = RealTimeHeartRateEvent(heart)

            EventBus.getDefault().post(event)

            return
        }

        // Every 0xF3 frame ends here, whether or not it carries blood pressure. For 0x14, bytes 2
        // and 3 are passed as min then max, unsigned, 0 to 255.
        if (data[0].toUByte().toInt() == 0xf3) {
            if (data[1].toUByte().toInt() == 0x14) {
                val min = data[2].toUByte().toInt()
                val max = data[3].toUByte().toInt()

                val event = SingleBloodPressureEvent(min, max)
                EventBus.getDefault().post(event)
            }
            return
        }

        // call find phone
        if (data[1].toUByte().toInt() == 0x18) {
            EventBus.getDefault().post(FindPhoneEvent(1))
            return
        }

        // Reply 0x01 is answered with request 1, reply 0x02 with request 2 echoing its sequence,
        // and reply 0x03 with request 7. Every answer goes to the bleDevice argument, not to the
        // stored device field.
        if (data[0].toUByte().toInt() == 0xF4) {
            if (list[1] == 0x01) {
                BleManager.getInstance().write(
                    bleDevice,
                    uartServiceUUID.toString(),
                    uartWriteCharacteristicUUID.toString(),
                    getCurrentData(1),
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            android.util.Log.d("R5Profile", "getCurrentData(1) onWriteSuccess")
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            android.util.Log.d(
                                "R5Profile",
                                "getCurrentData(1) onWriteFailure $exception"
                            )
                        }
                    })
            }

            if (list[1] == 0x02) {
                // Bytes 2 and 3 form a little-endian sequence that is sent back unchanged through
                // getCurrentData(2, sequence).
                val sequence = data.sliceArray(2..3).toIntLittleEndian()
                val history = data[4].toUByte().toInt()

                android.util.Log.d("R5Profile", "getCurrentData(2) sequence = $sequence, num = $history")

                if (history > 0) {
                    // The record count is capped by what fits after the 5-byte header at five
                    // bytes per record. A 20-byte frame holds (20 - 5) / 5 = 3, so a claimed
                    // history of 7 reads only 3. Each record is a state byte, then little-endian
                    // minutes and steps, and records are only logged.
                    val records = minOf(history, (data.size - 5) / 5)
                    for (i in 0 until records) {
                        val state = data[5 + i * 5].toUByte().toInt()
                        val minutes = data[6 + i * 5..7 + i * 5].toIntLittleEndian()
                        val step = data[8 + i * 5..9 + i * 5].toIntLittleEndian()

                        android.util.Log.d("R5Profile", "getCurrentData(2) history $i, state $state, minutes $minutes, step $step")
                    }
                }

                // The sequence echo is sent even when history is 0.
                BleManager.getInstance().write(
                    bleDevice,
                    uartServiceUUID.toString(),
                    uartWriteCharacteristicUUID.toString(),
                    getCurrentData(2, sequence),
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            android.util.Log.d("R5Profile", "getCurrentData(3) onWriteSuccess")
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            android.util.Log.d(
                                "R5Profile",
                                "getCurrentData(3) onWriteFailure $exception"
                            )
                        }
                    })
            }

            if (list[1] == 0x03) {

                val state = list[2].toUByte().toInt()
                val minutes = data[3..4].toIntLittleEndian()
                // Steps are little-endian: bytes 0x10 and 0x27 give 16 + 39 * 256 = 10000.
                val step = list[5] + list[6] * 0x0100

                android.util.Log.d("R5Profile", "getCurrentData(3), state $state, minutes $minutes, step $step")

                // Only the step count is real here; the other numeric arguments are zero and the
                // last is the literal "R5".
                val event = CurrentDataEvent(step, 0, 0.0, 0, 0, 0, 0, "R5")

                // SyncEvent(null) ends the status that getKeyForSetSyncDataHr started, and it is
                // posted before the data event.
                EventBus.getDefault().post(SyncEvent(null))
                EventBus.getDefault().post(event)

                BleManager.getInstance().write(
                    bleDevice,
                    uartServiceUUID.toString(),
                    uartWriteCharacteristicUUID.toString(),
                    getCurrentData(7),
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            android.util.Log.d("R5Profile", "getCurrentData(7) onWriteSuccess")
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            android.util.Log.d(
                                "R5Profile",
                                "getCurrentData(7) onWriteFailure $exception"
                            )
                        }
                    })

            }

            // An 0xF4 reply with any other second byte, including the reply to request 7, reaches
            // this return without further action.
            return
        }

        if (list[0] == 0xf5) {
            // The second byte picks the media key; values other than 0x01 to 0x03 post nothing.
            when (list[1]) {
                0x01 -> {
                    // play or pause
                    EventBus.getDefault().post(MusicControlEvent("play or pause"))
                }

                0x02 -> {
                    // previous
                    EventBus.getDefault().post(MusicControlEvent("previous"))
                }

                0x03 -> {
                    // next
                    EventBus.getDefault().post(MusicControlEvent("next"))
                }
            }
        }
    }

    companion object {
        /**
         * This constant also supplies productionName.
         */
        const val PRODUCTION_NAME = "R5"
    }

}
