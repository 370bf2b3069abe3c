/*
 * Turns band commands into writes. Each command takes the connected device's profile, asks it for
 * the command bytes and hands them to BleManager.write. That write targets the profile's UART
 * service and write characteristic, given as UUID strings. Whatever the write reports goes
 * straight to the caller's BleWriteCallback: per-packet success, or failure. The profile alone
 * decides the bytes and their encoding, so these functions only choose which profile key to call
 * and pass its arguments on in order.
 */
package fastble

import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.exception.OtherException
import fastble.sdkprofiles.Profile
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast

/**
 * Band commands: each takes the device profile's key and writes it to the profile's UART write
 * characteristic. An empty key means the profile has nothing (more) to send: reported as success.
 */
object BleOrderBiz {

    /**
     * A null device or profile fails before the key is built, so profile key functions are never
     * called without a profile.
     */
    private fun send(device: BleDevice?, callback: BleWriteCallback, key: (Profile) -> ByteArray) {
        val profile = device?.profile ?: return callback.onWriteFailure(OtherException("This device is not connected!"))
        addUUIDSAndSend(device, callback, key(profile))
    }

    /** Writes raw bytes to the UART write characteristic, split to the MTU. */
    fun addUUIDSAndSend(device: BleDevice?, callback: BleWriteCallback, data: ByteArray) {
        // Only the profile is checked here; whether the device is actually connected is checked by
        // BleManager.write, which fails with the same message.
        val profile = device?.profile ?: return callback.onWriteFailure(OtherException("This device is not connected!"))
        // The empty-data success carries counts 0 and 0 and the empty array, and nothing reaches
        // GATT or the connection queue.
        if (data.isEmpty()) return callback.onWriteSuccess(0, 0, data)
        // The write is split to the connection's MTU, so the callback can get several
        // onWriteSuccess calls for one command.
        BleManager.getInstance().write(
            device,
            profile.uartServiceUUID.toString(),
            profile.uartWriteCharacteristicUUID.toString(),
            data,
            callback
        )
    }

    fun setTimeSync(device: BleDevice?, callback: BleWriteCallback) = send(device, callback) { it.getKeyForSetTimeSync() }

    fun setUnit(device: BleDevice?, callback: BleWriteCallback) = send(device, callback) { it.getKeyForSetUnit() }

    fun getReturnAck(device: BleDevice?, callback: BleWriteCallback) = send(device, callback) { it.getKeyForGetReturnAck() }

    /**
     * The time in milliseconds goes to the profile unchanged; how it is turned into bytes is up to
     * the profile.
     */
    fun syncSleepData(timeInMillis: Long, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForSyncSleepData(timeInMillis) }

    fun setSyncDataHr(timeInMillis: Long, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForSetSyncDataHr(timeInMillis) }

    fun bodyTempMeasure(control: Int, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForBodyTempMeasure(control) }

    fun setOnceKeyMeasure(control: Int, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForSetOnceKeyMeasure(control) }

    /**
     * Both type and control are passed straight to getKeyForOnceOrRealTimeMeasure.
     */
    fun setOnceOrRealTimeMeasure(type: Int, control: Int, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForOnceOrRealTimeMeasure(type, control) }

    /**
     * All seven values go to the profile in this order; units, date and gender encoding belong to
     * the profile.
     */
    fun sendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean,
        device: BleDevice?,
        callback: BleWriteCallback
    ) = send(device, callback) { it.getKeyForSendUserInfo(unit, temperatureUnit, birthday, height, weight, goalNum, gender) }

    fun findBand(device: BleDevice?, callback: BleWriteCallback) = send(device, callback) { it.getKeyForFindBand() }

    fun setUpHandLightScreen(control: Int, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForSetUpHandLightScreen(control) }

    fun setMessageContent(messageId: Int, type: Int, content: String, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForSetMessageContent(messageId, type, content) }

    fun setSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int,
        device: BleDevice?,
        callback: BleWriteCallback
    ) = send(device, callback) { it.getKeyForSetSedentarinessWarn(control, startHour, startMinute, endHour, endMinute, interval) }

    fun setClearData(device: BleDevice?, callback: BleWriteCallback) = send(device, callback) { it.getKeyForSetClearData() }

    fun setBandLanguage(language: Int, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForSetBandLanguage(language) }

    fun setEcgMeasure(control: Int, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForEcgMeasure(control) }

    /**
     * The whole alarm list becomes one key, so one call writes all alarms together.
     */
    fun setAlertClock(alarmList: List<AlarmModel>, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForSetAlertClock(alarmList) }

    /**
     * This command maps to getKeyForSendMenstruationDays, with calendar passed as the string
     * given.
     */
    fun setMenstruationInfo(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int,
        device: BleDevice?,
        callback: BleWriteCallback
    ) = send(device, callback) { it.getKeyForSendMenstruationDays(isOpen, calendar, duration, cycleTime) }

    /**
     * The whole forecast list becomes one key and is written as one split write.
     */
    fun sendWeatherInfo(weatherList: List<WeatherForecast>, device: BleDevice?, callback: BleWriteCallback) =
        send(device, callback) { it.getKeyForSendWeatherInfo(weatherList) }

    fun setSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        device: BleDevice?,
        callback: BleWriteCallback
    ) = send(device, callback) { it.getKeyForSetSleepTimeRange(control, startHour, startMinute, endHour, endMinute) }

    // R1 pairing: its bytes are not in the tree, so nothing is sent.
    fun getPair(device: BleDevice?, callback: BleWriteCallback) = addUUIDSAndSend(device, callback, byteArrayOf())

    // R1 binding query: its bytes are not in the tree, so nothing is sent.
    fun getIsBinding(flag: Int, device: BleDevice?, callback: BleWriteCallback) = addUUIDSAndSend(device, callback, byteArrayOf())

    // R1 phone type: its bytes are not in the tree, so nothing is sent.
    fun getPhoneTypeValue(device: BleDevice?, callback: BleWriteCallback) = addUUIDSAndSend(device, callback, byteArrayOf())

    // R1 real-time steps on: its bytes are not in the tree, so nothing is sent.
    fun getTurnOnRealTimeStep(device: BleDevice?, callback: BleWriteCallback) = addUUIDSAndSend(device, callback, byteArrayOf())

    // R1 all notifications on: its bytes are not in the tree, so nothing is sent.
    fun getTurnOnAllNotifications(device: BleDevice?, callback: BleWriteCallback) = addUUIDSAndSend(device, callback, byteArrayOf())

    // R2 bind: its bytes are not in the tree, so nothing is sent.
    fun createBind(device: BleDevice?, callback: BleWriteCallback) = addUUIDSAndSend(device, callback, byteArrayOf())

    // W2 bind: its bytes are not in the tree, so nothing is sent.
    fun setBind(device: BleDevice?, callback: BleWriteCallback) = addUUIDSAndSend(device, callback, byteArrayOf())

    // W2 real-time steps listener: its bytes are not in the tree, so nothing is sent.
    fun setRealTimeStepsListener(control: Int, device: BleDevice?, callback: BleWriteCallback) =
        addUUIDSAndSend(device, callback, byteArrayOf())
}
