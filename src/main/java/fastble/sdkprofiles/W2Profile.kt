/*
 * Speaks one wristband's binary protocol on top of the fastble stack. It builds the command frames
 * the app writes, runs a chained setup sequence after each connect, and turns notification packets
 * into EventBus events. Outgoing commands are laid out by buildFrame and then passed through
 * addChecksum, which inserts a checksum byte at index 3. Incoming packets reach analyzeData, which
 * first checks a few fixed packets and then gathers multi-packet answers in fullResponse until a
 * length test passes, handing the payload to a parser. The sync flag, raised by
 * getKeyForSetSyncDataHr, makes measurement answers be read as timed history records instead of
 * single readings; device, set on connect, is where analyzeData sends its replies.
 */
package fastble.sdkprofiles

import android.annotation.SuppressLint
import android.util.Log
import fastble.BleManager
import fastble.BleOrderBiz
import fastble.callback.BleReadCallback
import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.event.BatteryEvent
import fastble.event.DayHrW2
import fastble.event.FindPhoneEvent
import fastble.event.HourHrW2
import fastble.event.SleepInfoW2
import fastble.event.SyncEvent
import fastble.event.TakePhotoEvent
import fastble.event.TodayRealtimeHrW2
import fastble.event.Single.SingleBloodOxygenEvent
import fastble.event.Single.SingleBloodPressureEvent
import fastble.event.Single.SingleHeartRateEvent
import fastble.event.measure.MeasureBloodOxygenEvent
import fastble.event.measure.MeasureBloodPressureEvent
import fastble.event.measure.MeasureHeartRateEvent
import fastble.exception.BleException
import fastble.utils.BleUtil
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.greenrobot.eventbus.EventBus

@SuppressLint("MissingPermission")
class W2Profile : Profile {

    override val icon: Int = R.drawable.ic_w2
    override val name = ""
    override val productionName: String = ""
    override val features: Features = Features(
        sleep = true, pulse = false,
        oxygen = true,
        pressure = true,
        canRemotePhoto = false,
    )
    // The band's UUIDs are not in the tree: nil UUIDs, which no device serves.
    override val uartServiceUUID: UUID = UUID(0, 0)
    override val uartWriteCharacteristicUUID: UUID = UUID(0, 0)
    override val uartNotifyCharacteristicUUID: List<Pair<UUID, UUID>> = listOf(
        Pair(uartServiceUUID, UUID(0, 0))
    )
    /**
     * Delegates to afterNotTheFirstConnect, so the first connect and every later one run the same
     * setup chain.
     */
    override val afterTheFirstConnect: (BleDevice) -> Unit = { dev ->
        afterNotTheFirstConnect(dev)
    }
    /**
     * Stores the device for the replies sent from analyzeData, then runs five steps in a fixed
     * order: bind, real-time steps listener, time sync, sleep range and battery read. Each step is
     * started only from the previous step's onWriteSuccess, so a failed write stops the chain at
     * that point. The failure callbacks of the write steps post nothing, so after a failed write
     * no closing SyncEvent(null) is posted.
     */
    override val afterNotTheFirstConnect: (BleDevice) -> Unit = { dev ->
        device = dev

        BleOrderBiz.setBind(dev, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                // Runs only after the bind write has succeeded.
                BleOrderBiz.setRealTimeStepsListener(1, dev, object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?
                    ) {
                        Log.d("W2Profile", "onWriteSuccess: setRealTimeStepsListener")

                        // A progress string is posted before each remaining step. The chain closes
                        // with SyncEvent(null) in both battery read callbacks.
                        EventBus.getDefault().post(SyncEvent(R.string.time_synchronization))
                        BleOrderBiz.setTimeSync(dev, object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?
                            ) {
                                Log.d("W2Profile", "onWriteSuccess: setTimeSync")

                                EventBus.getDefault()
                                    .post(SyncEvent(R.string.band_settings_start))
                                // Runs only after time sync has succeeded. The battery read below
                                // starts only from this write's success.
                                BleOrderBiz.setSleepTimeRange(
                                    1,
                                    20,
                                    0,
                                    12,
                                    0,
                                    dev,
                                    object : BleWriteCallback() {
                                        override fun onWriteSuccess(
                                            current: Int,
                                            total: Int,
                                            justWrite: ByteArray?
                                        ) {
                                            EventBus.getDefault()
                                                .post(SyncEvent(R.string.band_get_info))
                                            // Reads a characteristic directly through BleManager
                                            // instead of writing a command. The answer arrives in
                                            // onReadSuccess or onReadFailure.
                                            BleManager.getInstance().read(
                                                dev,
                                                "",
                                                "",
                                                object : BleReadCallback() {
                                                    override fun onReadSuccess(data: ByteArray) {
                                                        data.let {
                                                            // Only a one-byte answer is taken as the battery
                                                            // level. An answer of any other length posts
                                                            // nothing, not even SyncEvent(null).
                                                            if (it.size == 1) {

                                                                Log.d("W2Profile", "onReadSuccess: getBattery ${it[0]}")

                                                                val batteryLevel = it[0]
                                                                EventBus.getDefault()
                                                                    .post(BatteryEvent(batteryLevel.toInt()))
                                                                EventBus.getDefault()
                                                                    .post(SyncEvent(null))
                                                            }
                                                        }
                                                    }

                                                    // A failed read still posts SyncEvent(null), so the
                                                    // sync progress is closed even without a battery
                                                    // value.
                                                    override fun onReadFailure(exception: BleException?) {
                                                        Log.d("W2Profile", "onReadFailure: getBattery")

                                                        EventBus.getDefault()
                                                            .post(SyncEvent(null))
                                                    }
                                                })
                                        }

                                        override fun onWriteFailure(exception: BleException?) {

                                        }
                                    })
                            }

                            override fun onWriteFailure(exception: BleException?) {

                            }
                        })
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        Log.d("W2Profile", "onWriteFailure: setRealTimeStepsListener")

                    }
                })
            }

            override fun onWriteFailure(exception: BleException?) {

            }
        })
    }
    /**
     * Nothing is sent before disconnecting.
     */
    override val beforeDisconnect: (BleDevice) -> Unit = {}

    /**
     * Maps a measurement type to a command byte in group 0x02 and sends control, cut to its low 8
     * bits, as the only payload byte. Types 0x09 and 0x0A share command 0x0D, types 0x21 and 0x22
     * share 0x0E, and types 0x11 and 0x12 share 0x1C. Type 0x81 sends command 0x19 with no
     * payload, and type 0x41 returns an empty array. Example: type 0x09 with control 1 gives DF 00
     * 06 02 00 0D 00 01 01 before addChecksum inserts its byte.
     */
    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray {
        return when (type) {
            0x41 -> {
                byteArrayOf()
            }
            0x09, 0x0A -> {
                addChecksum(buildFrame(0x02, 0x0D, byteArrayOf(control.toByte())))
            }
            0x21, 0x22 -> {
                addChecksum(buildFrame(0x02, 0x0E, byteArrayOf(control.toByte())))
            }

            0x11, 0x12 -> {
                addChecksum(buildFrame(0x02, 0x1C, byteArrayOf(control.toByte())))
            }
            0x81 -> {
                addChecksum(buildFrame(0x02, 0x19, byteArrayOf()))
            }
            else -> {
                // Any type not listed above throws IllegalStateException, so callers may pass only
                // those types.
                throw IllegalStateException("")
            }
        }
    }

    /**
     * Ignores control and returns the same frame as type 0x81 in getKeyForOnceOrRealTimeMeasure.
     */
    override fun getKeyForBodyTempMeasure(control: Int): ByteArray {
      return addChecksum(buildFrame(0x02, 0x19, byteArrayOf()))
    }

    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * Raised by getKeyForSetSyncDataHr. It is lowered in analyzeData only when the exact ten-value
     * packet checked there arrives. While it is true, answers to commands 0x04, 0x05 and 0x0E are
     * parsed as lists of timed records and followed by a reply to the band.
     */
    private var sync: Boolean = false

    /**
     * Sends no command bytes. It only raises sync and posts the synchronization progress string,
     * then returns an empty array.
     */
    override fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray   {
        sync = true
        EventBus.getDefault()
            .post(SyncEvent(R.string.synchronization))
        return byteArrayOf()
    }

    /**
     * Command 0x0B with no payload. After addChecksum the frame is nine bytes long.
     */
    override fun getKeyForFindBand(): ByteArray {
        return addChecksum(buildFrame(0x02, 0x0B, byteArrayOf()))
    }

    /**
     * Добавляет checksum и перед отправкой сообщения
     */
    private fun addChecksum(data: ByteArray): ByteArray {
        // Sums every byte of the frame as a signed Kotlin Byte. The range 0..size includes size,
        // but that last index returns early, so only indices 0 until size are added. Only the low
        // 8 bits of the sum are kept below. Example: DF 00 05 02 00 0B 00 00 sums to -33 + 5 + 2 +
        // 11 = -15, and -15 and 0xFF is 0xF1.
        var checksum: Int = 0

        data.size.let { size ->
            (0..size).forEach { i ->
                if (i == size) return@forEach
                checksum += data[i]
            }
        }

        // The checksum is inserted at index 3, not appended. Bytes 0..2, the start byte and the
        // length, keep their places, and every byte from index 3 on moves one place to the right.
        // The input must be at least three bytes long or the copies throw; buildFrame always gives
        // at least eight. The example above becomes DF 00 05 F1 02 00 0B 00 00.
        val newData: ByteArray = ByteArray(data.size + 1)

        System.arraycopy(data, 0, newData, 0,  3)
        newData[3] = (checksum and 0xFF).toByte()
        System.arraycopy(data, 3, newData, 4,  data.size - 3)
        return newData
    }


    /**
     * Writes 0xDF, then a two-byte big-endian packet length equal to 5 plus the payload size, then
     * the group, a zero byte, the command, a two-byte big-endian payload length and the payload. A
     * null payload is handled as an empty one. Example: a one-byte payload gives a nine-byte frame
     * with packet length 00 06 and payload length 00 01.
     */
    private fun buildFrame(group: Byte, command: Byte, payload: ByteArray?): ByteArray {
        val dataLen = payload?.size ?: 0

        val frame = ByteArray(8 + dataLen)
        frame[0] = 0xDF.toByte()
        val packetLen = 5 + dataLen
        frame[1] = (packetLen shr 8).toByte()
        frame[2] = (packetLen and 0xFF).toByte()
        frame[3] = group
        frame[4] = 0x00.toByte()
        frame[5] = command
        frame[6] = (dataLen shr 8).toByte()
        frame[7] = (dataLen and 0xFF).toByte()
        payload?.let {
            System.arraycopy(it, 0, frame, 8,  dataLen)

        }

        return frame
    }

    /**
     * Полная длина кадра по заголовку (с учетом байта контрольной суммы)
     */
    private fun frameLength(frame: ByteArray): Int {
        // The length sits in bytes 1 and 2, so input shorter than three bytes returns 0.
        if (frame.size < 3) return 0
        // Reads the header length unsigned and adds 4, which fits frames built by buildFrame plus
        // the inserted checksum. A payload of n bytes gives header length 5 + n and a total of 9 +
        // n bytes. Example: header 00 0D, which is 13, gives 17.
        return (((frame[1].toInt() and 0xFF) shl 8) or (frame[2].toInt() and 0xFF)) + 4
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

    override fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean
    ): ByteArray  {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetOnTimeMeasure(control: Int): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray {
        // control is sent as the single payload byte of command 0x09.
        return addChecksum(buildFrame(0x02, 0x09, byteArrayOf(control.toByte())))
    }

    override fun getKeyForSetSharkTakePhoto(control: Int): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetBandLanguage(language: Int): ByteArray {
        // language is cut to one byte and sent as the payload of command 0x15.
        return addChecksum(buildFrame(0x02, 0x15, byteArrayOf(language.toByte())))
    }

    override fun getKeyForSet12HourSystem(type: Int): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * group   | 1 байт | 0x02
     * command | 1 байт | 0x01
     * payload:
     *   year         | 6 бит  | смещение: 0
     *   month        | 4 бита | смещение: 6
     *   day          | 5 бит  | смещение: 10
     *   hour         | 5 бит  | смещение: 15
     *   minute       | 6 бит  | смещение: 20
     *   second       | 6 бит  | смещение: 26
     */
    override fun getKeyForSetTimeSync(): ByteArray {
        // Packs the current local time into four payload bytes, most significant bits first. Byte1
        // holds the year minus 2000 shifted left by two, plus the top two month bits. Byte2 holds
        // the low two month bits, the day and the top bit of the hour. Byte3 holds the low four
        // hour bits and the top four minute bits. Byte4 holds the low two minute bits and the
        // seconds. Example: month 11 puts 2 into byte1 and 0xC0 into byte2, and hour 13 puts 0
        // into byte2's low bit and 0xD0 into byte3.
        val cal = Calendar.getInstance()

        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives 1..12.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val min = cal.get(Calendar.MINUTE)
        var sec = cal.get(Calendar.SECOND)

        // Six bits remain for year minus 2000, so only values 0..63 keep their bits after toByte.
        val byte1 = (((year - 2000) shl 2) + ((month and 0xFF) shr 2)).toByte()
        val byte2 =
            ((month and 0x3) shl 6) + (day shl 1) + (hour shr 4)
        val byte3 =
            ((hour and 0xF) shl 4) + (min shr 2)
        val byte4 =
            ((min and 0x3) shl 6) + sec

        val payload = byteArrayOf(
            byte1, byte2.toByte(), byte3.toByte(), byte4.toByte()
        )
        val frame: ByteArray = buildFrame(0x02, 0x01, payload)
      return addChecksum(frame)

    }

    override fun getKeyForSetClearData(): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetResetBand(): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ): ByteArray {
        // Builds an eight-byte payload. Index 1 holds control, index 4 the interval as 15-minute
        // steps above 30, and indices 5 and 6 the start and end hours. startMinute and endMinute
        // are not sent, and the bytes 0x00, 0x0A and 0b01111111 are sent unchanged. Example:
        // interval 60 gives (60 − 30) / 15 = 2, and interval 30 gives 0. Integer division drops
        // the remainder, so 50 gives 1.
        val payload = byteArrayOf(
            0x00,
            control.toByte(),
            0x00,
            0x0A,
            ((interval - 30) / 15).toByte(),
            startHour.toByte(),
            endHour.toByte(),
            0b01111111.toByte()
        )

        val frame: ByteArray = buildFrame(0x02, 0x05, payload)
        return addChecksum(frame)

    }


    override fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray {
        // Returns a single zero byte, with no frame header or checksum.
        return byteArrayOf(0x0.toByte())
    }

    override fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray  {
        // After control, each time is sent as minutes since midnight in two big-endian bytes.
        // Example: 22:30 is 1350 = 0x0546 and goes out as 05 46; 7:00 is 420 = 0x01A4 and goes out
        // as 01 A4.
        val startTime = startHour * 60 + startMinute
        val endTime = endHour * 60 + endMinute
        val payload = byteArrayOf(
            control.toByte(),
            (startTime shr 8).toByte(),
            (startTime and 0xFF).toByte(),
            (endTime shr 8).toByte(),
            (endTime and 0xFF).toByte()
        )

        val frame: ByteArray = buildFrame(0x02, 0x0F, payload)
        return addChecksum(frame)

    }

    /**
     * messageId 1 builds an incoming call frame. Every other id builds a notification frame with
     * message type 1. A null content returns an empty array in both cases.
     */
    override fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?): ByteArray {
        when (messageId) {
            1 -> {
                return sendInCall(content)
            }
            else -> {
                return sendMessage(1, content)
            }
        }
    }

    /**
     * The payload is an incoming flag of 1, an animation byte of 0, then the UTF-8 text with no
     * length byte or terminator. The text length is known only from the frame's length fields. The
     * frame is sent as command 0x11.
     */
    private fun sendInCall(text: String?): ByteArray {
        if (text == null) return byteArrayOf()
        val textBytes = text.toByteArray(StandardCharsets.UTF_8)
        val len = 1 + 1 + textBytes.size
        val payload = ByteArray(len)

        val isIncoming = 0x1 // входящий;
        var animationType = 0x00
        payload[0] = isIncoming.toByte()
        payload[1] = animationType.toByte()
        System.arraycopy(textBytes, 0, payload, 2, textBytes.size)
        return addChecksum(buildFrame(0x02, 0x11, payload))

    }

    /**
     * The payload is the message type byte, two zero bytes, then the UTF-8 text, sent as command
     * 0x12. The array is sized for the full text, and at most 196 text bytes are copied into it.
     * With a longer text, the rest of the payload stays zero-filled.
     */
    private fun sendMessage(messageType: Int, text: String?): ByteArray {
        if (text == null) return byteArrayOf()
        val textBytes = text.toByteArray(StandardCharsets.UTF_8)
        val maxLen = 196
        val len = 1 + 2 + textBytes.size
        val payload = ByteArray(len)
        payload[0] = messageType.toByte()
        System.arraycopy(textBytes, 0, payload, 3,  Math.min(textBytes.size, maxLen))
        return addChecksum(buildFrame(0x02, 0x12, payload))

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

    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray {
        // Returns an empty array, so no weather frame is built.
        return byteArrayOf()
    }

    override fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int
    ): ByteArray  {

        TODO("Not yet implemented")

    }

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int
    ): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray {
        // An empty list still sends command 0x02, but with no payload.
        if (alarmList.isEmpty()) {
            val payload: ByteArray? = null
            val frame: ByteArray = buildFrame(0x02, 0x02, payload)
            return addChecksum(frame)

        } else {
            // Each alarm becomes a five-byte record in list order and reuses the time-sync bit
            // layout. Today's year, month and day from this Calendar sit in the first bytes,
            // together with the alarm hour and minute. The fourth byte has no seconds, and the
            // fifth is the repeat mask.
            val cal = Calendar.getInstance()
            val payload = ByteArray(alarmList.size * 5)
            for ((idx, alarm) in alarmList.withIndex()) {
                alarm.repeat.let {
                    // Characters 1 to 7 of the repeat string each set one bit, from 1 up to 64,
                    // when they equal 1; character 0 is skipped. Example: "01000001" sets bits 1
                    // and 64, giving 65. The string needs at least eight characters and all seven
                    // of those positions must be digits, or the indexing or toInt throws.
                    val repeat = (if ((it[1].toString()).toInt() == 1) 1 else 0) or
                            (if ((it[2].toString()).toInt() == 1) 2 else 0) or
                            (if ((it[3].toString()).toInt() == 1) 4 else 0) or
                            (if ((it[4].toString()).toInt() == 1) 8 else 0) or
                            (if ((it[5].toString()).toInt() == 1) 16 else 0) or
                            (if ((it[6].toString()).toInt() == 1) 32 else 0) or
                            (if ((it[7].toString()).toInt() == 1) 64 else 0)
                    val offset = idx * 5
                    payload[offset] =
                        (((cal.get(Calendar.YEAR) - 2000) shl 2) + ((cal.get(Calendar.MONTH) + 1 and 15) shr 2)).toByte()
                    payload[offset + 1] =
                        (((cal.get(Calendar.MONTH) + 1 and 3) shl 6) + (cal.get(Calendar.DAY_OF_MONTH) shl 1) + (alarm.hour shr 4)).toByte()
                    payload[offset + 2] =
                        (((alarm.hour and 15) shl 4) + (alarm.min shr 2)).toByte()
                    payload[offset + 3] = ((alarm.min and 3) shl 6).toByte()
                    payload[offset + 4] = repeat.toByte()
                }
            }

            val frame: ByteArray = buildFrame(0x02, 0x02, payload)
            return addChecksum(frame)

        }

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

    private fun syncAfterMetrics(metric: Int) {
        // Sends an empty byte array to device through BleOrderBiz.addUUIDSAndSend. Neither write
        // result is handled.
        BleOrderBiz.addUUIDSAndSend(device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            }

            override fun onWriteFailure(exception: BleException?) {
            }
        }, byteArrayOf())
    }


    /**
     * Holds the bytes gathered so far for a multi-packet answer; null means nothing is being
     * gathered. It is cleared when an answer is parsed or when the gathered bytes grow past the
     * expected size.
     */
    private var fullResponse: ByteArray? = null


    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {
        val byteList = BleUtil.bytesToArrayList(bytes)
        // containsAll only tests that each listed value occurs somewhere in the packet, in any
        // position. A value that appears twice in the list needs only one occurrence in the
        // packet. A packet that passes this test posts TakePhotoEvent.
        val combined = listOf(223, 0, 6, 246, 12, 1, 2, 0, 1, 1)

        if (byteList.containsAll(combined)) {
            EventBus.getDefault().post(TakePhotoEvent())
        }

        val combined2 = listOf(223, 0, 6, 244, 5, 1, 7, 0, 1, 1)

        // A packet holding all of these values gets an empty reply sent to device, and parsing
        // continues below.
        if (byteList.containsAll(combined2)) {
            BleOrderBiz.addUUIDSAndSend(device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

                }

                override fun onWriteFailure(exception: BleException?) {

                }
            }, byteArrayOf())
        }

        val combined3 = listOf(223, 0, 6, 245, 12, 1, 1, 0, 1, 1)

        // A packet holding all of these values posts FindPhoneEvent(1).
        if (byteList.containsAll(combined3)) {
            EventBus.getDefault().post(FindPhoneEvent(1))
        }

        val combined4 = listOf(223, 0, 6, 245, 5, 1, 8, 0, 1, 1)

        // Unlike the containsAll checks, this one needs exactly ten values in this exact order,
        // and it counts only while sync is true. A match sends a reply, posts SyncEvent(null) and
        // lowers sync. The same packet also passes the combined5 check below, so it gets a second
        // reply and analyzeData returns there.
        if (byteList.size == combined4.size &&
            byteList[0] == combined4[0] &&
            byteList[1] == combined4[1] &&
            byteList[2] == combined4[2] &&
            byteList[3] == combined4[3] &&
            byteList[4] == combined4[4] &&
            byteList[5] == combined4[5] &&
            byteList[6] == combined4[6] &&
            byteList[7] == combined4[7] &&
            byteList[8] == combined4[8] &&
            byteList[9] == combined4[9] && sync) {
            BleOrderBiz.addUUIDSAndSend(device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

                }

                override fun onWriteFailure(exception: BleException?) {

                }
            }, byteArrayOf())
            EventBus.getDefault()
                .post(SyncEvent(null))
            sync = false
        }

        // Any packet holding all nine of these values gets a reply and ends analyzeData here, so
        // none of the frame parsing below runs for it.
        val combined5 = listOf(223, 0, 6, 245, 5, 1, 8, 0, 1)

        if (byteList.containsAll(combined5)) {
            BleOrderBiz.addUUIDSAndSend(device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

                }

                override fun onWriteFailure(exception: BleException?) {

                }
            }, byteArrayOf())
            return
        }

        val combinedFrameComplete = listOf(223, 0, 6, 251, 12, 1, 8, 0, 1)

        // Needs exactly ten values whose first nine match this list; the tenth can be anything. A
        // match gets a reply and still falls through to the parsing below.
        if (byteList.size == 10 &&
            byteList[0] == combinedFrameComplete[0] &&
            byteList[1] == combinedFrameComplete[1] &&
            byteList[2] == combinedFrameComplete[2] &&
            byteList[3] == combinedFrameComplete[3] &&
            byteList[4] == combinedFrameComplete[4] &&
            byteList[5] == combinedFrameComplete[5] &&
            byteList[6] == combinedFrameComplete[6] &&
            byteList[7] == combinedFrameComplete[7] &&
            byteList[8] == combinedFrameComplete[8]) {
            BleOrderBiz.addUUIDSAndSend(device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

                }

                override fun onWriteFailure(exception: BleException?) {

                }
            }, byteArrayOf())
        }


        // Taken before this packet is appended, so the first gathered packet, not the current one,
        // decides the command below.
        val responseGroup = fullResponse
        if (receivingSteps) {

            // While a step history is being gathered, every packet is appended without checking
            // its header. Parsing waits until the total reaches 203 bytes: a 9-byte header plus a
            // 194-byte payload of 2 date bytes and 24 hourly records of 8 bytes. If the total
            // jumps past 203, the data is dropped and gathering ends.
            fullResponse = fullResponse?.plus(bytes)
            fullResponse?.let {
                if (it.size == 203) {
                    val rawResponse = it.copyOfRange(9, it.size)
                    val allDaySteps = getAllDaySteps(rawResponse)
                    EventBus.getDefault().post(allDaySteps)
                    fullResponse = null
                    receivingSteps = false

                    syncAfterMetrics(STEPS)
                } else if (it.size > 203) {
                    fullResponse = null
                    receivingSteps = false
                }

            }


        } else {

            // A frame is handled when the gathered first packet, or else the current packet,
            // starts with 0xDF and has 5 at index 4. This follows the layout of buildFrame plus
            // addChecksum, where index 4 is the group and index 6 the command. A packet with any
            // other header is ignored when nothing is being gathered.
            if ((responseGroup != null && responseGroup.size > 6 && responseGroup[0] == 0xDF.toByte() && responseGroup[4] == 5.toByte()) ||
                (byteList.size > 6 && byteList[0] == 0xDF && byteList[4] == 0x05)
            ) {

                // The command comes from the first gathered packet when there is one, so follow-up
                // packets without a header still reach the right branch.
                var command = responseGroup?.getOrNull(6)?.toInt() ?: byteList[6]

                when (command) {
                    0x0C -> {

                        // Real-time steps arrive as a 21-byte frame, and its 12 payload bytes
                        // after the 9-byte header go to parseRealStep.
                        fullResponse = fullResponse?.plus(bytes) ?: bytes

                        fullResponse?.let {
                            // приходит 20 байт (21 с учетом байта контрольной суммы)
                            if (it.size == 21) {
                                val rawResponse = it.copyOfRange(9, it.size)
                                val w = parseRealStep(rawResponse)
                                EventBus.getDefault().post(w)
                                fullResponse = null
                            } else if (it.size > 21) {
                                fullResponse = null
                            }
                        }

                    }
                    0x02 -> {

                        // The first packet of a step history is stored, and receivingSteps routes
                        // every following packet to the gathering branch above.
                        fullResponse = fullResponse?.plus(bytes) ?: bytes
                        receivingSteps = true
                    }
                    0x09 -> {

                        // The sleep answer is 21 bytes. Its 12 payload bytes go to getSleepInfo,
                        // and an empty reply is then sent.
                        fullResponse = fullResponse?.plus(bytes) ?: bytes
                        fullResponse?.let {
                            if (it.size == 21) {
                                val rawResponse = it.copyOfRange(9, it.size)
                                val sleepInfo = getSleepInfo(rawResponse)
                                EventBus.getDefault().post(sleepInfo)

                                syncAfterMetrics(SLEEP)

                                fullResponse = null
                            } else if (it.size > 21) {
                                fullResponse = null
                            }

                        }
                    }
                    0x05 -> {

                        fullResponse = fullResponse?.plus(bytes) ?: bytes
                        fullResponse?.let {
                            // Waits until the frame ends on an 8-byte record boundary after 13
                            // bytes; without sync it also needs at least 21 bytes. Bytes 9 and 10
                            // hold the date, and record i starts at 13 + 8i. Its bytes 1..3 are
                            // seconds since midnight, and its bytes 6 and 7 are the two values,
                            // read unsigned and passed in that order. Example: 29 bytes give (29 −
                            // 13) / 8 = 2 records, with values at indices 19, 20, 27 and 28.
                            if (it.size >= 13 && (it.size - 13) % 8 == 0 && (sync || it.size >= 21)) {
                                val bytesDate = byteArrayOf(it[9], it[10])
                                if (sync) {
                                    val date = getDate(bytesDate)
                                    val count = ((it.size - 13) / 8)
                                    for (index in 0 until count) {
                                        val rawData = byteArrayOf(
                                            it[index * 8 + 14],
                                            it[index * 8 + 15],
                                            it[index * 8 + 16]
                                        )

                                        val calendar = getTime(BleUtil.bytesToArrayList(rawData), date)

                                        EventBus.getDefault()
                                            .post(
                                                MeasureBloodPressureEvent(
                                                    calendar.get(Calendar.YEAR),
                                                    calendar.get(Calendar.MONTH) + 1,
                                                    calendar.get(Calendar.DAY_OF_MONTH),
                                                    calendar.get(Calendar.HOUR_OF_DAY),
                                                    calendar.get(Calendar.MINUTE),
                                                    it[index * 8 + 19].toUByte().toInt(),
                                                    it[index * 8 + 20].toUByte().toInt(),
                                                )
                                            )
                                    }

                                    syncAfterMetrics(PRESSURE)
                                } else {
                                    EventBus.getDefault()
                                        .post(
                                            SingleBloodPressureEvent(
                                                it[19].toUByte().toInt(),
                                                it[20].toUByte().toInt(),
                                            )
                                        )
                                }

                                fullResponse = null
                            } else if (it.size > frameLength(it)) {
                                fullResponse = null
                            }
                        }
                    }
                    0x04 -> {
                        fullResponse = fullResponse?.plus(bytes) ?: bytes
                        fullResponse?.let {
                            // Uses the same framing as the pressure branch. Each record carries
                            // one heart rate, at its byte 7 (index 20 + 8i), read unsigned.
                            if (it.size >= 13 && (it.size - 13) % 8 == 0 && (sync || it.size >= 21)) {
                                if (sync) {
                                    val bytesDate = byteArrayOf(it[9], it[10])
                                    val date = getDate(bytesDate)
                                    val count = ((it.size - 13) / 8)

                                    for (index in 0 until count) {
                                        val rawData = byteArrayOf(
                                            it[index * 8 + 14],
                                            it[index * 8 + 15],
                                            it[index * 8 + 16]
                                        )

                                        val calendar = getTime(BleUtil.bytesToArrayList(rawData), date)
                                        EventBus.getDefault()
                                            .post(
                                                MeasureHeartRateEvent(
                                                    calendar.get(Calendar.YEAR),
                                                    calendar.get(Calendar.MONTH) + 1,
                                                    calendar.get(Calendar.DAY_OF_MONTH),
                                                    calendar.get(Calendar.HOUR_OF_DAY),
                                                    calendar.get(Calendar.MINUTE),
                                                    it[index * 8 + 20].toUByte().toInt(),
                                                )
                                            )
                                    }

                                    syncAfterMetrics(PULSE)
                                } else {
                                    EventBus.getDefault()
                                        .post(
                                            SingleHeartRateEvent(
                                                it[20].toUByte().toInt(),
                                            )
                                        )
                                }
                                fullResponse = null

                            } else if (it.size > frameLength(it)) {
                                fullResponse = null
                            }

                        }
                    }
                    0x0E -> {

                        fullResponse = fullResponse?.plus(bytes) ?: bytes
                        fullResponse?.let {
                            // Uses the same framing again, with one oxygen value at byte 7 of each
                            // record. In sync mode the records are posted and a reply is sent
                            // after fullResponse is cleared; otherwise only the single value at
                            // index 20 is posted.
                            if (it.size >= 13 && (it.size - 13) % 8 == 0 && (sync || it.size >= 21)) {

                                val bus = EventBus.getDefault()
                                if (sync) {
                                    val date = getDate(byteArrayOf(it[9], it[10]))
                                    for (index in 0 until (it.size - 13) / 8) {
                                        val rawData = byteArrayOf(
                                            it[index * 8 + 14],
                                            it[index * 8 + 15],
                                            it[index * 8 + 16]
                                        )
                                        val calendar = getTime(BleUtil.bytesToArrayList(rawData), date)
                                        bus.post(
                                            MeasureBloodOxygenEvent(
                                                calendar.get(Calendar.YEAR),
                                                calendar.get(Calendar.MONTH) + 1,
                                                calendar.get(Calendar.DAY_OF_MONTH),
                                                calendar.get(Calendar.HOUR_OF_DAY),
                                                calendar.get(Calendar.MINUTE),
                                                it[index * 8 + 20].toUByte().toInt(),
                                            )
                                        )
                                    }
                                } else bus
                                    .post(
                                        SingleBloodOxygenEvent(
                                            it[20].toUByte().toInt(),
                                        )
                                    )
                                fullResponse = null

                                if (sync) {
                                    syncAfterMetrics(OXYGEN)
                                }
                            } else if (it.size > frameLength(it)) {
                                fullResponse = null
                            }

                        }
                    }
                }
            }
        }
    }


    /**
     * Reads three big-endian four-byte fields from the 12 payload bytes: steps, calories and
     * distance. Calories and distance are each divided by 1000, and the constructor gets steps,
     * distance and calories in that order. Example: distance bytes 00 00 0B B8, which is 3000,
     * give 3.0.
     */
    private fun parseRealStep(data: ByteArray): TodayRealtimeHrW2 {
        val steps =
            bytesToInt(byteArrayOf(data[0], data[1], data[2], data[3]))
        val calories =
            bytesToInt(byteArrayOf(data[4], data[5], data[6], data[7])).toDouble()
        val distance =
            (bytesToInt(byteArrayOf(data[8], data[9], data[10], data[11])).toDouble()) / 1000f

        return TodayRealtimeHrW2(steps, distance, calories / 1000f)

    }

    /**
     * True from the first step-history packet (command 0x02) until 203 bytes are gathered or that
     * count is passed.
     */
    private var receivingSteps: Boolean = false
    /**
     * Set on connect and null before that. analyzeData sends its replies to this device.
     */
    private var device: BleDevice? = null


    private fun getAllDaySteps(data: ByteArray): DayHrW2 {
        // The payload is 2 date bytes followed by 24 records of 8 bytes. In each record, steps and
        // distance are two-byte values and calories a four-byte value, all big-endian.
        var date =
            getDate(byteArrayOf(data[0], data[1]))

        val hour: MutableList<HourHrW2> = ArrayList<HourHrW2>()
        var dayStep = 0
        var dayCalories: Double = 0.0
        var dayDistance: Double = 0.0
        (0..23).forEach { i ->
            val singleHourData = ByteArray(8)
            System.arraycopy(data, i * 8 + 2, singleHourData, 0,8)

            val step = bytesToInt(byteArrayOf(singleHourData[0], singleHourData[1]))
            val distance = bytesToInt(byteArrayOf(singleHourData[2], singleHourData[3]))
            val calories =
                bytesToInt(
                    byteArrayOf(
                        singleHourData[4],
                        singleHourData[5],
                        singleHourData[6],
                        singleHourData[7]
                    )
                )
            // Record i is stamped one hour after its start, so the first record gets 01:00 and the
            // last gets the next midnight. The product stays within Int, since 24 × 3,600,000 is
            // 86,400,000.
            var hourDate = Date(date.time + (i + 1) * 3600_000)

            // A step field of 65535 is stored as zeros. More than 20,000 steps is replaced by the
            // fixed values 20,000 steps, 20.0 distance and 400.0 calories. Any other record has
            // its distance and calories divided by 1000.
            val current = if (step == 65535) {
                HourHrW2(0, 0.0, 0.0, hourDate)
            } else if (step > 20_000) {
                HourHrW2(20_000, 20.0, 400.0, hourDate)
            } else {
                HourHrW2(step, distance / 1000.0, calories / 1000.0, hourDate)
            }

            // The day totals add up the stored hour values, so they include the replacements
            // above.
            dayStep += current.step
            dayCalories += current.calorie
            dayDistance += current.distance

            hour.add(current)
        }
        return DayHrW2(date, dayStep, dayDistance, dayCalories, hour)
    }

    // Год, месяц и день упакованы в два байта
    private fun getDate(bytes: ByteArray): Date {

        if (bytes.size != 2) {
            error("Только два значения")
        }

        // The first byte holds year minus 2000 in bits 6..1 and the top month bit in bit 0. The
        // second byte holds the low three month bits in bits 7..5 and the day in bits 4..0.
        // Example: a second byte of 0x6F gives month bits 3 and day 15, and with bit 0 of the
        // first byte set the month becomes 8 + 3 = 11.
        val dayData = bytes[0].toUByte().toInt()
        val dateData = bytes[1].toUByte().toInt()

        val monthNibble = ((dayData and 0b00000001) shl 3) + ((dateData and 0b11100000) shr 5)
        val dayNibble = dateData and 0b00011111
        val yearNibble = ((dayData and 0b01111111) shr 1) + 2000

        String.format(
            Locale.ENGLISH,
            "",
            yearNibble, monthNibble, dayNibble
        )

        val calendar = Calendar.getInstance()
        // Calendar months count from 0, hence monthNibble − 1. The time of day is set to local
        // midnight.
        calendar[yearNibble, monthNibble - 1, dayNibble, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    private fun getTime(subs: List<Int>, date: Date): Calendar {
        if (subs.size != 3)
            error("Только три значения")
        // The three bytes are seconds since midnight, big-endian. Example: 00 0E 10 is 3600
        // seconds, so one hour, zero minutes and zero seconds are added to date.
        val secs: Int = subs[0] * 256 * 256 + subs[1] * 256 + subs[2]
        val hours = secs / 3600
        val mins = (secs - hours * 3600) / 60
        val sec = secs - hours * 3600 - mins * 60
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.HOUR, hours)
        c.add(Calendar.MINUTE, mins)
        c.add(Calendar.SECOND, sec)
        return c
    }

    // Беззнаковое число из байтов, старший байт первым
    fun bytesToInt(bytes: ByteArray): Int {
        // Shifts each byte, read unsigned, into place from the most significant end. Example: 01
        // 2C gives 300. Two bytes give 0..65535, while four bytes fill the whole Int, so a top bit
        // of 1 gives a negative result.
        val length = bytes.size
        var result = 0
        var count = 0
        while (count < length) {
            val shift = (length - count - 1) * 8
            result = result or ((bytes[count].toUByte().toInt() shl shift))
            count++
        }
        return result
    }

    private fun getSleepInfo(data: ByteArray): SleepInfoW2 {
        var date =
            getDate(byteArrayOf(data[0], data[1]))

        // After the two date bytes come five big-endian two-byte values at offsets 2, 4, 6, 8 and
        // 10. They are passed to SleepInfoW2 in the order soft, totalMotion, wakeUp, hard and
        // totalSleep.
        val soft = bytesToInt(byteArrayOf(data[2], data[3]))
        val hard = bytesToInt(byteArrayOf(data[4], data[5]))
        val wakeUp = bytesToInt(byteArrayOf(data[6], data[7]))
        val totalSleep = bytesToInt(byteArrayOf(data[10], data[11]))
        val totalMotion = bytesToInt(byteArrayOf(data[8], data[9]))

        return SleepInfoW2(date, soft, totalMotion, wakeUp, hard, totalSleep)
    }

    private companion object {

        /**
         * These values equal the command bytes handled in analyzeData: 0x05, 0x02, 0x04, 0x09,
         * 0x0C and 0x0E.
         */
        const val PRESSURE: Int = 0x05
        const val STEPS: Int = 2
        const val PULSE: Int = 4
        const val SLEEP: Int = 9
        const val REAL_TIME_STEP: Int = 12
        const val OXYGEN: Int = 14
    }


}
