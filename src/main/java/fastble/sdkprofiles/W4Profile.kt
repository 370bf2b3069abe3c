/*
 * Describes the W4 band on top of one W1Profile. UART UUIDs, connect and disconnect callbacks,
 * parsing of notified bytes and each getKeyFor command builder are forwarded to that delegate,
 * with the arguments unchanged and in the same order. W4 supplies only its own feature flags, its
 * name strings and its icon. The delegate's results come back untouched, so W4 sends and parses
 * exactly what W1Profile does, and a change there carries over here.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import java.util.UUID

class W4Profile : Profile {

    /**
     * One W1Profile per W4Profile, created with it and never replaced. All calls on a given
     * W4Profile therefore share that delegate, and nothing is shared with other W4Profile objects.
     */
    private val delegate = W1Profile()

    /**
     * Set once at construction and independent of W1Profile's flags. For W4, measure-all-at-once
     * is off and remote photo is on; the two time ranges and band reset are on. These values do
     * not affect which calls below get forwarded.
     */
    override val features = Features(
        needMeasureAllAtOnce = false,
        timeRangeForSleep = true,
        timeRangeForSedentariness = true,
        canRemotePhoto = true,
        canResetBand = true,
    )

    /**
     * The getter reads the delegate on each access instead of caching, so W4's UUIDs cannot drift
     * from W1Profile's.
     */
    override val uartServiceUUID: UUID get() = delegate.uartServiceUUID

    override val uartWriteCharacteristicUUID: UUID get() =
        delegate.uartWriteCharacteristicUUID

    override val uartNotifyCharacteristicUUID:
            List<Pair<UUID, UUID>> get() = delegate.uartNotifyCharacteristicUUID

    /**
     * The name ("LB615") and productionName ("W4") are W4's own and are not forwarded.
     */
    override val name: String get() = "LB615"

    override val productionName: String get() = "W4"

    override val icon: Int get() = R.drawable.ic_w4


    /**
     * Hands back the delegate's lambda itself, so invoking it runs W1Profile's callback with the
     * given BleDevice; the next two getters do the same.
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
     * The raw notification bytes go through without length checks or copying, so empty or short
     * input is handled, or not, by W1Profile.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {
        delegate.analyzeData(bleDevice, bytes)
    }

    override fun getKeyForSetUnit(): ByteArray {
        return delegate.getKeyForSetUnit()
    }

    /**
     * The time-window arguments are passed in the received order with no validation. An end
     * earlier than the start, or an out-of-range minute, reaches the delegate as given, and its
     * array is returned unchanged; the same holds for every builder below.
     */
    override fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int
    ): ByteArray {
        return delegate.getKeyForSetDrinkWater(control, startHour, startMin, endHour, endMin, interval)
    }

    override fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray {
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

    override fun getKeyForSendUserInfo(unit: Int, temperatureUnit: Int, birthday: Long, height: Int, weight: Float, goalNum: Int, gender: Boolean): ByteArray {
        return delegate.getKeyForSendUserInfo(unit, temperatureUnit, birthday, height, weight, goalNum, gender)
    }

    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray {
        return delegate.getKeyForSetUpHandLightScreen(control)
    }

    override fun getKeyForSetDisturbanceModel(control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): ByteArray {
        return delegate.getKeyForSetDisturbanceModel(control, startHour, startMinute, endHour, endMinute)
    }

    override fun getKeyForSetSedentarinessWarn(control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, interval: Int): ByteArray {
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

    /**
     * The calendar string and the cycle numbers are forwarded as received; their format rules live
     * in the delegate.
     */
    override fun getKeyForSendMenstruationDays(isOpen: Boolean, calendar: String, duration: Int, cycleTime: Int): ByteArray {
        return delegate.getKeyForSendMenstruationDays(
            isOpen,
            calendar,
            duration,
            cycleTime
        )
    }

    /**
     * A null content is passed through as null rather than replaced here.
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
     * The alarm list, empty or not, is forwarded whole to W1Profile.
     */
    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray {
        return delegate.getKeyForSetAlertClock(alarmList)
    }
}
