/*
 * Describes the W8 band to the BLE layer by reusing the W3 protocol for all traffic. The only
 * values it supplies itself are its name, production name, icon and a feature set with the women's
 * calendar and ECG off. Every command builder, the notification parser, the three connection hooks
 * and the UART service and characteristic UUIDs are forwarded to one private W3Profile. Commands
 * for a W8 are therefore exactly the bytes the W3 profile builds, and incoming data is parsed by
 * the W3 rules.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast

import java.util.UUID

class W8Profile: Profile {

    /**
     * Each W8Profile creates its own W3Profile when it is constructed, and every forwarding member
     * below goes to this one instance.
     */
    private val delegate = W3Profile()
    /**
     * The internal name and the production name differ ("Y9" against "W8"), so code that matches
     * on one will not match on the other.
     */
    override val name: String = "Y9"
    override val productionName: String = "W8"
    override val icon = R.drawable.ic_w8
    /**
     * Only these two flags are set here; every other flag keeps whatever default Features
     * declares.
     */
    override val features: Features = Features(
        womenCalendar = false,
        ecg = false,
    )

    /**
     * Incoming bytes are handed unchanged to the W3 parser, so any state or callback it updates is
     * the one the W3 profile defines.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {
        delegate.analyzeData(bleDevice,bytes)
    }

    /**
     * These three hooks are read through getters on each access, not copied at construction, so
     * callers always get whatever lambda the delegate exposes at that moment.
     */
    override val afterTheFirstConnect: (bleDevice: BleDevice) -> Unit
        get() = delegate.afterTheFirstConnect
    override val afterNotTheFirstConnect: (bleDevice: BleDevice) -> Unit
        get() = delegate.afterNotTheFirstConnect
    override val beforeDisconnect: (bleDevice: BleDevice) -> Unit
        get() = delegate.beforeDisconnect


    /**
     * Each getKeyFor method returns the delegate's byte array as is, with no W8-specific change to
     * arguments or result.
     */
    override fun getKeyForSetUnit(): ByteArray
        = delegate.getKeyForSetUnit()
    override fun getKeyForSetTimeSync(): ByteArray
        = delegate.getKeyForSetTimeSync()
    override fun getKeyForSetBandLanguage(language: Int): ByteArray
        = delegate.getKeyForSetBandLanguage(language)
    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray
        = delegate.getKeyForSetUpHandLightScreen(control)
    override fun getKeyForSet12HourSystem(type: Int): ByteArray
        = delegate.getKeyForSet12HourSystem(type)
    override fun getKeyForSetSharkTakePhoto(control: Int): ByteArray
        = delegate.getKeyForSetSharkTakePhoto(control)
    /**
     * The alarm list is passed through whole, so any limit on alarm count or ordering is the W3
     * builder's rule.
     */
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray
        = delegate.getKeyForSetAlertClock(alarmList)
    override fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int
    ): ByteArray
        = delegate.getKeyForSetDrinkWater(control, startHour, startMin, endHour, endMin, interval)

    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ): ByteArray
        = delegate.getKeyForSetSedentarinessWarn(control,startHour,startMinute,endHour,endMinute,interval)
    /**
     * Timestamps in milliseconds go to the delegate untouched, and the W3 builder does any
     * conversion to device time.
     */
    override fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray
        = delegate.getKeyForSyncSleepData(timeInMillis)
    override fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean
    ): ByteArray
        = delegate.getKeyForSendUserInfo(unit, temperatureUnit, birthday, height, weight, goalNum, gender)

    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray
        = delegate.getKeyForSendWeatherInfo(weatherModelList)
    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray
        = delegate.getKeyForOnceOrRealTimeMeasure(type, control)
    override fun getKeyForSetDisturbanceModel(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray
        = delegate.getKeyForSetDisturbanceModel(control, startHour, startMinute, endHour, endMinute)
    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray
        = delegate.getKeyForSetOnceKeyMeasure(control)
    override fun getKeyForSetOnTimeMeasure(control: Int): ByteArray
        = delegate.getKeyForSetOnTimeMeasure(control)
    override fun getKeyForFindBand(): ByteArray
        = delegate.getKeyForFindBand()
    /**
     * A null content is forwarded as null, so the delegate decides how an empty message is
     * encoded.
     */
    override fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?): ByteArray
        = delegate.getKeyForSetMessageContent(messageId, type, content)
    override fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray
        = delegate.getKeyForSetSyncDataHr(timeInMillis)
    override fun getKeyForSetContactNum(id: Int, num: Int): ByteArray
        = delegate.getKeyForSetContactNum(id, num)
    override fun getKeyForSendContactName(id: Int, name: String): ByteArray
        = delegate.getKeyForSendContactName(id, name)
    override fun getKeyForSendContactPhone(id: Int, phone: String): ByteArray
        = delegate.getKeyForSendContactPhone(id, phone)
    override fun getKeyForGetReturnAck(): ByteArray
        = delegate.getKeyForGetReturnAck()
    override fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray
        = delegate.getKeyForSetSleepTimeRange(control, startHour, startMinute, endHour, endMinute)
    override fun getKeyForGetClassicMac(): ByteArray
        = delegate.getKeyForGetClassicMac()
    /**
     * Still forwarded even though features marks the women's calendar off; this class does not
     * check features before building a command.
     */
    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int
    ): ByteArray
        = delegate.getKeyForSendMenstruationDays(isOpen, calendar, duration, cycleTime)
    /**
     * Likewise forwarded while features has ecg set to false.
     */
    override fun getKeyForEcgMeasure(control: Int): ByteArray
        =delegate.getKeyForEcgMeasure(control)
    override fun getKeyForBodyTempMeasure(control: Int): ByteArray
        =delegate.getKeyForBodyTempMeasure(control)
    override fun getKeyForSetResetBand(): ByteArray
        =delegate.getKeyForSetResetBand()
    override fun getKeyForSetClearData(): ByteArray
        =delegate.getKeyForSetClearData()


    /**
     * No type is declared here, so it takes the type of the delegate's property.
     */
    override val uartNotifyCharacteristicUUID
        get() = delegate.uartNotifyCharacteristicUUID
    override val uartWriteCharacteristicUUID: UUID
        get() = delegate.uartWriteCharacteristicUUID
    override val uartServiceUUID: UUID
        get() = delegate.uartServiceUUID

}
