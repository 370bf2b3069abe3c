/*
 * Describes the W7 band almost entirely through one W5Profile. Unlike a profile with its own
 * flags, W7 forwards even its feature flags, so only name, productionName and icon are set here.
 * The UUIDs, the connection callbacks, data parsing and each getKeyFor builder go to the delegate
 * with the same arguments, and its results return untouched. A W7 therefore behaves as W5Profile
 * does, and a change there applies to W7 at once.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import java.util.UUID

class W7Profile : Profile {

    /**
     * Created once with each W7Profile and never reassigned, so all forwarded calls on one
     * W7Profile share this W5Profile; separate W7Profile objects get separate delegates.
     */
    private val delegate = W5Profile()

    /**
     * The getter is re-read from the delegate on every access, so W7 keeps W5Profile's service and
     * characteristic IDs.
     */
    override val uartServiceUUID: UUID get() = delegate.uartServiceUUID

    override val uartWriteCharacteristicUUID: UUID get() =
        delegate.uartWriteCharacteristicUUID

    override val uartNotifyCharacteristicUUID:
            List<Pair<UUID, UUID>> get() = delegate.uartNotifyCharacteristicUUID

    /**
     * These three are the only values W7 defines itself: name "Y20", productionName "W7" and the
     * icon.
     */
    override val name: String get() = "Y20"

    override val productionName: String get() = "W7"

    override val icon: Int get() = R.drawable.ic_w7

    /**
     * The flags are delegated rather than built here, so W7 reports whatever W5Profile reports. To
     * give W7 different capabilities, replace this getter with its own Features.
     */
    override val features: Features get() = delegate.features

    /**
     * Returns W5Profile's function object directly; calling it runs the delegate's code for the
     * given BleDevice, as do the two callbacks below.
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
     * Received bytes are forwarded as is, with no checks or buffering, so empty or fragmented
     * input reaches W5Profile unchanged.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {
        delegate.analyzeData(bleDevice, bytes)
    }

    override fun getKeyForSetUnit(): ByteArray {
        return delegate.getKeyForSetUnit()
    }

    /**
     * Arguments keep their order and are not range-checked here. Whatever hours, minutes or
     * interval arrive are encoded by the delegate, and its array is returned unchanged, as in all
     * later builders.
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

    /**
     * The forecast list is passed whole; W7 imposes no size limit of its own.
     */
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
     * A null content stays null on its way to the delegate.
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
     * The alarm list, empty or not, goes to W5Profile whole, so its encoding is defined there.
     */
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray {
        return delegate.getKeyForSetAlertClock(alarmList)
    }
}
