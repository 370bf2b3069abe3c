/*
 * Supplies the R3 entry of the profile list. A device whose name contains "R3" gets this profile,
 * unless an earlier profile in the list matches first. Every command key is an empty array, which
 * BleOrderBiz.addUUIDSAndSend reports as a write success with counts 0 and 0, without reaching
 * GATT. Connect and disconnect hooks and data parsing do nothing.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import java.util.UUID

/**
 * R3 band: the app keeps its hourly steps, pulse, pressure, oxygen and sleep rows under "R3", but
 * its advertised name, UUIDs and protocol are not in the tree, so it sends nothing and parses
 * nothing.
 */
class R3Profile : Profile {

    override val icon: Int = R.drawable.ic_r3

    override val name: String = ""

    /**
     * This is the string deviceOf looks for in scanned names; "R3" also matches names like "R30".
     */
    override val productionName: String = "R3"

    /**
     * Only these five flags are set; which app screens read them is decided outside this class.
     */
    override val features: Features = Features(steps = true, pulse = true, pressure = true, oxygen = true, sleep = true)

    /**
     * BleDevice.afterFirstConnect and the other two hooks call these lambdas, so for R3 those
     * hooks return at once.
     */
    override val afterTheFirstConnect: (BleDevice) -> Unit = {}

    override val afterNotTheFirstConnect: (BleDevice) -> Unit = {}

    override val beforeDisconnect: (BleDevice) -> Unit = {}

    override val uartServiceUUID: UUID = UUID(0, 0)

    override val uartWriteCharacteristicUUID: UUID = UUID(0, 0)

    /**
     * The first element of the pair reuses uartServiceUUID, so any subscription built from this
     * list looks in the same service as writes.
     */
    override val uartNotifyCharacteristicUUID: List<Pair<UUID, UUID>> = listOf(uartServiceUUID to UUID(0, 0))

    /**
     * Notification bytes for this profile are dropped, so no events are produced from them.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {}

    /**
     * From here on every key is an empty array, whatever its arguments, so each BleOrderBiz
     * command reports success without writing.
     */
    override fun getKeyForBodyTempMeasure(control: Int) = byteArrayOf()

    override fun getKeyForSetDisturbanceModel(control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) =
        byteArrayOf()

    override fun getKeyForSetDrinkWater(control: Int, startHour: Int, startMin: Int, endHour: Int, endMin: Int, interval: Int) =
        byteArrayOf()

    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ) = byteArrayOf()

    override fun getKeyForGetClassicMac() = byteArrayOf()

    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>) = byteArrayOf()

    override fun getKeyForSetClearData() = byteArrayOf()

    override fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean
    ) = byteArrayOf()

    override fun getKeyForSetSleepTimeRange(control: Int, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) =
        byteArrayOf()

    override fun getKeyForSetUpHandLightScreen(control: Int) = byteArrayOf()

    override fun getKeyForSetResetBand() = byteArrayOf()

    override fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?) = byteArrayOf()

    override fun getKeyForSetContactNum(id: Int, num: Int) = byteArrayOf()

    override fun getKeyForSendContactName(id: Int, name: String) = byteArrayOf()

    override fun getKeyForSendContactPhone(id: Int, phone: String) = byteArrayOf()

    override fun getKeyForSetUnit() = byteArrayOf()

    override fun getKeyForSetSharkTakePhoto(control: Int) = byteArrayOf()

    override fun getKeyForGetReturnAck() = byteArrayOf()

    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>) = byteArrayOf()

    override fun getKeyForSendMenstruationDays(isOpen: Boolean, calendar: String, duration: Int, cycleTime: Int) = byteArrayOf()

    override fun getKeyForSyncSleepData(timeInMillis: Long) = byteArrayOf()

    override fun getKeyForSetSyncDataHr(timeInMillis: Long) = byteArrayOf()

    override fun getKeyForSet12HourSystem(type: Int) = byteArrayOf()

    override fun getKeyForSetOnceKeyMeasure(control: Int) = byteArrayOf()

    override fun getKeyForSetOnTimeMeasure(control: Int) = byteArrayOf()

    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int) = byteArrayOf()

    override fun getKeyForEcgMeasure(control: Int) = byteArrayOf()

    override fun getKeyForSetBandLanguage(language: Int) = byteArrayOf()

    override fun getKeyForFindBand() = byteArrayOf()

    override fun getKeyForSetTimeSync() = byteArrayOf()
}
