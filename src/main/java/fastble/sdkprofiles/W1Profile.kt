/*
 * Describes the W1 band. Its icon, names "LT719" and "W1", and a temperature feature flag are set
 * here, and every UUID, connection hook, parser and command builder is forwarded to a private
 * R1Profile. R4Profile wraps this class in turn, so any change here also changes R4 behaviour. The
 * expression-bodied overrides have their types inferred from R1Profile's members.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast

class W1Profile : Profile {
    /**
     * Each W1Profile builds its own R1Profile. When an R4Profile creates a W1Profile, that
     * R1Profile belongs to the R4 instance too.
     */
    private val delegate = R1Profile()

    override val icon: Int = R.drawable.ic_w1

    /**
     * The name literal is independent of the delegate, and R4Profile does not reuse it.
     */
    override val name: String = "LT719"

    override val productionName: String = "W1"

    /**
     * With no declared type, features takes the type Features from the constructor call. Only
     * temperature is set and the delegate's flags are not consulted.
     */
    override val features = Features(
        temperature = true,
    )

    /**
     * These getters read the delegate on each access, so the UUIDs here, and through them
     * R4Profile's, always match R1Profile.
     */
    override val uartServiceUUID get() = delegate.uartServiceUUID

    override val uartWriteCharacteristicUUID get() = delegate.uartWriteCharacteristicUUID

    override val uartNotifyCharacteristicUUID get() = delegate.uartNotifyCharacteristicUUID

    /**
     * Notification parsing is the delegate's alone; no W1-specific handling happens in between.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) =
        delegate.analyzeData(bleDevice, bytes)

    /**
     * The delegate's hook lambdas are returned directly, so any device or state they record lives
     * in the R1Profile instance.
     */
    override val beforeDisconnect: (BleDevice) -> Unit get() = delegate.beforeDisconnect

    override val afterTheFirstConnect: (BleDevice) -> Unit get() = delegate.afterTheFirstConnect

    override val afterNotTheFirstConnect: (BleDevice) -> Unit get() = delegate.afterNotTheFirstConnect

    /**
     * Every builder from here to the end returns the delegate's frame for the same arguments and
     * lets its exceptions through unchanged.
     */
    override fun getKeyForGetReturnAck() = delegate.getKeyForGetReturnAck()

    override fun getKeyForGetClassicMac() = delegate.getKeyForGetClassicMac()

    override fun getKeyForSetOnceKeyMeasure(control: Int) = delegate.getKeyForSetOnceKeyMeasure(control)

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
     * The alarm list is forwarded as given, so any bound on alarm count or repeat format comes
     * from R1Profile.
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
     * A null content is passed along as null rather than handled here.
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
        control: Int, startHour: Int, startMinute: Int,
        endHour: Int, endMinute: Int, interval: Int
    ) = delegate.getKeyForSetSedentarinessWarn(
        control, startHour, startMinute, endHour, endMinute, interval
    )

    override fun getKeyForEcgMeasure(control: Int) = delegate.getKeyForEcgMeasure(control)

    override fun getKeyForBodyTempMeasure(control: Int) = delegate.getKeyForBodyTempMeasure(control)

    override fun getKeyForSetSyncDataHr(timeInMillis: Long) = delegate
        .getKeyForSetSyncDataHr(timeInMillis)

    override fun getKeyForSyncSleepData(timeInMillis: Long) = delegate
        .getKeyForSyncSleepData(timeInMillis)

    override fun getKeyForSetClearData() = delegate.getKeyForSetClearData()

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean, calendar: String, duration: Int, cycleTime: Int
    ) = delegate.getKeyForSendMenstruationDays(isOpen, calendar, duration, cycleTime)

    /**
     * The arguments are forwarded in their declared order, so their wire meaning is whatever
     * R1Profile encodes.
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
     * An empty weather list reaches the delegate unchecked.
     */
    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>) =
        delegate.getKeyForSendWeatherInfo(weatherModelList)
}
