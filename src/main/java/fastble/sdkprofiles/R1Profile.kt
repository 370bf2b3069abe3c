/*
 * Implements the Profile contract for one band model: it runs a fixed chain of setup writes after
 * connecting, builds outgoing command packets, and joins, acknowledges and dispatches incoming
 * notifications. The connect lambdas nest BleOrderBiz writes so that each step starts only from
 * the previous step's onWriteSuccess. They report progress and failure as SyncEvent posts on the
 * default EventBus and end with a battery read. The getKeyFor methods that build packets wrap
 * their value with getProtocol or getNoValueProtocol, which share a header of 0xCD, a length,
 * command id, 1 and key. analyzeData keeps pendingPacket, lastRawData and completePacket between
 * calls to join split notifications, then routes whole packets by command id to handlers that post
 * events.
 */
package fastble.sdkprofiles

import android.content.Context
import android.text.TextUtils
import android.util.Log

import fastble.BleManager
import fastble.BleOrderBiz
import fastble.callback.BleReadCallback
import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.event.BatteryEvent
import fastble.event.CurrentDataEvent
import fastble.event.FindPhoneEvent
import fastble.event.MusicControlEvent
import fastble.event.OnceKeyMeasureEvent
import fastble.event.RealTime.RealTimeTemperatureEvent
import fastble.event.SyncEvent
import fastble.event.TakePhotoEvent
import fastble.exception.BleException
import fastble.model.DateModel
import fastble.utils.BleUtil
import fastble.utils.ByteUtil
import fastble.utils.MessageHelperForR1

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.WeatherForecast
import io.dalnovex.braceletone.helpers.TAG

import java.util.Arrays
import java.util.UUID

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * State is shared across calls: device is written by both connect lambdas and by analyzeData, and
 * is read when an acknowledgement is sent; the three reassembly buffers declared after analyzeData
 * carry data from one notification to the next.
 */
class R1Profile : Profile {
    /**
     * Filled only by BraceletApp.appComponent.inject(this), which both connect lambdas call first;
     * reading it before either has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    /**
     * Null until a connect lambda or analyzeData stores a device; analyzeData sets it at its own
     * start, before it passes it to BleOrderBiz for the acknowledgement.
     */
    private var device: BleDevice? = null

    override val icon: Int
        get()=R.drawable.ic_r1

    override val name: String
        get() = ""

    override val productionName: String
        get() = ""

    /**
     * Only these three flags are set here; any other Features parameters keep their declared
     * defaults.
     */
    override val features: Features = Features(
            needMeasureAllAtOnce = true,
            temperature = true,
            womenCalendar = true,
        )

    // The band's UUIDs are not in the tree: nil UUIDs, which no device serves.
    override val uartServiceUUID: UUID = UUID(0, 0)

    override val uartWriteCharacteristicUUID: UUID = UUID(0, 0)

    /**
     * Holds a single entry pairing the notify characteristic with its service, so the first
     * element reuses uartServiceUUID instead of declaring the service twice.
     */
    override val uartNotifyCharacteristicUUID: List<Pair<UUID, UUID>> = listOf(
            Pair(
                //UUID на сервис
                uartServiceUUID,
                //UUID на характеристику уведомлений
                UUID(0, 0)
            )
        )

    /**
     * First-connection setup runs as a strictly nested chain: getPair, getIsBinding(1),
     * setTimeSync, addUUIDSAndSend with an empty payload, getPhoneTypeValue,
     * getTurnOnRealTimeStep, setSleepTimeRange(1, 20, 0, 12, 0), getTurnOnAllNotifications, then a
     * battery read. Each write is issued from the previous write's onWriteSuccess, so the order is
     * fixed. A failure at any step posts SyncEvent(null), and nothing after that step runs. The
     * injected context and device are set before the first write goes out.
     */
    override val afterTheFirstConnect: (BleDevice) -> Unit = {
        BraceletApp.appComponent.inject(this)
        device = it

        EventBus.getDefault().post(SyncEvent(R.string.band_settings_start))
        BleOrderBiz.getPair(it, object : BleWriteCallback() {
            // A failed pairing write ends setup here; every later failure handler posts the same
            // SyncEvent(null) end signal.
            override fun onWriteFailure(exception: BleException?) {
                EventBus.getDefault().post(SyncEvent(null))
            }

            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                Log.d("R1Profile", "onWriteSuccess: getPair")
                // The label posted is the same band_settings_start as before pairing, so the shown
                // stage changes only when time sync begins.
                EventBus.getDefault().post(SyncEvent(R.string.band_settings_start))
                // The binding step passes 1 as its first argument; the reconnect chain below
                // leaves this step out.
                BleOrderBiz.getIsBinding(1, it, object : BleWriteCallback() {
                    override fun onWriteFailure(exception: BleException?) {
                        EventBus.getDefault().post(SyncEvent(null))
                    }

                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?
                    ) {
                        Log.d("R1Profile", "onWriteSuccess: getIsBinding")
                        // The label switches to time_synchronization while setTimeSync runs and
                        // goes back to band_settings_start once that write succeeds.
                        EventBus.getDefault().post(SyncEvent(R.string.time_synchronization))
                        BleOrderBiz.setTimeSync(it, object : BleWriteCallback() {
                            override fun onWriteFailure(exception: BleException?) {
                                Log.d(
                                    "R1Profile",
                                    "onWriteFailure: setTimeSync " + exception?.description
                                )
                                EventBus.getDefault().post(SyncEvent(null))
                            }

                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?
                            ) {
                                Log.d("R1Profile", "onWriteSuccess: setTimeSync")
                                EventBus.getDefault().post(SyncEvent(R.string.band_settings_start))
                                // The payload is the empty byteArrayOf() given as the last
                                // argument of this call; analyzeData calls the same method with a
                                // built acknowledgement as its payload.
                                BleOrderBiz.addUUIDSAndSend(
                                    it,
                                    object : BleWriteCallback() {
                                        override fun onWriteFailure(exception: BleException?) {
                                            Log.d(
                                                "R1Profile",
                                                "onWriteFailure: SomeThing " + exception?.description
                                            )
                                            EventBus.getDefault().post(SyncEvent(null))
                                        }

                                        override fun onWriteSuccess(
                                            current: Int,
                                            total: Int,
                                            justWrite: ByteArray?
                                        ) {
                                            Log.d("R1Profile", "onWriteSuccess: SomeThing")
                                            // getPhoneTypeValue and the two writes after it post
                                            // no progress label of their own, so
                                            // band_settings_start from the time-sync success stays
                                            // the last label posted.
                                            BleOrderBiz.getPhoneTypeValue(
                                                it,
                                                object : BleWriteCallback() {
                                                    override fun onWriteFailure(exception: BleException?) {
                                                        EventBus.getDefault()
                                                            .post(SyncEvent(null))
                                                    }

                                                    override fun onWriteSuccess(
                                                        current: Int,
                                                        total: Int,
                                                        justWrite: ByteArray?
                                                    ) {
                                                        Log.d(
                                                            "R1Profile",
                                                            "onWriteSuccess: getPhoneTypeValue"
                                                        )
                                                        BleOrderBiz.getTurnOnRealTimeStep(
                                                            it,
                                                            object : BleWriteCallback() {
                                                                override fun onWriteFailure(
                                                                    exception: BleException?
                                                                ) {
                                                                    EventBus.getDefault()
                                                                        .post(SyncEvent(null))
                                                                }

                                                                override fun onWriteSuccess(
                                                                    current: Int,
                                                                    total: Int,
                                                                    justWrite: ByteArray?
                                                                ) {
                                                                    Log.d(
                                                                        "R1Profile",
                                                                        "onWriteSuccess: getTurnOnRealTimeStep"
                                                                    )
                                                                    // The sleep range values are fixed literals, passed
                                                                    // in BleOrderBiz.setSleepTimeRange's parameter
                                                                    // order; the reconnect chain passes the same five
                                                                    // values.
                                                                    BleOrderBiz.setSleepTimeRange(
                                                                        1,
                                                                        20,
                                                                        0,
                                                                        12,
                                                                        0,
                                                                        it,
                                                                        object : BleWriteCallback() {
                                                                            override fun onWriteFailure(
                                                                                exception: BleException?
                                                                            ) {
                                                                                Log.d(
                                                                                    "R1Profile",
                                                                                    "onWriteFailure: setSleepTimeRange " + exception?.description
                                                                                )
                                                                                EventBus.getDefault()
                                                                                    .post(
                                                                                        SyncEvent(
                                                                                            null
                                                                                        )
                                                                                    )
                                                                            }

                                                                            override fun onWriteSuccess(
                                                                                current: Int,
                                                                                total: Int,
                                                                                justWrite: ByteArray?
                                                                            ) {
                                                                                Log.d(
                                                                                    "R1Profile",
                                                                                    "onWriteSuccess: setSleepTimeRange"
                                                                                )
                                                                                // Switching on notifications is the last write; only
                                                                                // its success leads on to the battery read.
                                                                                BleOrderBiz.getTurnOnAllNotifications(
                                                                                    it,
                                                                                    object :
                                                                                        BleWriteCallback() {
                                                                                        override fun onWriteFailure(
                                                                                            exception: BleException?
                                                                                        ) {
                                                                                            Log.d(
                                                                                                this.TAG,
                                                                                                "onWriteFailure: getTurnOnAllNotifications " + exception?.description
                                                                                            )
                                                                                            EventBus.getDefault()
                                                                                                .post(
                                                                                                    SyncEvent(
                                                                                                        null
                                                                                                    )
                                                                                                )
                                                                                        }

                                                                                        override fun onWriteSuccess(
                                                                                            current: Int,
                                                                                            total: Int,
                                                                                            justWrite: ByteArray?
                                                                                        ) {
                                                                                            Log.d(
                                                                                                this.TAG,
                                                                                                "onWriteSuccess: getTurnOnAllNotifications"
                                                                                            )
                                                                                            // band_get_info is posted just before the battery
                                                                                            // read, the final stage of the chain.
                                                                                            EventBus.getDefault()
                                                                                                .post(
                                                                                                    SyncEvent(
                                                                                                        R.string.band_get_info
                                                                                                    )
                                                                                                )
                                                                                            // Only a one-byte reply is used: it posts
                                                                                            // BatteryEvent with that byte and then
                                                                                            // SyncEvent(null). A reply of any other size posts
                                                                                            // nothing, so no end signal follows it.
                                                                                            val readCallback =
                                                                                                object :
                                                                                                    BleReadCallback() {
                                                                                                    override fun onReadFailure(
                                                                                                        exception: BleException?
                                                                                                    ) {
                                                                                                        Log.d(
                                                                                                            "R1Profile",
                                                                                                            "onReadFailure: getBattery"
                                                                                                        )
                                                                                                        EventBus.getDefault()
                                                                                                            .post(
                                                                                                                SyncEvent(
                                                                                                                    null
                                                                                                                )
                                                                                                            )
                                                                                                    }

                                                                                                    override fun onReadSuccess(
                                                                                                        data: ByteArray
                                                                                                    ) {
                                                                                                        if (data.size == 1) {
                                                                                                            Log.d(
                                                                                                                "R1Profile",
                                                                                                                "onReadSuccess: getBattery " + data[0]
                                                                                                            )
                                                                                                            // Byte.toInt() keeps the sign, so 0x50 gives 80 and
                                                                                                            // 0x80 gives -128.
                                                                                                            EventBus.getDefault()
                                                                                                                .post(
                                                                                                                    BatteryEvent(
                                                                                                                        data[0].toInt()
                                                                                                                    )
                                                                                                                )
                                                                                                            EventBus.getDefault()
                                                                                                                .post(
                                                                                                                    SyncEvent(
                                                                                                                        null
                                                                                                                    )
                                                                                                                )
                                                                                                        }
                                                                                                    }

                                                                                                }
                                                                                            // Issued from the notification write's success
                                                                                            // handler, so the read never overlaps the setup
                                                                                            // writes; readCallback above handles its outcome.
                                                                                            BleManager.getInstance()
                                                                                                .read(
                                                                                                    it,
                                                                                                    "",
                                                                                                    "",
                                                                                                    readCallback
                                                                                                )
                                                                                        }
                                                                                    })
                                                                            }
                                                                        })
                                                                }
                                                            })
                                                    }
                                                })
                                        }
                                    },
                                    byteArrayOf()
                                )
                            }
                        })
                    }
                })
            }
        })
    }

    /**
     * Reconnection runs a shorter chain in a different order: getPair, getPhoneTypeValue,
     * getTurnOnRealTimeStep, setSleepTimeRange(1, 20, 0, 12, 0), setTimeSync,
     * getTurnOnAllNotifications, then the same battery read. It skips getIsBinding and the empty
     * addUUIDSAndSend write, and it sets the sleep range before syncing time. As in the
     * first-connect chain, each step starts from the previous onWriteSuccess, and any failure
     * posts SyncEvent(null) and stops the steps after it.
     */
    override val afterNotTheFirstConnect: (BleDevice) -> Unit = {
        BraceletApp.appComponent.inject(this)
        device = it

        EventBus.getDefault().post(SyncEvent(R.string.band_settings_start))
        BleOrderBiz.getPair(it, object : BleWriteCallback() {
            override fun onWriteFailure(exception: BleException?) {
                EventBus.getDefault().post(SyncEvent(null))
            }

            override fun onWriteSuccess(
                current: Int,
                total: Int,
                justWrite: ByteArray?
            ) {
                Log.d("R1Profile", "onWriteSuccess: getPair")
                // No progress label is posted between pairing and time sync here;
                // band_settings_start from the start of the chain remains the last one posted.
                BleOrderBiz.getPhoneTypeValue(it, object : BleWriteCallback() {
                    override fun onWriteFailure(exception: BleException?) {
                        EventBus.getDefault().post(SyncEvent(null))
                    }

                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?
                    ) {
                        Log.d("R1Profile", "onWriteSuccess: getPhoneTypeValue")
                        BleOrderBiz.getTurnOnRealTimeStep(
                            it,
                            object : BleWriteCallback() {
                                override fun onWriteFailure(exception: BleException?) {
                                    EventBus.getDefault().post(SyncEvent(null))
                                }

                                override fun onWriteSuccess(
                                    current: Int,
                                    total: Int,
                                    justWrite: ByteArray?
                                ) {
                                    Log.d("R1Profile", "onWriteSuccess: getTurnOnRealTimeStep")
                                    BleOrderBiz.setSleepTimeRange(
                                        1,
                                        20,
                                        0,
                                        12,
                                        0,
                                        it,
                                        object : BleWriteCallback() {
                                            override fun onWriteFailure(exception: BleException?) {
                                                Log.d(
                                                    this.TAG,
                                                    "onWriteFailure: setSleepTimeRange " + exception?.description
                                                )
                                                EventBus.getDefault().post(SyncEvent(null))
                                            }

                                            override fun onWriteSuccess(
                                                current: Int,
                                                total: Int,
                                                justWrite: ByteArray?
                                            ) {
                                                Log.d(
                                                    this.TAG,
                                                    "onWriteSuccess: setSleepTimeRange"
                                                )
                                                // time_synchronization is posted only here, after
                                                // the sleep range write has been accepted.
                                                EventBus.getDefault()
                                                    .post(SyncEvent(R.string.time_synchronization))
                                                BleOrderBiz.setTimeSync(
                                                    it,
                                                    object : BleWriteCallback() {
                                                        override fun onWriteFailure(exception: BleException?) {
                                                            Log.d(
                                                                this.TAG,
                                                                "onWriteFailure: setTimeSync " + exception?.description
                                                            )
                                                            EventBus.getDefault()
                                                                .post(SyncEvent(null))
                                                        }

                                                        override fun onWriteSuccess(
                                                            current: Int,
                                                            total: Int,
                                                            justWrite: ByteArray?
                                                        ) {
                                                            Log.d(
                                                                this.TAG,
                                                                "onWriteSuccess: setTimeSync"
                                                            )
                                                            // The label goes back to band_settings_start for the
                                                            // notification step, as in the first-connect chain.
                                                            EventBus.getDefault()
                                                                .post(SyncEvent(R.string.band_settings_start))
                                                            BleOrderBiz.getTurnOnAllNotifications(
                                                                it,
                                                                object : BleWriteCallback() {
                                                                    override fun onWriteFailure(
                                                                        exception: BleException?
                                                                    ) {
                                                                        Log.d(
                                                                            this.TAG,
                                                                            "onWriteFailure: getTurnOnAllNotifications " + exception?.description
                                                                        )
                                                                        EventBus.getDefault()
                                                                            .post(
                                                                                SyncEvent(
                                                                                    null
                                                                                )
                                                                            )
                                                                    }

                                                                    override fun onWriteSuccess(
                                                                        current: Int,
                                                                        total: Int,
                                                                        justWrite: ByteArray?
                                                                    ) {
                                                                        Log.d(
                                                                            this.TAG,
                                                                            "onWriteSuccess: getTurnOnAllNotifications"
                                                                        )
                                                                        EventBus.getDefault()
                                                                            .post(
                                                                                SyncEvent(
                                                                                    R.string.band_get_info
                                                                                )
                                                                            )
                                                                        // Same handling as the first-connect read: a
                                                                        // one-byte reply yields BatteryEvent and
                                                                        // SyncEvent(null), and any other size posts nothing.
                                                                        // This failure handler also logs the exception
                                                                        // description.
                                                                        val readCallback =
                                                                            object :
                                                                                BleReadCallback() {
                                                                                override fun onReadFailure(
                                                                                    exception: BleException?
                                                                                ) {

                                                                                    Log.d(
                                                                                        this.TAG,
                                                                                        "onReadFailure: getBattery  " + exception?.description
                                                                                    )
                                                                                    EventBus.getDefault()
                                                                                        .post(
                                                                                            SyncEvent(
                                                                                                null
                                                                                            )
                                                                                        )
                                                                                }

                                                                                override fun onReadSuccess(
                                                                                    data: ByteArray
                                                                                ) {
                                                                                    if (data.size == 1) {
                                                                                        Log.d(
                                                                                            this.TAG,
                                                                                            "onReadSuccess: getBattery " + data[0]
                                                                                        )
                                                                                        EventBus.getDefault()
                                                                                            .post(
                                                                                                BatteryEvent(
                                                                                                    data[0].toInt()
                                                                                                )
                                                                                            )

                                                                                        EventBus.getDefault()
                                                                                            .post(
                                                                                                SyncEvent(
                                                                                                    null
                                                                                                )
                                                                                            )
                                                                                    }
                                                                                }

                                                                            }
                                                                        BleManager.getInstance().read(
                                                                            it,
                                                                            "",
                                                                            "",
                                                                            readCallback
                                                                        )
                                                                    }
                                                                })
                                                        }
                                                    })
                                            }
                                        })
                                }
                            })
                    }
                })
            }
        })
    }

    /**
     * Nothing is sent before disconnecting, and device keeps its last value.
     */
    override val beforeDisconnect: (BleDevice) -> Unit = { }

    /**
     * Always throws, so callers must not ask this profile for once or real-time measurement keys.
     */
    override fun getKeyForOnceOrRealTimeMeasure(type: Int, control: Int): ByteArray {
        throw IllegalStateException("")
    }

    /**
     * Also always throws; its message says this metric can be started only from the bracelet
     * itself.
     */
    override fun getKeyForBodyTempMeasure(control: Int): ByteArray {
        throw IllegalStateException("Запуск измерения этой метрики доступен только с браслета")
    }

    /**
     * Returns an empty array without building a packet, like every other getKeyFor method here
     * whose body is just return byteArrayOf().
     */
    override fun getKeyForEcgMeasure(control: Int): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSetUnit(): ByteArray {

        return byteArrayOf()
    }

    /**
     * Posts the synchronization label as a side effect and then returns an empty array, so any
     * caller that builds this key also posts a SyncEvent.
     */
    override fun getKeyForSetSyncDataHr(timeInMillis: Long): ByteArray {
        EventBus.getDefault().post(SyncEvent(R.string.synchronization))
        return byteArrayOf()
    }

    override fun getKeyForFindBand(): ByteArray {
        return byteArrayOf()
    }


    override fun getKeyForSetSharkTakePhoto(control: Int): ByteArray {
        return byteArrayOf()
    }

    /**
     * The hex string is joined in the order control, 360, zero, zero; this differs from the order
     * in which the values are declared. Each field is rendered by ByteUtil.algorismToHEXString
     * before the whole string is turned into bytes.
     */
    override fun getKeyForSetUpHandLightScreen(control: Int): ByteArray {
        var paddingValue = 0x0
        val paddingHex = ByteUtil.algorismToHEXString(paddingValue)
        val screenLight = 360
        val screenLightHex = ByteUtil.algorismToHEXString(screenLight)
        val handLightHex = ByteUtil.algorismToHEXString(control)
        var trailingValue = 0x0
        val trailingHex = ByteUtil.algorismToHEXString(trailingValue)
        val hexKey: String = (handLightHex + screenLightHex + paddingHex) + trailingHex
        val keyBytes = ByteUtil.hexStringToBytes(hexKey)
        // Wrapped as command 18 with key 9, giving a packet of 8 plus keyBytes.size bytes.
        return getProtocol(18, 9, keyBytes)
    }

    override fun getKeyForSetTimeSync(): ByteArray {

        var dateModel = DateModel(System.currentTimeMillis())

        var year = dateModel.year
        var this_month = dateModel.month
        var day = dateModel.day
        var hour = dateModel.hour
        var minute = dateModel.minute
        var second = dateModel.second
        // Returns the header-only form from getProtocol for command 18, key 1: eight bytes whose
        // value-length field is zero.
        return getProtocol(18, 1, byteArrayOf())
    }


    override fun getKeyForSetClearData(): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSetResetBand(): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSyncSleepData(timeInMillis: Long): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSetSedentarinessWarn(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        interval: Int
    ): ByteArray {
        val b = ByteUtil.binaryToAlgorism("")
        // Fields in order: 0, control, interval shr 8, interval, 4, startHour, endHour and b; the
        // start and end minutes are not used. With interval 300 the third field comes from 1 (300
        // shr 8) and the fourth from 300 itself.
        val key8 =
            (ByteUtil.algorismToHEXString(0) + ByteUtil.algorismToHEXString(control) + ByteUtil.algorismToHEXString(
                interval shr 8
            ) + ByteUtil.algorismToHEXString(interval) + ByteUtil.algorismToHEXString(4)
                    + ByteUtil.algorismToHEXString(startHour) + ByteUtil.algorismToHEXString(endHour) + ByteUtil.algorismToHEXString(
                b
            ))

        val bytes8 = ByteUtil.hexStringToBytes(key8)

        // Sent as command 18 with key 5.
        return getProtocol(18, 5, bytes8)
    }

    override fun getKeyForSetSleepTimeRange(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ): ByteArray {
        // Only whole hours count, because the minute parameters are ignored: startHour 20 gives
        // 1200 and endHour 12 gives 720.
        val startCurrentTime: Int = startHour * 60
        val endCurrentTime: Int = endHour * 60

        val hexStartTimeL: String
        // When the count is at most 0xFF, a field built from startCurrentTime shr 8 goes before
        // it, and for such counts that is 0 (3 hours gives 180, then 0). Above 0xFF, as with 1200,
        // the assigned string is empty and adds nothing to key10.
        if (startCurrentTime > 0xFF) {
            hexStartTimeL = ""
        } else {
            val displace = startCurrentTime shr 8
            hexStartTimeL = ByteUtil.algorismToHEXString(displace)
        }

        val hexStartTimeH = ByteUtil.algorismToHEXString(startCurrentTime)

        val hexEndTimeL: String
        // The end time follows the same rule; 720 is above 0xFF, so it gets no extra field.
        if (endCurrentTime > 0xFF) {
            hexEndTimeL = ""
        } else {
            val displace = endCurrentTime shr 8
            hexEndTimeL = ByteUtil.algorismToHEXString(displace)
        }

        val hexEndTimeH = ByteUtil.algorismToHEXString(endCurrentTime)


        // Order in key10: control, then the start fields, then the end fields.
        val key10 =
            (ByteUtil.algorismToHEXString(control) + hexStartTimeL + hexStartTimeH + hexEndTimeL + hexEndTimeH)
        val bytes10 = ByteUtil.hexStringToBytes(key10)


        // Sent as command 18 with key 15.
        return getProtocol(18, 15, bytes10)
    }

    override fun getKeyForSetAlertClock(alarmList: List<AlarmModel>): ByteArray {

        var key1 = ""
        for (alarm in alarmList) {

            var dateModel = DateModel(System.currentTimeMillis())

            var year: Long = (dateModel.year - 2000).toLong()
            var this_month: Long = dateModel.month.toLong()
            var day: Long = dateModel.day.toLong()
            var hour: Long = alarm.hour.toLong()
            var minute: Long = alarm.min.toLong()
            var second: Long = 0
            var open: Long = if (alarm.open) 1L else 0L
            var alarm_id: Long = 0
            var week_repeat: Long =
                (ByteUtil.binaryToAlgorism(alarm.repeat)).toLong() // repeat days as a bit mask
            var time: Long =
                (((((((((year) shl 34) or ((this_month) shl 30)) or ((day) shl 25)) or ((hour) shl 20)) or ((minute) shl 14)) or ((second) shl 13)) or ((open) shl 11)) or ((alarm_id) shl 7)) or (week_repeat)

            var bytes62: ByteArray = byteArrayOf()
            val continue_str_byte62 = ByteUtil.bytesToHexString(bytes62)
            key1 += continue_str_byte62

        }

        // An empty alarmList leaves key1 empty, so the method returns the fixed eight-byte packet
        // for command 18, key 2; otherwise key1 is turned from hex into bytes and wrapped under
        // the same command and key.
        return if (TextUtils.isEmpty(key1)) {
            getNoValueProtocol(18, 2)
        } else {
            val bytes1 = ByteUtil.hexStringToBytes(key1)
            getProtocol(18, 2, bytes1)
        }
    }

    /**
     * Builds an 8-byte packet without a value.
     */
    fun getNoValueProtocol(command_id: Byte, key: Byte): ByteArray {
        // Always eight bytes: 0xCD, then the bytes from index 2 of intToBytes(5) at positions 1
        // and 2, then command_id, 1 and key. The last two bytes stay zero from ByteArray's zero
        // fill. The 5 counts the bytes after the first three, and getProtocol with an empty value
        // returns the same bytes.
        val totalLength = 8
        val bytes = ByteArray(totalLength)

        bytes[0] = 0xCD.toByte()
        val bb = 5
        val length_total_2 = ByteUtil.intToBytes(bb)
        System.arraycopy(length_total_2, 2, bytes, 1, length_total_2.size - 2)

        bytes[3] = command_id
        bytes[4] = 1.toByte()
        bytes[5] = key
        return bytes
    }

    /**
     * Builds a packet: header, total length, command id, key, value length and value.
     */
    fun getProtocol(command_id: Byte, key: Byte, value: ByteArray): ByteArray {
        // The 8 covers the 3-byte head (0xCD plus length), command_id, 1, key and a two-byte value
        // length. For a 4-byte value the array has 12 bytes and 9 goes into the length field,
        // because that field counts everything after the first three bytes. The sizing fits only
        // when ByteUtil.intToBytes returns four bytes, so that each copy from index 2 writes two.
        val totalLength = 8 + value.size
        val bytes = ByteArray(totalLength)

        var indexKey = 3
        bytes[0] = 0xCD.toByte()

        // Positions 1 and 2 take the bytes from index 2 of intToBytes(totalLength - 3);
        // analyzeData reads these two positions back as the packet's content length.
        val length_total_2 = ByteUtil.intToBytes(totalLength - 3)
        System.arraycopy(length_total_2, 2, bytes, 1, length_total_2.size - 2)


        bytes[indexKey++] = command_id
        bytes[indexKey++] = 1.toByte()
        bytes[indexKey++] = key

        // The value length goes at positions 6 and 7, right after key, which indexKey has reached
        // by now.
        val value_length_2 = ByteUtil.intToBytes(value.size)
        System.arraycopy(value_length_2, 2, bytes, indexKey, value_length_2.size - 2)

        // Moves past the length field so that the value starts at position 8.
        indexKey += (value_length_2.size - 2)
        // copy value after the length field
        System.arraycopy(value, 0, bytes, indexKey, value.size)
        return bytes
    }


    override fun getKeyForSetMessageContent(messageId: Int, type: Int, content: String?): ByteArray {
        // messageId 1 uses the first package name with flag 1 and key 0x11; every other id uses
        // "app.mms" with flag 0 and key 0x12.
        return when (messageId) {
            1 -> {

                val bytes = MessageHelperForR1.sendNotifyPush(
                    "com.android.incallui_deldel", content, 1
                )
                // If sendNotifyPush returns null, an empty array is returned instead of a packet;
                // the else branch does the same.
                if (bytes == null) ByteArray(0) else getProtocol(18, 0x11, bytes)
            }
            else -> {
                val bytes =
                    MessageHelperForR1.sendNotifyPush("app.mms", content, 0)
                if (bytes == null) ByteArray(0) else getProtocol(18, 0x12, bytes)
            }
        }
    }

    override fun getKeyForGetClassicMac(): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForGetReturnAck(): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSendWeatherInfo(weatherModelList: List<WeatherForecast>): ByteArray {
        // Only the first forecast is sent; an empty list returns an empty array.
        val weatherModel = weatherModelList.firstOrNull() ?: return byteArrayOf()

        // The array grows by ByteArray.plus, so each += creates a new array.
        var bytes = byteArrayOf()

        //max
        bytes += weatherModel.maxTemperature.toByte()
        //min
        bytes += weatherModel.minTemperature.toByte()
        // Two fixed bytes, 2 and 0, follow the two temperatures, so the value is always four bytes
        // and the packet twelve. toByte keeps the low eight bits, so -5 becomes 0xFB.
        bytes += 2.toByte()
        bytes += 0.toByte()
        return getProtocol(18, 32, bytes)
    }

    override fun getKeyForSendMenstruationDays(
        isOpen: Boolean,
        calendar: String,
        duration: Int,
        cycleTime: Int
    ): ByteArray {
        TODO("Not yet implemented")
    }

    override fun getKeyForSetContactNum(id: Int, num: Int): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSendContactName(id: Int, name: String): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSendContactPhone(id: Int, phone: String): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSendUserInfo(
        unit: Int,
        temperatureUnit: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        goalNum: Int,
        gender: Boolean,
    ): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSet12HourSystem(type: Int): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSetBandLanguage(language: Int): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSetDisturbanceModel(
        control: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
    ): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSetDrinkWater(
        control: Int,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        interval: Int,
    ): ByteArray {
        return byteArrayOf()
    }

    override fun getKeyForSetOnTimeMeasure(control: Int): ByteArray {
        return byteArrayOf()
    }

    /**
     * Each call handles one notification. A single byte from 0 to 100 is read as a battery level,
     * and an empty array is read as a photo trigger. Anything else is joined into a packet: a
     * chunk starting with 0xDC is taken whole, while other chunks are collected in pendingPacket
     * until the length field is satisfied. A whole 0xCD packet of exact length is acknowledged,
     * then the packet is split by command id and response key and passed to a handler.
     */
    override fun analyzeData(bleDevice: BleDevice, bytes: ByteArray) {
        var bss = bytes
        device = bleDevice
        // The check uses the signed value: a single 0x64 gives 100 and is reported as a battery
        // level, while a single 0xC8 gives -56 and falls through to the packet path.
        if (bss.size == 1) {
            val bat = bss[0].toInt()
            if ((bat <= 100) && (bat >= 0)) {
                getBattery(bat)
                return
            }
        }

        // Arrays.equals against a new empty array is true only for an empty notification, which
        // posts TakePhotoEvent and ends the call.
        var bss_equal = Arrays.equals(bss, byteArrayOf())
        if (bss_equal) {
            EventBus.getDefault().post(TakePhotoEvent())
            return
        }
        //一直拼接到长度满足
        lastRawData = bss
        // A 0xDC chunk becomes completePacket at once, with no length check and no
        // acknowledgement, and any partly collected data is dropped.
        if (bss[0] == 0xDC.toByte()) {

            pendingPacket = byteArrayOf()
            completePacket = bss
        } else {
            // A chunk that starts with 0xCD, or is longer than 120 bytes, begins a new packet:
            // both buffers are cleared so that leftovers are not joined to it. Any other chunk
            // counts as a continuation and is appended to pendingPacket.
            if (bss[0] == 0xCD.toByte() || bss.size > 120) {
                pendingPacket = byteArrayOf()
                completePacket = byteArrayOf()
            }
            // Previous BT notification data not fully parsed
            if (pendingPacket.isNotEmpty()) {
                bss = byteMerger(pendingPacket, bss)
            }
            pendingPacket = bss
            // The length always comes from bytes 1 and 2 of the joined buffer, which is the header
            // of the chunk that began the packet, read as a hex number: 0x00 0x09 gives 9.
            val lenStr = ByteUtil.bytesToHexString(bss.copyOfRange(1, 3))
            val contentLength = ByteUtil.hexStringToAlgorism(lenStr)

            // data after the 3-byte header
            val lastPackArrays = pendingPacket.copyOfRange(3, pendingPacket.size)
            // The packet is complete once at least contentLength bytes follow the 3-byte header.
            // With length 9 it is complete at 12 bytes; a first chunk of 10 bytes stays in
            // pendingPacket until the next chunk arrives.
            if (contentLength == lastPackArrays.size || contentLength <= lastPackArrays.size) {
                completePacket = pendingPacket
                lastRawData = byteArrayOf()
                pendingPacket = byteArrayOf()
                val type = completePacket[0]
                // Only a 0xCD packet whose length matches exactly is acknowledged; a packet with
                // extra bytes is still parsed below but gets no reply.
                if (type == 0xCD.toByte() && contentLength == lastPackArrays.size) {
                    // Position 3 is where getProtocol writes command_id; the same byte is echoed
                    // back in the acknowledgement.
                    val key = completePacket[3]
                    if (completePacket[0] == 0xCD.toByte()) {
                        val connt = completePacket.copyOfRange(1, 3)
                        // The same two bytes are decoded again through a binary string. For 0x00
                        // 0x09 that gives 9, so decode holds intToBytes(12), the full packet size.
                        val contentLength = ByteUtil.binaryToAlgorism(
                            ByteUtil.hexStringToBinary(
                                ByteUtil.bytesToHexString(
                                    connt
                                )
                            )
                        )
                        val decode = ByteUtil.intToBytes(contentLength + 3)
                        // The reply after the 0xDC header follows the outgoing layout: 0 and 5 as
                        // the length of the five bytes that follow, the echoed byte, 1, decode[2]
                        // and decode[3], and a final 1.
                        val returnAck: ByteArray =
                            byteArrayOf(
                                0.toByte(),
                                5.toByte(),
                                key,
                                1.toByte(),
                                decode[2],
                                decode[3],
                                1.toByte()
                            )

                        val datas: ByteArray =
                            byteArrayOf(0xDC.toByte()) + returnAck// header
                        // The acknowledgement goes to device, which was set at the start of this
                        // call; its outcome is only logged.
                        BleOrderBiz.addUUIDSAndSend(device, object : BleWriteCallback() {
                            override fun onWriteFailure(exception: BleException?) {
                                Log.d(
                                    "R1Profile",
                                    "onWriteFailure: ReturnACK " + exception?.description
                                )
                            }

                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?
                            ) {
                                Log.d("R1Profile", "onWriteSuccess: ReturnACK")
                            }
                        }, datas)
                        // A packet shorter than five bytes is cleared after its acknowledgement,
                        // so hexDatas comes out empty and parsing stops.
                        if (completePacket.size < 5) {
                            lastRawData = byteArrayOf()
                            pendingPacket = byteArrayOf()
                            completePacket = byteArrayOf()
                        }
                    } else {
                        completePacket = byteArrayOf()
                    }
                }
            }
        }


        val hexDatas = BleUtil.bytesToArrayList(completePacket)
        // hexDatas is empty whenever completePacket was cleared above, for example while a packet
        // that began with 0xCD is still incomplete, and the method returns.
        if (hexDatas.isEmpty()) return
        var responseKey: Int
        var command_id: Int
        // 0xDC packets take the response key from index 4 and need five entries; others take it
        // from index 5 and need six. Both read command_id from index 3, where getProtocol writes
        // it. The comparison with 0xdc here, like 205 in Sport, matches only if the list holds
        // bytes as values from 0 to 255.
        if (hexDatas[0] == 0xdc && hexDatas.size >= 5) {
            responseKey = hexDatas[4]
            command_id = hexDatas[3]
        } else if (hexDatas.size >= 6) {
            responseKey = hexDatas[5]
            command_id = hexDatas[3]
        } else {
            return
        }
        // Only command ids 24, 25, 26, 18, 28 and 21 reach a handler, and any other id is ignored;
        // command 24 is also skipped when its key is 0.
        when (command_id) {
            24 -> {
                if (responseKey == 0) return
                AlarmLists(hexDatas)
            }

            25 -> {
                OtherSetInfo()
            }

            26 -> {
                SetInfoByKey(hexDatas)
            }

            18 -> {
                Setting(responseKey, hexDatas)
            }

            28 -> {
                DeviceControlApp(responseKey)
            }

            21 -> {
                Sport(responseKey, hexDatas)
            }
        }
    }

    // bytes collected until a whole packet has arrived
    private var pendingPacket: ByteArray = byteArrayOf()

    // last received notification
    private var lastRawData: ByteArray = byteArrayOf()

    // last whole packet, parsed in analyzeData
    private var completePacket: ByteArray = byteArrayOf()


    /**
     * Concatenates two byte arrays.
     */
    fun byteMerger(byte_1: ByteArray, byte_2: ByteArray): ByteArray {
        // Returns a new array and changes neither input, so pendingPacket can be passed in as
        // byte_1 and then replaced by the result.
        val byte_3 = ByteArray(byte_1.size + byte_2.size)
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.size)
        System.arraycopy(byte_2, 0, byte_3, byte_1.size, byte_2.size)
        return byte_3
    }

    private fun getBattery(charge: Int) {
        // Posts the same BatteryEvent type as the battery read at the end of the connect chains.
        EventBus.getDefault().post(BatteryEvent(charge))
    }

    /**
     * 0x1c
     */
    fun DeviceControlApp(commandKey: Int) {
        // Key 0x01 posts FindPhoneEvent(1), and keys 0x0A, 0x0B and 0x0C post MusicControlEvent
        // with the strings shown. Key 0x03 is only logged, and any other key does nothing.
        when (commandKey) {
            0x01 -> {
                EventBus.getDefault().post(FindPhoneEvent(1))
            }

            0x0A -> {
                EventBus.getDefault().post(MusicControlEvent("previous"))

            }

            0x0B -> {
                EventBus.getDefault().post(MusicControlEvent("play or pause"))

            }

            0x0C -> {
                EventBus.getDefault().post(MusicControlEvent("next"))

            }

            0x03 -> {
                Log.d(this.TAG, "DeviceControlApp R1: Camera")

                return
            }

            else -> return
        }
    }

    fun Setting(commandKey: Int, datas: List<Int>) {
    }

    fun Sport(commandKey: Int, datas: List<Int>) {
        // Accepts only lists of at least eight entries that start with 205 (0xCD), which excludes
        // the 0xDC replies.
        if (datas.size < 8 || datas[0] != 205) return
        when (commandKey) {
            0x0C -> if (datas.size >= 20) {  // 实时数据

                // Each value joins two entries high byte first. For example, entries 12 and 13 of
                // 0 and 72 give heart rate 72; entries 16 and 17 of 0x01 and 0xF4 give 500, so
                // x_ppg is 0.5; and entries 18 and 19 of 0 and 98 give y_ppg 98.
                val heart_rate = datas[12] * 256 + datas[13]
                val x_ppg = (datas[16] * 256 + datas[17]) / 1000.0
                val y_ppg = datas[18] * 256 + datas[19]

                // y_ppg is passed before x_ppg, followed by four zeros.
                EventBus.getDefault().post(
                    CurrentDataEvent(heart_rate, y_ppg, x_ppg, 0, 0, 0, 0)
                )

                // Every real-time sample also posts SyncEvent(null).
                EventBus.getDefault().post(SyncEvent(null))
            }

            0x0E -> {
                // Single entries are passed as OnceKeyMeasureEvent(entry 19, entry 16, entry 18,
                // entry 17), in that order.
                val RETURN_ECG = datas[19]
                val ECG_HEARTRATE = datas[16]
                val ECG_STRESS = datas[18]
                val ECG_SPO2 = datas[17]

                EventBus.getDefault().post(OnceKeyMeasureEvent(RETURN_ECG, ECG_HEARTRATE, ECG_STRESS, ECG_SPO2))
            }

            0x11 -> if (datas.size >= 18) {
                // Entries 16 and 17 are joined high byte first and then divided by 10: 0x01 and
                // 0x6D give 365, which is posted as 36.5.
                val temperature_value = datas[16] * 256 + datas[17]

                EventBus.getDefault().post(RealTimeTemperatureEvent((temperature_value).toFloat() / 10))
            }
        }
    }

    fun SetInfoByKey(datas: List<Int>) {
    }

    fun AlarmLists(datas: List<Int>) {
    }

    fun OtherSetInfo() { // 25

    }

    override fun getKeyForSetOnceKeyMeasure(control: Int): ByteArray {
        return byteArrayOf()
    }
}
