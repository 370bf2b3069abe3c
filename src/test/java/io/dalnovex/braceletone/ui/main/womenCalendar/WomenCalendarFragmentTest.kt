package io.dalnovex.braceletone.ui.main.womenCalendar

import android.os.Looper
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.helpers.PlainStore
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WomenCalendarFragmentTest {
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(done())
    }

    @Test
    fun theCalendarMarksThePeriodPotentialAndOvulationDaysOfAStoredCycle() {
        val start = LocalDate.now().minusDays(2)
        runBlocking {
            val db = AppDatabase.buildDataSource(app)
            db.devicesDao().insert(listOf(DeviceModel(name = "MS R5", mac = "C0:00:00:00:00:05")))
            db.womenCalendarDao().insert(arrayOf(WomenCalendarModel(isOpen = 1, cycleTime = 28, duration = 5,
                start = start.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())))
        }
        // the first visit (its introduction) is over
        PlainStore(app).storeIsFirstStartWomenCalendar
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        idleUntil { nav.currentDestination?.id == R.id.braceleteMainFragment }
        nav.navigate(R.id.womenCalendarFragment)
        val calendar = { activity.findViewById<MaterialCalendarView>(R.id.cv_calendar) }
        idleUntil { calendar()?.decorators?.isNotEmpty() == true }

        fun mark(daysFromStart: Long) = calendar().decorationOf(CalendarDay.from(start.plusDays(daysFromStart)))
            .selectionDrawable?.let { shadowOf(it).createdFromResId }
        assertEquals(listOf(R.drawable.shape_circle_red, R.drawable.shape_circle_red, null),
            listOf(mark(0), mark(4), mark(5)))
        assertEquals(R.drawable.ic_calendar_flower, mark(14))
        assertEquals(listOf(R.drawable.shape_cicrle_pink, R.drawable.shape_cicrle_pink, null),
            listOf(mark(28), mark(32), mark(33)))
    }
}
