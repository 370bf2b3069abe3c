/*
 * Runs as a foreground notification listener that relays chosen phone notifications to a paired
 * bracelet and keeps the Bluetooth link to it alive. On creation it injects its repositories and
 * starts three coroutines. One retries the first stored device every five seconds, one sets up the
 * command repository whenever the link reports connected, and one asks the system to rebind the
 * listener every ten minutes. A posted notification passes a package filter read from stored
 * settings. Call notifications become a caller name chosen per manufacturer and are sent as type
 * 1; others are sent as type 3, skipped if already sent until removed. Two nested receivers turn
 * ACL disconnects and adapter state changes into connection updates.
 */
package io.dalnovex.braceletone

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Person
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.ContactsContract
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

import androidx.annotation.RequiresApi

import com.google.gson.Gson

import fastble.event.SyncEvent

import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.ConnectionRepository
import io.dalnovex.braceletone.domain.repository.DevicesRepository
import io.dalnovex.braceletone.domain.repository.EventRepository
import io.dalnovex.braceletone.domain.utils.getListOfFlags
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.helpers.TAG

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Listener service whose lifetime bounds the reconnect, collector and rebind coroutines: they
 * start in onCreate and end when onDestroy cancels their jobs.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
class NotificationServiceJ : NotificationListenerService() {
    /**
     * Filled by appComponent.inject in onCreate; any use before that throws because the field is
     * lateinit.
     */
    @Inject
    lateinit var commandManager: CommandRepository

    @Inject
    lateinit var devicesRepository: DevicesRepository

    /**
     * Refers to a shared object directly instead of being injected, so it can be used before
     * inject runs.
     */
    private val connectionRepository: ConnectionRepository = ConnectionRepository

    /**
     * Holds the settings JSON that getText parses into the list of allowed packages.
     */
    @Inject
    lateinit var sharedPreferencesServicer: SharedPreferencesServicer

    // Stores what the band sends even while no screen is open
    @Inject
    lateinit var eventRepository: EventRepository

    // Keys (notification id + text) of notifications already sent to the bracelet
    private val alreadySent = mutableSetOf<String>()

    /**
     * The getter below builds a new scope on every access, but each one wraps the current job, so
     * cancelling this job stops everything launched through any of them.
     */
    private var jobForReconnect = Job()
    private val reconnectScope
        get() = CoroutineScope(jobForReconnect)
    /**
     * Same pattern as the reconnect job, kept separate so the rebind loop can be cancelled on its
     * own.
     */
    private var jobForRiseService = Job()
    private val riseServiceScope
        get() = CoroutineScope(jobForRiseService)

    override fun onCreate() {
        super.onCreate()
        // Runs before injection because it uses only the context and the framework notification
        // APIs.
        makeForeground()
        Log.d("NotificationListener", "started")
        BraceletApp.appComponent.inject(this)
        // A cancelled Job cannot take new children, so the old one is cancelled and replaced
        // before launching.
        jobForReconnect.cancel()
        jobForReconnect = Job()
        reconnectScope.launch(Dispatchers.IO) {
            // The first attempt waits five seconds.
            delay(5000)
            var connection = devicesRepository.fetchDevicesFromDB()
            while (true) {
                val bluetoothManager =
                    baseContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // Only the first stored device is tried, and only while the adapter is on; with no
                // device or Bluetooth off, the repository is told there is no connection. The loop
                // has no exit of its own and ends when delay throws on cancellation.
                if ((connection.firstOrNull() != null) && (bluetoothManager.adapter.isEnabled)) {
                    connectionRepository.reconnect(connection.first().mac)
                } else {
                    connectionRepository.notHaveConnection()
                }
                delay(5000)
                connection = devicesRepository.fetchDevicesFromDB()
            }
        }
        // Commands (the relayed notifications) go to the band once it is connected
        reconnectScope.launch {
            // The comparison with true also handles a null value; a null BLE device skips setup.
            // With no dispatcher in this scope, the collector runs on Dispatchers.Default.
            connectionRepository.isConnected().collect { connected ->
                if (connected == true) connectionRepository.getBleDevice()?.let { commandManager.setupDevice(it) }
            }
        }
        jobForRiseService.cancel()
        jobForRiseService = Job()
        riseServiceScope.launch(Dispatchers.IO) {
            // 10 * 60 * 1000 = 600000 ms, so the first rebind request comes ten minutes after
            // creation and repeats at that interval.
            delay(10 * 60 * 1000)
            while (true) {
                // requestRebind exists only from API 24, so on older systems this loop just
                // sleeps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Log.d("NotificationListener", "requestRebind")
                    requestRebind(
                        ComponentName(
                            this@NotificationServiceJ,
                            /*Class<*>=*/NotificationServiceJ::class.java
                        )
                    )
                }
                delay(10 * 60 * 1000)
            }
        }

    }

    // Ask the system to bind the listener again after it was disconnected
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // Same API 24 guard as the periodic rebind; older systems get no rebind request here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            requestRebind(
                ComponentName(
                    this,
                    /*Class<*>=*/NotificationServiceJ::class.java
                )
            )
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    private fun makeForeground() {
        // From Android O a notification needs a channel, so the builder takes the id returned by
        // createNotificationChannel.
        val nb = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chanaleID = "rungo_service"
            val chanaleName = "Service for notifications"
            var channelID = createNotificationChannel(chanaleID, chanaleName)
            Notification.Builder(applicationContext, channelID)
        } else {
            Notification.Builder(applicationContext)
        }
        var notification = nb.setNumber(0)
            .setContentText("Сервис работает")
            .setSmallIcon(R.drawable.rungo_logo)
            .build()
        // Promotes the service to the foreground using FOREGROUND_ID from the companion object.
        startForeground(FOREGROUND_ID, notification)
    }

    /**
     * Creates a silent channel with no badge and private lock-screen visibility. It returns the id
     * it was given so the caller can hand it to the builder.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val channel = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        channel.setShowBadge(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return channelId
    }

    /**
     * Cancelling both jobs ends the reconnect loop, the connection collector and the rebind loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        jobForReconnect.cancel()
        jobForRiseService.cancel()
        Log.d("NotificationListener", "destroyed")
    }

    override fun onNotificationPosted(added: StatusBarNotification) {
        Log.d(
            "NotificationListener",
            "New notification from" + added.packageName + ": " +
                    added.notification.extras.getCharSequence(Notification.EXTRA_TEXT)
        )
        // All filtering and sending happens in getText.
        getText(added)
    }

    override fun onNotificationRemoved(removed: StatusBarNotification) {
        Log.d(
            "NotificationListener", "Notification removed " +
                    removed.notification.extras.getCharSequence(Notification.EXTRA_TEXT)
        )
        // Rebuilds the same key used in getText (id followed by text, or "" when there is no
        // text). For id 7 and text "Hi" the key is "7Hi", so the same notification posted again is
        // relayed once more.
        alreadySent.remove(
            removed.id.toString() +
                    (removed.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "")
        )
    }

    /**
     * Decides whether a posted notification goes to the bracelet, and in what form.
     */
    private fun getText(notification: StatusBarNotification) {
        // A missing setting, bad JSON or any other parse failure gives an empty list, and then the
        // package check below rejects every notification.
        val settings = try {
            val str = sharedPreferencesServicer.mSettings.getString("settings_notification_packages", null)
            Gson().fromJson(str, List::class.java)
        } catch (e: Throwable) {
            null
        } ?: emptyList<String>()
        // Flag list checked later to drop foreground-service, bubble and group-summary
        // notifications.
        val typeFlag = getListOfFlags(notification.notification.flags)

        Log.d(this.TAG, "Notification flags $typeFlag")
        Log.d("12345", "Notification  ${notification.packageName}")
        // Debug logging of every extra, read as text.
        notification.notification.extras.keySet().forEach { key ->
            Log.d(
                this.TAG,
                "getText: key= $key result= " +
                        "${notification.notification.extras.getCharSequence(key)
                            ?.toString() ?: "null"}"
            )
        }

        // A package passes if it is listed, or if "call_group" is listed and its name contains
        // telephony, call or dialer. Example: settings ["call_group"] lets "com.android.dialer"
        // through, while "com.example.chat" returns here.
        if (!settings.contains(notification.packageName)) {
            if (!settings.contains("call_group")
                || !(notification.packageName.contains("telephony")
                        || notification.packageName.contains("call")
                        || notification.packageName.contains("dialer"))
            ) return
        }
        var message = ""
        if (notification.packageName.contains("telephony")
            || notification.packageName.contains("call")
            || notification.packageName.contains("dialer")
        ) {
            // Each vendor's dialer puts the caller into different notification fields
            run {
                // Because run is inline, each return in these branches leaves getText entirely, so
                // nothing is sent. The manufacturer is lowercased before matching.
                when (Build.MANUFACTURER?.lowercase(Locale.getDefault())) {
                    "xiaomi", "asus" -> {
                        // Continues only when the text equals one of the two literal incoming-call
                        // strings. The name falls back from the contact lookup to the title, then
                        // to a fixed text.
                        if (notification.notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                                ?.toString() != "Incoming call"
                            && notification.notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                                ?.toString() != "Входящий вызов"
                        ) return
                        message = parseCaller(notification) ?: notification.notification.extras
                            .getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "Вызов на телефон"
                    }
                    "samsung" -> {
                        // Samsung is matched on the title rather than the text, and the caller
                        // comes from the big text.
                        if (notification.notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                                ?.toString() != "Call"
                            && notification.notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                                ?.toString() != "Вызов"
                        ) return
                        message = notification.notification.extras
                            .getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString() ?: "Вызов на телефон"
                    }
                    "huawei" -> {
                        // Huawei is matched on the "android.extraAppName" extra, and the caller
                        // comes from the title.
                        if (notification.notification.extras
                                .getCharSequence("android.extraAppName")?.toString() != "Incoming call"
                            && notification.notification.extras
                                .getCharSequence("android.extraAppName")?.toString() != "Входящий вызов"
                        ) return
                        message = notification.notification.extras
                            .getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "Вызов на телефон"
                    }
                    else -> {
                        // Other makers skip the incoming-call check; the name falls back from
                        // contact lookup to title, then big text, then the fixed text.
                        message = parseCaller(notification) ?: notification.notification.extras
                            .getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: notification.notification.extras
                            .getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString() ?: "Вызов на телефон"
                    }
                }
            }
            // Calls are sent as type 1 and are not recorded in alreadySent. An empty title or big
            // text yields an empty message, and nothing is sent.
            if (message.isNotEmpty()) sendMessageToBracelet(1, message)
        } else {
            // Skip foreground-service, bubble and group-summary notifications
            if (!typeFlag.contains(Notification.FLAG_FOREGROUND_SERVICE)
                && !typeFlag.contains(Notification.FLAG_BUBBLE)
                && !typeFlag.contains(Notification.FLAG_GROUP_SUMMARY)
            ) {
                // A missing text becomes "", so a repeated notification with no text is still
                // deduplicated by its id.
                val text = notification.notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                    ?.toString() ?: ""
                // The key uses the unfiltered text, while the bracelet gets the filtered one.
                if (!alreadySent.contains(notification.id.toString() + text)) {
                    // Type 3 marks ordinary notifications. The regex drops any code point outside
                    // letters, marks, numbers, punctuation, separators, format characters,
                    // surrogates and whitespace. For example, "Total: 5$" becomes "Total: 5",
                    // since $ is a currency symbol.
                    sendMessageToBracelet(
                        3,
                        text.replace(
                            Regex("""[^\p{L}\p{M}\p{N}\p{P}\p{Z}\p{Cf}\p{Cs}\s]"""), ""
                        )
                    )
                    // The key is recorded only after sending; onNotificationRemoved clears it.
                    alreadySent.add(notification.id.toString() + text)
                }
            }
        }
    }

    private fun sendMessageToBracelet(mesger: Int, content: String) {
        Log.d(this.TAG, "sendMessageToBracelet: $content")
        // Passes the type, a fixed 2 and the text on to the command repository.
        commandManager.sendMessage(mesger, 2, content)
    }


    /**
     * Takes the first person attached to the notification: a Person uri on API 28 and later,
     * otherwise the first string of "android.people". It returns null when the list or uri is
     * missing, or when the lookup finds no name, so callers fall back to other fields.
     */
    private fun parseCaller(notification: StatusBarNotification): String? {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) notification
            .notification.extras.getParcelableArrayList<Person>("android.people.list")
            ?.get(0)?.uri ?: return null
        else notification
            .notification.extras.getStringArrayList("android.people")
            ?.get(0) ?: return null

        val callerUri = Uri.parse(uri)
        val callerName = getCallerByUri(callerUri)
        Log.d(this.TAG, "getText: звонит $callerName")
        return if (callerName.isNotEmpty()) callerName else null
    }

    /**
     * Runs two contact queries: the uri gives a contact _ID, then that contact's mobile phone rows
     * give a display name, or the number if the name is null. It returns "" when either query
     * finds nothing.
     */
    private fun getCallerByUri(uri: Uri): String {
        var callerName = ""
        val cursor = baseContext.contentResolver.query(
                uri, arrayOf(ContactsContract.Contacts._ID), null, null, null
        )
        val hasResult = cursor?.moveToFirst() ?: false
        if (hasResult) {
            val id = cursor!!.getString(cursor!!.getColumnIndex(ContactsContract.Contacts._ID))
            // The id is read before closing, because the cursor is not used again.
            cursor.close()

            val innerCursor = baseContext.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.PhoneLookup.DISPLAY_NAME
            ),
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ? AND " +
                            "${ContactsContract.CommonDataKinds.Phone.TYPE} = ${ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE}",
                    arrayOf(id), null
            )
            // Only the first matching mobile row is read; contacts with no mobile-type number
            // produce "".
            if (innerCursor!!.moveToFirst()) {
                callerName =
                        innerCursor.getString(innerCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                                ?: innerCursor.getString(innerCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            }
            innerCursor.close()
        }
        return callerName
    }

    companion object {
        const val FOREGROUND_ID = 4423
    }


    /**
     * Reacts to Bluetooth ACL broadcasts. A disconnect marks the link as lost; a connect is
     * ignored, leaving reconnection to the service loop.
     */
    class ACLReceiver : BroadcastReceiver() {
        var connectionRepository: ConnectionRepository = ConnectionRepository

        override fun onReceive(context: Context, intent: Intent) {
            BraceletApp.appComponent.inject(this)
            val action = intent.action
            Log.d("12345 " + this.TAG, "Broadcast Receiver:$action")
            // Each broadcast launches its work on a new IO scope that nothing cancels.
            CoroutineScope(Dispatchers.IO).launch {
                when (action) {
                    BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    }
                    BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                        connectionRepository.notHaveConnection()
                    }
                }
            }
        }
    }

    /**
     * Reacts to adapter state changes by updating the connection state and posting SyncEvent
     * status messages on the default EventBus.
     */
    class BluetoothStateReceiver : BroadcastReceiver() {

        @Inject
        lateinit var devicesRepository: DevicesRepository

        var connectionRepository: ConnectionRepository = ConnectionRepository

        override fun onReceive(context: Context, intent: Intent) {
            // Injection must come before devicesRepository is read in the STATE_ON branch.
            BraceletApp.appComponent.inject(this)
            val action = intent.action
            CoroutineScope(Dispatchers.IO).launch {
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // A missing state extra defaults to ERROR, which matches no branch, so the
                    // broadcast is ignored.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_OFF -> {
                            Log.d(this.TAG, "we know bluetooth is off")
                            connectionRepository.notHaveConnection()
                            // Posts a Bluetooth-off message with the error shape for subscribers
                            // to show.
                            EventBus.getDefault().post(
                                SyncEvent(
                                R.string.ble_is_off,
                                R.drawable.shape_sync_error
                            )
                            )

                        }
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            Log.d(this.TAG, "STATE_TURNING_ON")
                            EventBus.getDefault().post(SyncEvent(R.string.connecting))
                        }
                        BluetoothAdapter.STATE_ON -> {
                            // As in the service loop, only the first stored device is reconnected;
                            // with none stored nothing happens.
                            val connection = devicesRepository.fetchDevicesFromDB().firstOrNull()
                            if (connection != null) {
                                Log.d(this.TAG, "reconnect when bluetooth on")
                                connectionRepository.reconnect(connection.mac)
                            }
                        }
                    }
                }
            }
        }
    }
}
