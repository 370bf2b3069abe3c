/*
 * Describes the W10 band. Its icon, names "Y31" and "W10", and a temperature feature flag are set
 * here, and every UUID, connection hook, parser and command builder is forwarded to a private
 * W3Profile. Most overrides are expression-bodied without declared types, so Kotlin infers their
 * return types from the delegate's members, and a change there flows through without edits here as
 * long as it still satisfies Profile.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast

class W10Profile : Profile {
    /**
     * Each W10Profile owns its own W3Profile, so any state the delegate keeps is scoped to this
     * instance.
     */
    private val delegate = W3Profile()

    override val icon: Int = R.drawable.ic_w10

    /**
     * name and productionName are independent literals here; neither is read from the delegate.
     */
    override val name: String = "Y31"

    override val productionName: String = "W10"

    /**
     * Only the temperature flag is passed, the rest take the Features defaults, and the delegate's
     * own features are ignored.
     */
    override val features: Features = Features(
        temperature = true,
    )

    /**
     * These getters consult the delegate on every access, so the UUIDs always match W3Profile and
     * are never cached in this class.
     */
    override val uartServiceUUID get() = delegate.uartServiceUUID

    override val uartWriteCharacteristicUUID get() = delegate.uartWriteCharacteristicUUID

    override val uartNotifyCharacteristicUUID get() = delegate.uartNotifyCharacteristicUUID

    /**
     * Parsing is entirely the delegate's, so every event a W10 notification produces is whatever
     * W3Profile posts for the same bytes.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) =
        delegate.analyzeData(bleDevice, bytes)

    /**
     * The delegate's lambda objects are returned as they are. Running a hook therefore acts on the
     * delegate's state, not on anything held here.
     */
    override val beforeDisconnect: (BleDevice) -> Unit get() = delegate.beforeDisconnect

    override val afterTheFirstConnect: (BleDevice) -> Unit get() = delegate.afterTheFirstConnect

    override val afterNotTheFirstConnect: (BleDevice) -> Unit get() = delegate.afterNotTheFirstConnect

    /**
     * From here down, each builder returns exactly the delegate's frame for the same arguments and
     * lets its exceptions pass through.
     */
    override fun getKeyForGetReturnAck() = delegate.getKeyForGetReturnAck()

    override fun getKeyForGetClassicMac() = delegate.getKeyForGetClassicMac()

    /**
     * This is the only builder with a declared ByteArray type; the rest take their type from the
     * delegate.
     */
    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray = delegate
        .getKeyForSetOnceKeyMeasure(control)

    override fun getKeyForSetOnTimeMeasure(control: Int) = delegate.getKeyForSetOnTimeMeasure(control)

    override fun getKeyForFindBand() = delegate.getKeyForFindBand()

    override fun getKeyForSetUnit() = delegate.getKeyForSetUnit()

    override fun getKeyForSetSharkTakePhoto(control: Int) = delegate.getKeyForSetSharkTakePhoto(control)

    override fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ) = delegate.getKeyForSetSleepTimeRange(control, startHour, startMinute, endHour, endMinute)

    override fun getKeyForSetTimeSync() = delegate.getKeyForSetTimeSync()

    override fun getKeyForSet12HourSystem(type: Int) = delegate.getKeyForSet12HourSystem(type)

    /**
     * The alarm list is passed on untouched, so limits on alarm count or repeat format are those
     * of W3Profile's encoding.
     */
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>) = delegate
        .getKeyForSetAlertClock(alarmList)

    override fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int
    ) = delegate.getKeyForSetDrinkWater(control, startHour, startMin, endHour, endMin, interval)

    override fun getKeyForSetDisturbanceModel(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ) = delegate.getKeyForSetDisturbanceModel(control, startHour, startMinute, endHour, endMinute)

    override fun getKeyForSetBandLanguage(language: Int) = delegate
        .getKeyForSetBandLanguage(language)

    override fun getKeyForSetResetBand() = delegate.getKeyForSetResetBand()

    override fun getKeyForSetUpHandLightScreen(control: Int) = delegate
        .getKeyForSetUpHandLightScreen(control)

    /**
     * A null content is forwarded as null, so its handling is the delegate's.
     */
    override fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?) =
        delegate.getKeyForSetMessageContent(messageId, type, content)

    override fun getKeyForSendContactPhone(id: Int, phone: String) = delegate
        .getKeyForSendContactPhone(id, phone)

    override fun getKeyForSendContactName(id: Int, name: String) = delegate
        .getKeyForSendContactName(id, name)

    override fun getKeyForSetContactNum(id: Int, num: Int) = delegate
        .getKeyForSetContactNum(id, num)

    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int) = delegate
        .getKeyForOnceOrRealTimeMeasure(type, control)

    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ) = delegate.getKeyForSetSedentarinessWarn(control, startHour, startMinute, endHour, endMinute, interval)

    override fun getKeyForEcgMeasure(control: Int) = delegate.getKeyForEcgMeasure(control)

    override fun getKeyForBodyTempMeasure(control: Int) = delegate.getKeyForBodyTempMeasure(control)

    override fun getKeyForSetSyncDataHr(timeInMillis: Long) = delegate
        .getKeyForSetSyncDataHr(timeInMillis)

    override fun getKeyForSyncSleepData(timeInMillis: Long) = delegate
        .getKeyForSyncSleepData(timeInMillis)

    override fun getKeyForSetClearData() = delegate.getKeyForSetClearData()

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int
    ) = delegate.getKeyForSendMenstruationDays(isOpen, calendar, duration, cycleTime)

    /**
     * unit, temperatureUnit and the rest are forwarded in the same order they arrive, so the
     * meaning of each position is set by the delegate.
     */
    override fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean
    ) = delegate.getKeyForSendUserInfo(unit, temperatureUnit, birthday, height, weight, goalNum, gender)

    /**
     * An empty forecast list reaches the delegate unchecked.
     */
    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>) =
        delegate.getKeyForSendWeatherInfo(weatherModelList)
}
