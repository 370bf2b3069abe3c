/*
 * Defines the contract every device profile implements: name strings, an icon, Features flags, the
 * UUIDs of a UART-style GATT service, and lambdas run around connect and disconnect. Incoming
 * bytes go to analyzeData together with their BleDevice. Each outgoing command is built by a
 * getKeyFor method that returns a ByteArray. HelperProfiles picks the profile by matching a device
 * name against name and productionName.
 */
package fastble.sdkprofiles

import fastble.data.BleDevice

import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast

import java.util.UUID

interface Profile {

    /**
     * Profiles are tried in HelperProfiles.profiles order, so when one profile's name is a
     * substring of another's, list order decides the match.
     */
    val name: String

    val productionName: String

    val features: Features

    val icon: Int

    /**
     * Declared as function-typed properties, so implementations supply lambdas that take the
     * connected BleDevice.
     */
    val afterTheFirstConnect: (BleDevice) -> Unit

    val afterNotTheFirstConnect: (BleDevice) -> Unit

    val beforeDisconnect: (BleDevice) -> Unit

    val uartServiceUUID: UUID

    val uartWriteCharacteristicUUID: UUID

    /**
     * Notifications can come from several UUID pairs, while writes use one characteristic.
     */
    val uartNotifyCharacteristicUUID: List<Pair<UUID, UUID>>

    /**
     * Returns nothing, so any parsed result can only leave through side effects.
     */
    fun analyzeData(bleDevice: BleDevice, bytes: ByteArray)

    fun getKeyForBodyTempMeasure(control: Int): ByteArray

    fun getKeyForSetDisturbanceModel(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray

    fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int
    ): ByteArray

    fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ): ByteArray

    fun getKeyForGetClassicMac(): ByteArray

    /**
     * Encodes the whole alarm list into one ByteArray, not one command per alarm.
     */
    fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray

    fun getKeyForSetClearData(): ByteArray

    fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean
    ): ByteArray

    fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray

    fun getKeyForSetUpHandLightScreen(control: Int): ByteArray

    fun getKeyForSetResetBand(): ByteArray

    /**
     * content is nullable, so implementations must accept a missing message body.
     */
    fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?): ByteArray

    fun getKeyForSetContactNum(id: Int, num: Int): ByteArray

    fun getKeyForSendContactName(id: Int, name: String): ByteArray

    fun getKeyForSendContactPhone(id: Int, phone: String): ByteArray

    fun getKeyForSetUnit(): ByteArray

    fun getKeyForSetSharkTakePhoto(control: Int): ByteArray

    fun getKeyForGetReturnAck(): ByteArray

    fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray

    fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int,
    ): ByteArray

    fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray

    fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray

    fun getKeyForSet12HourSystem(type: Int): ByteArray

    fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray

    fun getKeyForSetOnTimeMeasure(control: Int): ByteArray

    fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray

    fun getKeyForEcgMeasure(control: Int): ByteArray

    fun getKeyForSetBandLanguage(language: Int): ByteArray

    fun getKeyForFindBand(): ByteArray

    fun getKeyForSetTimeSync(): ByteArray
}
