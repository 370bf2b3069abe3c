/*
 * Drives the kids part of the app through KidsScreens. Each test signs in with a watch, then
 * either starts LaunchActivity and clicks through the settings rows, or binds a view straight to a
 * presenter taken from an injected fragment. Results are checked where they land: commands the
 * watch received, children held by KidsApiServer, the user stored in AppDatabase, or the current
 * navigation destination. Rows are picked by their position in R.id.rv_setting, so reordering the
 * settings list changes which screen each index opens. tearDown closes KidsScreens after every
 * test.
 */
package io.dalnovex.braceletone.ui.kids.settings

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.kidsapi.KidsApiServer
import io.dalnovex.braceletone.ui.kids.KidsScreens
import io.dalnovex.braceletone.ui.kids.settings.detachFromDevice.KidsDetachDeviceFragment
import io.dalnovex.braceletone.ui.kids.settings.detachFromDevice.KidsDetachDeviceView
import io.dalnovex.braceletone.ui.kids.settings.family.FamilyFragment
import io.dalnovex.braceletone.ui.kids.settings.family.FamilyView
import io.dalnovex.braceletone.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The kids settings as the app joins them, against the kids server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KidsSettingsTest {
    /**
     * The application, needed to open AppDatabase for the checks on what was stored.
     */
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()
    /**
     * One instance serves all helpers within a test, and its close in tearDown ends whatever it
     * started.
     */
    private val kids = KidsScreens()

    @After
    fun tearDown() = kids.close()

    @Test
    fun theTimezoneChosenInTheListReachesTheWatch() {
        val watch = kids.signedInWithWatch()
        val activity = kids.startApp()
        // Row 4 of the settings list opens the timezone list, and row 15 there is the choice that
        // gets sent.
        kids.clickRow(settings(activity).findViewById(R.id.rv_setting), 4)
        kids.clickRow(kids.shown(activity, R.id.timezoneFragment).findViewById(R.id.list), 15)
        kids.idleUntil { watch.commands.isNotEmpty() }
        // A watch command is its name, a space, then a JSON body; single() also fails if more than
        // one command arrived.
        assertEquals("lang-timezone", watch.commands.single().substringBefore(" "))
        // The JSON's timezone field for row 15 must read 3.
        assertEquals(3, com.google.gson.JsonParser.parseString(watch.commands.single().substringAfter(" ")).asJsonObject["timezone"].asInt)
    }

    @Test
    fun oneRemoteShutdownIsNotSentAgainOnReturnFromFamily() {
        val watch = kids.signedInWithWatch()
        val activity = kids.startApp()
        // Row 5 opens the remote shutdown dialog.
        kids.clickRow(settings(activity).findViewById(R.id.rv_setting), 5)
        kids.shown(activity, R.id.dialogRemoteShutdown).findViewById<View>(R.id.btn_shutdown).performClick()
        kids.idleUntil { watch.commands.isNotEmpty() }
        // Row 6 opens the family screen, and its done button returns to the settings.
        kids.clickRow(kids.shown(activity, R.id.kidsSettingsFragment).findViewById(R.id.rv_setting), 6)
        kids.shown(activity, R.id.familyFragment).findViewById<View>(R.id.btn_done).performClick()
        kids.shown(activity, R.id.kidsSettingsFragment)
        // The condition only gives a second command the chance to arrive; the assertion below
        // wants exactly one power-off.
        waitFor(50) { watch.commands.size > 1 }
        assertEquals(listOf("power-off"), watch.commands)
    }

    @Test
    fun aChildRenamedAndDeletedShowsInTheFamily() {
        // A second child, id 3, joins the child the signed-in user already has on KidsApiServer.
        kids.api.children += KidsApiServer.Child(3, 1, "Петя", "9")
        kids.signedInWithWatch()
        val family = kids.attach<FamilyView, _>(FamilyFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
        // The n passed to await counts calls to onFamilyInfoReceived, so shown(1) is the list
        // after the rename and shown(2) the list after the delete; the first argument is the
        // UserDbItem whose children's names are compared.
        val shown = { n: Int -> (kids.await("onFamilyInfoReceived", n)[0] as UserDbItem).children.map { it.name } }
        family.updateName(ChildViewItem(2, "Мария", 7))
        // Renaming child 2 keeps the order: Петя first, then Мария.
        assertEquals(listOf("Петя", "Мария"), shown(1))
        family.deleteChild(ChildViewItem(3, "Петя", 9))
        assertEquals(listOf("Мария"), shown(2))
        // The delete also reached KidsApiServer, not just the screen.
        assertEquals(listOf("Мария"), kids.api.children.map { it.name })
    }

    @Test
    fun twoChildrenRenamedOneAfterTheOtherEachKeepTheirNewName() {
        kids.api.children += KidsApiServer.Child(3, 1, "Петя", "9")
        kids.signedInWithWatch()
        val activity = kids.startApp()
        kids.clickRow(settings(activity).findViewById(R.id.rv_setting), 6)
        val members = kids.shown(activity, R.id.familyFragment).findViewById<RecyclerView>(R.id.rv_members)
        fun rename(row: Int, name: String) {
            // A row's holder exists only once the list has bound that position.
            kids.idleUntil { members.findViewHolderForAdapterPosition(row) != null }
            members.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.btn_more).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            // The popup's listener is called directly with the edit item, as a tap on that item
            // would do.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_edit))
            val dialog = kids.shown(activity, R.id.changeName)
            dialog.findViewById<EditText>(R.id.et_change_name).setText(name)
            dialog.findViewById<View>(R.id.btn_done).performClick()
            kids.shown(activity, R.id.familyFragment)
            // Each rename waits until KidsApiServer holds its name before the next one starts.
            kids.idleUntil { kids.api.children.any { it.name == name } }
        }
        rename(0, "Пётр")
        rename(1, "Мария")
        // A condition that never holds makes waitFor run out its whole count, leaving time for any
        // late request that could overwrite a name.
        waitFor(50) { false }
        assertEquals(setOf("Пётр", "Мария"), kids.api.children.map { it.name }.toSet())
    }

    @Test
    fun detachingOneChildsWatchKeepsTheOtherChildren() {
        kids.api.children += KidsApiServer.Child(3, 1, "Петя", "9")
        val watch = kids.signedInWithWatch()
        // attach binds a KidsDetachDeviceView to the injected fragment's presenter, with no
        // activity started.
        kids.attach<KidsDetachDeviceView, _>(KidsDetachDeviceFragment().also { BraceletApp.appComponent.inject(it) }.presenter)
            .detachWatch()
        kids.await("onDetachSuccess")
        val stored = runBlocking { AppDatabase.buildDataSource(app).kidsDao().getUserDbItem()!! }.children
        // Both children stay stored, each with no watch.
        assertEquals(setOf("Маша" to null, "Петя" to null), stored.map { it.name to it.watchDbItem }.toSet())
        assertEquals(null, watch.childId)
    }

    @Test
    fun logOutClearsTheUserAndLeavesTheKidsScreens() {
        kids.signedInWithWatch()
        val activity = kids.startApp()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val list = settings(activity).findViewById<RecyclerView>(R.id.rv_setting)
        // The last row exists only once the adapter has items, so the count is awaited first.
        kids.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The last settings row logs out.
        kids.clickRow(list, list.adapter!!.itemCount - 1)
        kids.idleUntil { nav.currentDestination?.id == R.id.emptyFragment }
        assertEquals(R.id.emptyFragment, nav.currentDestination?.id)
        assertEquals(null, runBlocking { AppDatabase.buildDataSource(app).kidsDao().getUserDbItem() })
    }

    /** The kids settings, opened from the kids main screen. */
    private fun settings(activity: LaunchActivity): View {
        kids.shown(activity, R.id.kidsMainFragment).findViewById<View>(R.id.btn_setting).performClick()
        return kids.shown(activity, R.id.kidsSettingsFragment)
    }
}
