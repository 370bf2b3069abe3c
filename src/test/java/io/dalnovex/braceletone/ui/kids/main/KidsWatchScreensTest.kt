/*
 * Exercises the kids main screen and what it opens: alarms, contacts, chat, map history and the
 * safe zone. Some tests use presenters with recording views, others the started app's real views
 * and navigation. Every test begins with signedInWithWatch, so the server has the parent, child 2
 * and an online watch, the user is stored and calls is empty. The checks compare what views
 * receive with what KidsApiServer recorded for each watch and with what the database holds. Tests
 * that start the app expect the stored login to open the kids main screen directly.
 */
package io.dalnovex.braceletone.ui.kids.main

import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.kidsapi.KidsApiServer
import io.dalnovex.braceletone.domain.models.kids.api.ContactResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.api.KidsSafeZoneApiItem
import io.dalnovex.braceletone.domain.models.kids.view.MessageViewItem
import io.dalnovex.braceletone.ui.kids.KidsScreens
import io.dalnovex.braceletone.ui.kids.main.alarm.KidsAlarmRecyclerAdapter
import io.dalnovex.braceletone.ui.kids.main.chat.KidsChatFragment
import io.dalnovex.braceletone.ui.kids.main.chat.KidsChatView
import io.dalnovex.braceletone.ui.kids.main.contacts.KidsContactsFragment
import io.dalnovex.braceletone.ui.kids.main.contacts.KidsContactsView
import io.dalnovex.braceletone.ui.kids.main.map.KidsMapFragment
import io.dalnovex.braceletone.ui.kids.main.map.KidsMapView
import io.dalnovex.braceletone.ui.kids.main.map.adapter.KidsMapAdapter
import io.dalnovex.braceletone.waitFor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner

/** The kids main screen and the screens it opens, as the app joins them, against the kids server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KidsWatchScreensTest {
    /**
     * Used to open the database when a test reads stored watch state.
     */
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()
    private val kids = KidsScreens()

    @After
    fun tearDown() = kids.close()

    @Test
    fun theDashboardShowsTheStoredWatchsBatteryAndLastPosition() {
        // Signing in first stores the user and watch, so the later launch goes straight to the
        // kids main screen.
        kids.signedInWithWatch()
        val activity = kids.startApp()
        val battery = { activity.findViewById<TextView?>(R.id.tvBatteryCount)?.text?.toString() }
        // The battery label updates after the data loads, so the test waits for it rather than
        // reading it once.
        kids.idleUntil { battery() == "55%" }
        assertEquals(R.id.kidsMainFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals("55%", battery())
        val center = activity.findViewById<org.osmdroid.views.MapView>(R.id.map_view).mapCenter
        // The map centre is rounded to two decimals, so small floating-point drift does not fail
        // the match with the position set by parentWithWatch.
        assertEquals(listOf(55.75, 37.62), listOf(center.latitude, center.longitude).map { Math.round(it * 100) / 100.0 })
    }

    @Test
    fun findWatchReachesTheServer() {
        val watch = kids.signedInWithWatch()
        val main = kids.attach<KidsMainView, _>(KidsMainFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        main.sendAlarm()
        kids.await("onSendAlarmSuccess")
        // The server keeps each command as text, and its first word names the command.
        assertEquals("find-watch", watch.commands.last().substringBefore(" "))
    }

    @Test
    fun switchingChildShowsItsWatchAndSendsItsCommands() {
        // A second child, 3, with its own online watch, is added before signing in.
        kids.api.children += KidsApiServer.Child(3, 1, "Петя", "9")
        val other = kids.api.watchOnline("223456789012345", battery = 30).apply { childId = 3 }
        val watch = kids.signedInWithWatch()
        val main = kids.attach<KidsMainView, _>(KidsMainFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        // The first watch shown belongs to child 3, not to child 2.
        assertEquals("Петя", (kids.await("updateWatch")[0] as WatchViewItem).childName)
        // Switching to child 2 brings a second updateWatch with that child's watch, battery 55.
        main.initWatch(2)
        assertEquals(listOf("Маша", 55), (kids.await("updateWatch", 2)[0] as WatchViewItem).let { listOf(it.childName, it.battery) })
        main.sendAlarm()
        kids.await("onSendAlarmSuccess")
        // The alarm reaches only child 2's watch: one command there and none on the other.
        assertEquals(listOf(1, 0), listOf(watch.commands.size, other.commands.size))
    }

    @Test
    fun aContactAddedEditedAndDeletedShowsEachTime() {
        kids.signedInWithWatch()
        val contacts = kids.attach<KidsContactsView, _>(KidsContactsFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        @Suppress("UNCHECKED_CAST")
        fun shown(n: Int) = (kids.await("onReceivedContacts", n)[0] as List<ContactResponseApiItem>).map { "${it.name} ${it.phone}" }
        contacts.fetchContacts()
        assertEquals(emptyList<String>(), shown(1))
        contacts.sendContact("Папа", "+79990000001")
        // Adding a contact brings the second list. The edit and the delete are checked at the
        // fourth and sixth calls.
        assertEquals(listOf("Папа +79990000001"), shown(2))
        // The contact id is taken from the server's stored contact, so the edit and the delete
        // target the contact just added.
        contacts.clickOnContact(kids.api.watches.single().contacts.single().let { ContactResponseApiItem(it["id"].asInt, "Папа", "+79990000001") })
        contacts.updateContact("Папа Петя", "+79990000002")
        assertEquals(listOf("Папа Петя +79990000002"), shown(4))
        contacts.deleteContact()
        assertEquals(emptyList<String>(), shown(6))
    }

    @Test
    fun banningUnknownNumbersReachesTheWatchAndIsKept() {
        val watch = kids.signedInWithWatch()
        val contacts = kids.attach<KidsContactsView, _>(KidsContactsFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        contacts.fetchContacts()
        // The second argument of onReceivedContacts is false before the switch.
        assertEquals(false, kids.await("onReceivedContacts")[1])
        contacts.setRejectingCalls(true)
        // Opens the database on every poll to read the stored white-list flag afresh.
        val stored = { runBlocking { AppDatabase.buildDataSource(app).kidsDao().getUserDbItem() }!!.children.single().watchDbItem!!.whiteListState }
        kids.idleUntil { stored() }
        // Both the server's watch and the stored watch must have the flag set.
        assertEquals(listOf(true, true), listOf(watch.whiteList, stored()))
    }

    /** The add-alarm screen, opened from the alarms list. */
    private fun addAlarm(activity: LaunchActivity): View {
        // The add screen is reached through the alarms list, waiting for each destination in turn.
        kids.shown(activity, R.id.kidsAlarmsFragment).findViewById<View>(R.id.cl_add_alarm).performClick()
        return kids.shown(activity, R.id.kidsAddAlarmFragment)
    }

    @Test
    fun twoAlarmsSetOnTheScreenBothShow() {
        kids.signedInWithWatch()
        val activity = kids.startApp()
        // The alarm card on the main screen opens the alarms list.
        kids.shown(activity, R.id.kidsMainFragment).findViewById<View>(R.id.card_alarm).performClick()
        for (hour in listOf(7, 8)) {
            val add = addAlarm(activity)
            // Only the hour is set, and the expected times show the minutes as 00.
            add.findViewById<TimePicker>(R.id.tp_time_picker).hour = hour
            add.findViewById<View>(R.id.btn_done).performClick()
        }
        val shown = { (kids.shown(activity, R.id.kidsAlarmsFragment).findViewById<RecyclerView>(R.id.rv_alarms).adapter as KidsAlarmRecyclerAdapter).currentList }
        // Waits until both alarms are in the adapter's current list.
        waitFor { shown().size > 1 }
        assertEquals(listOf("07:00", "08:00"), shown().map { it.time })
    }

    @Test
    fun theLastRepeatTappedOnTheAddAlarmScreenIsTheOneSent() {
        val watch = kids.signedInWithWatch()
        val activity = kids.startApp()
        kids.shown(activity, R.id.kidsMainFragment).findViewById<View>(R.id.card_alarm).performClick()
        val add = addAlarm(activity)
        add.findViewById<TimePicker>(R.id.tp_time_picker).hour = 7
        add.findViewById<View>(R.id.rv_radio_every_day).performClick()
        // Every day is tapped before once, so the later tap must win and the remind goes out with
        // everyDay false.
        add.findViewById<View>(R.id.rv_radio_once).performClick()
        add.findViewById<View>(R.id.btn_done).performClick()
        // The server stores each alarm as JSON with a reminds array. The test expects exactly one
        // alarm with one remind.
        val remind = { watch.alarms.singleOrNull()?.get("reminds")?.asJsonArray?.singleOrNull()?.asJsonObject }
        waitFor { remind() != null }
        assertEquals(listOf("07:00", false), remind()!!.let { listOf(it["time"].asString, it["everyDay"].asBoolean) })
    }

    @Test
    fun aChatMessageSentAppearsInTheList() {
        kids.signedInWithWatch()
        val chat = kids.attach<KidsChatView, _>(KidsChatFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        assertEquals(emptyList<Any>(), kids.await("onDataReady")[0])
        // The message is sent with spaces around it and appears in the list trimmed.
        chat.sendMessage(" Привет ")
        assertEquals(listOf("Привет"), (kids.await("onDataReady", 2)[0] as List<*>).map { (it as MessageViewItem.Self).text })
    }

    @Test
    fun theMapHistoryPagesPastTheFirstPage() {
        kids.signedInWithWatch()
        // With the position from parentWithWatch, 25 positions are stored, more than two pages of
        // ten.
        repeat(24) { kids.api.watchPosition("123456789012345", 55.0 + it / 100.0, 37.0) }
        val map = kids.attach<KidsMapView, _>(KidsMapFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        val adapter = KidsMapAdapter {}
        // Each PagingData is submitted on the main scope, and the scope is cancelled at the end of
        // the test.
        val scope = MainScope().apply { launch { map.items.collectLatest { adapter.submitData(it) } } }
        kids.idleUntil { adapter.itemCount >= 10 }
        // The first page holds ten items.
        assertEquals(10, adapter.itemCount)
        // The test expects this access to the last loaded row, position 9, to bring in the next
        // page.
        adapter.getItemViewType(9)
        kids.idleUntil { adapter.itemCount >= 20 }
        assertEquals(20, adapter.itemCount)
        scope.cancel()
    }

    @Test
    fun theSafeZoneRadiusStepsPastAKilometre() {
        kids.signedInWithWatch()
        val activity = kids.startApp()
        kids.shown(activity, R.id.kidsMainFragment).findViewById<View>(R.id.tv_safezone).performClick()
        val map = kids.shown(activity, R.id.kidsMapFragment)
        // After eleven taps, the label shows the radius in kilometres with two decimals.
        repeat(11) { map.findViewById<View>(R.id.tv_plus).performClick() }
        assertEquals("1.10 км", map.findViewById<TextView>(R.id.tv_radius).text.toString())
    }

    @Test
    fun theSafeZoneSavesAndReloadsForTheSelectedChild() {
        kids.api.children += KidsApiServer.Child(3, 1, "Петя", "9")
        // The watch of child 3, the child the screen starts on, as the switching test shows.
        val selected = kids.api.watchOnline("223456789012345").apply { childId = 3 }
        val last = kids.signedInWithWatch()
        val map = kids.attach<KidsMapView, _>(KidsMapFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        // The radius is passed as the text 200, together with 3600.
        map.createSafeZone(GeoPoint(55.75, 37.62), "200", 3600)
        kids.await("onSuccess")
        map.getSafeZone()
        // The view method name is spelled onSafeZoneReceivied, and the reloaded zone must equal
        // the one saved.
        assertEquals(KidsSafeZoneApiItem("55.75", "37.62", "200", 3600), kids.await("onSafeZoneReceivied")[0])
        // Only child 3's watch receives the zone, not the watch returned by signedInWithWatch.
        assertEquals(listOf(true, false), listOf(selected.zone != null, last.zone != null))
    }
}
