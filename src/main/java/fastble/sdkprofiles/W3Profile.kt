/*
 * Describes the W3 band by reusing one R2Profile for all transport and command work. The UART
 * UUIDs, the three connection callbacks, incoming-data parsing and each getKeyFor builder are
 * handed straight to that delegate with the same arguments in the same order. Only the feature
 * flags, the two name strings and the icon belong to W3 itself. No member adds logic, so the bytes
 * sent to a W3 band and the handling of its replies are exactly the delegate's, and a change in
 * R2Profile changes W3 too.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import java.util.UUID

class W3Profile : Profile {

    /**
     * Built once per W3Profile and kept for its lifetime, so every forwarded call on one W3Profile
     * reaches the same R2Profile instance. Any state that object keeps is shared across those
     * calls but not with other W3Profile instances.
     */
    private val delegate = R2Profile()

    /**
     * Evaluated once at construction and not read from the delegate, so these flags can differ
     * from R2Profile's own. Here remote photo is off, while measure-all-at-once, both time ranges
     * and band reset are on. Editing a flag does not remove or alter any forwarded builder below.
     */
    override val features = Features(
        needMeasureAllAtOnce = true,
        timeRangeForSleep = true,
        timeRangeForSedentariness = true,
        canRemotePhoto = false,
        canResetBand = true,
    )

    /**
     * This is a getter, not a stored copy: each read asks the delegate, so W3 uses the same
     * service and characteristic IDs as R2Profile.
     */
    override val uartServiceUUID: UUID get() = delegate.uartServiceUUID

    override val uartWriteCharacteristicUUID: UUID get() =
        delegate.uartWriteCharacteristicUUID

    override val uartNotifyCharacteristicUUID:
            List<Pair<UUID, UUID>> get() = delegate.uartNotifyCharacteristicUUID

    /**
     * Unlike the transport members, name and productionName are fixed here and are two distinct
     * strings.
     */
    override val name: String get() = "L12"

    override val productionName: String get() = "W3"

    override val icon: Int get() = R.drawable.ic_w3


    /**
     * Returns the delegate's function object itself, unwrapped, so invoking it runs R2Profile's
     * callback with the given BleDevice; the other two callbacks below behave the same way.
     */
    override val afterTheFirstConnect: (BleDevice) -> Unit get() {
        return delegate.afterTheFirstConnect
    }

    override val afterNotTheFirstConnect: (BleDevice) -> Unit get() {
        return delegate.afterNotTheFirstConnect
    }

    override val beforeDisconnect: (BleDevice) -> Unit get() {
        return delegate.beforeDisconnect
    }

    /**
     * Bytes are passed on unchanged and unchecked. An empty or partial array reaches R2Profile
     * exactly as received.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {
        delegate.analyzeData(bleDevice, bytes)
    }

    override fun getKeyForSetUnit(): ByteArray {
        return delegate.getKeyForSetUnit()
    }

    /**
     * Like every builder below, this returns the delegate's array untouched and does no range
     * checks. Hour, minute and interval limits are whatever R2Profile enforces.
     */
    override fun getKeyForSetDrinkWater(control: Int, startHour: Int, startMin: Int, endHour: Int, endMin: Int, interval: Int): ByteArray {
        return delegate.getKeyForSetDrinkWater(control, startHour, startMin, endHour, endMin, interval)
    }

    override fun getKeyForSetSleepTimeRange(control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): ByteArray {
        return delegate.getKeyForSetSleepTimeRange(control, startHour, startMinute, endHour, endMinute)
    }

    override fun getKeyForSetContactNum(id: Int, num: Int): ByteArray {
        return delegate.getKeyForSetContactNum(id, num)
    }

    override fun getKeyForSendContactName(id: Int, name: String): ByteArray {
        return delegate.getKeyForSendContactName(id, name)
    }

    override fun getKeyForSendContactPhone(id: Int, phone: String): ByteArray {
        return delegate.getKeyForSendContactPhone(id, phone)
    }

    override fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray {
        return delegate.getKeyForSetSyncDataHr(timeInMillis)
    }

    override fun getKeyForSetClearData(): ByteArray {
        return delegate.getKeyForSetClearData()
    }

    override fun getKeyForSetResetBand(): ByteArray {
        return delegate.getKeyForSetResetBand()
    }

    override fun getKeyForGetReturnAck(): ByteArray {
        return delegate.getKeyForGetReturnAck()
    }

    override fun getKeyForSetOnTimeMeasure(control: Int): ByteArray {
        return delegate.getKeyForSetOnTimeMeasure(control)
    }

    override fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean
    ): ByteArray {
        return delegate.getKeyForSendUserInfo(
            unit,
            temperatureUnit,
            birthday,
            height,
            weight,
            goalNum,
            gender
        )
    }

    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray {
        return delegate.getKeyForSetUpHandLightScreen(control)
    }

    override fun getKeyForSetDisturbanceModel(control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): ByteArray {
        return delegate.getKeyForSetDisturbanceModel(control, startHour, startMinute, endHour, endMinute)
    }

    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ): ByteArray {
        return delegate.getKeyForSetSedentarinessWarn(
            control,
            startHour,
            startMinute,
            endHour,
            endMinute,
            interval
        )
    }

    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray {
        return delegate.getKeyForOnceOrRealTimeMeasure(type, control)
    }

    override fun getKeyForFindBand(): ByteArray {
        return delegate.getKeyForFindBand()
    }

    override fun getKeyForGetClassicMac(): ByteArray {
        return delegate.getKeyForGetClassicMac()
    }

    override fun getKeyForEcgMeasure(control: Int): ByteArray {
        return delegate.getKeyForEcgMeasure(control)
    }

    override fun getKeyForBodyTempMeasure(control: Int): ByteArray {
        return delegate.getKeyForBodyTempMeasure(control)
    }

    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray {
        return delegate.getKeyForSendWeatherInfo(weatherModelList)
    }

    override fun getKeyForSet12HourSystem(type: Int): ByteArray {
        return delegate.getKeyForSet12HourSystem(type)
    }

    override fun getKeyForSetBandLanguage(language: Int): ByteArray {
        return delegate.getKeyForSetBandLanguage(language)
    }

    override fun getKeyForSetSharkTakePhoto(control: Int): ByteArray {
        return delegate.getKeyForSetSharkTakePhoto(control)
    }

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int
    ): ByteArray {
        return delegate.getKeyForSendMenstruationDays(isOpen, calendar, duration, cycleTime)
    }

    /**
     * A null content is forwarded as null; how a missing body is encoded is left to the delegate.
     */
    override fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?): ByteArray {
        return delegate.getKeyForSetMessageContent(messageId, type, content)
    }

    override fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray {
        return delegate.getKeyForSyncSleepData(timeInMillis)
    }

    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray {
        return delegate.getKeyForSetOnceKeyMeasure(control)
    }

    override fun getKeyForSetTimeSync(): ByteArray {
        return delegate.getKeyForSetTimeSync()
    }

    /**
     * The whole alarm list goes over unchanged, including when it is empty.
     */
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray {
        return delegate.getKeyForSetAlertClock(alarmList)
    }
}
