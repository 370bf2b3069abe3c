/*
 * Describes the R4 band to the profile layer. It supplies its own icon, display names and feature
 * flags, and hands every protocol concern to a private W1Profile. UUIDs, connection hooks,
 * incoming-data parsing and every command frame builder are forwarded unchanged. W1Profile
 * forwards them in turn to an R1Profile, so R4 frames and parsing are whatever that chain
 * produces, and changing R4 wire behaviour means changing the chain rather than this class.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import java.util.UUID

class R4Profile : Profile {
    /**
     * Each R4Profile builds its own W1Profile, so any state the delegate chain keeps belongs to
     * this instance alone and is not shared with a W1Profile created elsewhere.
     */
    private val delegate = W1Profile()

    override val icon: Int = R.drawable.ic_r4

    /**
     * This is the literal "NOT KNOW". Like icon, productionName and features, it is set here and
     * not read from the delegate, so W1Profile's name is not reused.
     */
    override val name: String = "NOT KNOW"

    override val productionName: String = "R4"

    /**
     * Only the temperature flag is passed and the rest take the Features defaults. The delegate's
     * own features are never consulted.
     */
    override val features: Features = Features(
        temperature = true,
    )

    /**
     * The custom getters read the delegate on every access instead of copying values at
     * construction, so these UUIDs always equal what the W1Profile chain reports.
     */
    override val uartServiceUUID: UUID get() = delegate.uartServiceUUID

    override val uartWriteCharacteristicUUID: UUID get() = delegate.uartWriteCharacteristicUUID

    override val uartNotifyCharacteristicUUID get() = delegate.uartNotifyCharacteristicUUID

    /**
     * Notification bytes go straight to the delegate with no R4-specific filtering, so the events
     * posted are exactly those of a W1 band.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) = delegate.analyzeData(bleDevice, bytes)

    /**
     * This returns the delegate's lambda object itself. Invoking it runs the delegate's disconnect
     * logic and touches only the delegate's state.
     */
    override val beforeDisconnect: (BleDevice) -> Unit get() = delegate.beforeDisconnect

    /**
     * Connect hooks are forwarded the same way, so any device the delegate chain stores after
     * connecting is stored in the delegate, not here.
     */
    override val afterTheFirstConnect: (BleDevice) -> Unit get() = delegate.afterTheFirstConnect

    override val afterNotTheFirstConnect: (BleDevice) -> Unit get() = delegate.afterNotTheFirstConnect

    /**
     * The command builders from here to the end are pure pass-throughs: same arguments, same
     * returned frame and same exceptions as the delegate.
     */
    override fun getKeyForGetReturnAck(): ByteArray = delegate.getKeyForGetReturnAck()

    override fun getKeyForGetClassicMac(): ByteArray = delegate.getKeyForGetClassicMac()

    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray = delegate.getKeyForSetOnceKeyMeasure(control)

    override fun getKeyForSetOnTimeMeasure(control: Int): ByteArray = delegate.getKeyForSetOnTimeMeasure(control)

    override fun getKeyForFindBand(): ByteArray = delegate.getKeyForFindBand()

    override fun getKeyForSetUnit(): ByteArray = delegate.getKeyForSetUnit()

    override fun getKeyForSetSharkTakePhoto(control: Int): ByteArray = delegate.getKeyForSetSharkTakePhoto(control)

    override fun getKeyForSetSleepTimeRange(
        control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int
    ): ByteArray = delegate.getKeyForSetSleepTimeRange(control, startHour, startMinute, endHour, endMinute)

    override fun getKeyForSetTimeSync(): ByteArray = delegate.getKeyForSetTimeSync()

    override fun getKeyForSet12HourSystem(type: Int): ByteArray = delegate.getKeyForSet12HourSystem(type)

    /**
     * The alarm list is forwarded as given, so any limit on alarm count or repeat-string format is
     * whatever the delegate's encoding imposes.
     */
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray = delegate.getKeyForSetAlertClock(alarmList)

    override fun getKeyForSetDrinkWater(
        control: Int, startHour: Int, startMin: Int, endHour: Int, endMin: Int, interval: Int
    ): ByteArray = delegate.getKeyForSetDrinkWater(control, startHour, startMin, endHour, endMin, interval)

    override fun getKeyForSetDisturbanceModel(
        control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int
    ): ByteArray = delegate.getKeyForSetDisturbanceModel(control, startHour, startMinute, endHour, endMinute)

    override fun getKeyForSetBandLanguage(language: Int): ByteArray = delegate.getKeyForSetBandLanguage(language)

    override fun getKeyForSetResetBand(): ByteArray = delegate.getKeyForSetResetBand()

    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray = delegate.getKeyForSetUpHandLightScreen(control)

    override fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?): ByteArray =
        delegate.getKeyForSetMessageContent(messageId, type, content)

    override fun getKeyForSendContactPhone(id: Int, phone: String): ByteArray =
        delegate.getKeyForSendContactPhone(id, phone)

    override fun getKeyForSendContactName(id: Int, name: String): ByteArray =
        delegate.getKeyForSendContactName(id, name)

    override fun getKeyForSetContactNum(id: Int, num: Int): ByteArray =
        delegate.getKeyForSetContactNum(id, num)

    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray =
        delegate.getKeyForOnceOrRealTimeMeasure(type, control)

    override fun getKeyForSetSedentarinessWarn(
        control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, interval: Int
    ): ByteArray = delegate.getKeyForSetSedentarinessWarn(control, startHour, startMinute, endHour, endMinute, interval)

    override fun getKeyForEcgMeasure(control: Int): ByteArray = delegate.getKeyForEcgMeasure(control)

    override fun getKeyForBodyTempMeasure(control: Int): ByteArray = delegate.getKeyForBodyTempMeasure(control)

    override fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray = delegate.getKeyForSetSyncDataHr(timeInMillis)

    override fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray = delegate.getKeyForSyncSleepData(timeInMillis)

    override fun getKeyForSetClearData(): ByteArray = delegate.getKeyForSetClearData()

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean, calendar: String, duration: Int, cycleTime: Int
    ): ByteArray = delegate.getKeyForSendMenstruationDays(isOpen, calendar, duration, cycleTime)

    override fun getKeyForSendUserInfo(
        unit: Int, temperatureUnit: Int, birthday: Long, height: Int, weight: Float, goalNum: Int, gender: Boolean
    ): ByteArray = delegate.getKeyForSendUserInfo(unit, temperatureUnit, birthday, height, weight, goalNum, gender)

    /**
     * An empty weather list behaves however the delegate handles it, because nothing is checked
     * here first.
     */
    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray =
        delegate.getKeyForSendWeatherInfo(weatherModelList)

}
