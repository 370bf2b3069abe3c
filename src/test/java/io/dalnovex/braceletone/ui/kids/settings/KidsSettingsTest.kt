package io.dalnovex.braceletone.ui.kids.settings

import android.os.Looper
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.ui.kids.KidsScreens
import io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneFragment
import io.dalnovex.braceletone.ui.kids.settings.timezone.TimezonePresenter
import io.dalnovex.braceletone.ui.kids.settings.timezone.TimezoneView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kids settings as the app joins them, against the kids server stand-in. */
@RunWith(RobolectricTestRunner::class)
class KidsSettingsTest {
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()
    private val kids = KidsScreens()

    @After
    fun tearDown() = kids.close()

    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun theTimezoneSentIsTheOneChosen() {
        val watch = kids.signedInWithWatch()
        val moscow = TimezonePresenter.createTimezoneList().single { it.title == "Москва" }
        kids.attach<TimezoneView, _>(TimezoneFragment().also { BraceletApp.appComponent.inject(it) }.presenter).selectTimezone(moscow)
        idleUntil { watch.commands.isNotEmpty() }
        assertEquals("lang-timezone", watch.commands.single().substringBefore(" "))
        assertEquals(3, com.google.gson.JsonParser.parseString(watch.commands.single().substringAfter(" ")).asJsonObject["timezone"].asInt)
    }

    @Test
    fun logOutClearsTheUserAndLeavesTheKidsScreens() {
        kids.signedInWithWatch()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        idleUntil { nav.currentDestination?.id == R.id.kidsMainFragment }
        activity.findViewById<android.view.View>(R.id.btn_setting).performClick()
        val list = { activity.findViewById<RecyclerView?>(R.id.rv_setting) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        list()!!.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        list()!!.run { findViewHolderForAdapterPosition(adapter!!.itemCount - 1)!!.itemView.performClick() }
        idleUntil { nav.currentDestination?.id == R.id.emptyFragment }
        assertEquals(R.id.emptyFragment, nav.currentDestination?.id)
        assertEquals(null, runBlocking { AppDatabase.buildDataSource(app).kidsDao().getUserDbItem() })
    }
}
