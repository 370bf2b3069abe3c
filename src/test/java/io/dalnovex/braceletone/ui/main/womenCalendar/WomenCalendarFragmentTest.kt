/*
 * End-to-end Robolectric tests of the calendar screen. The open helper seeds the app database with
 * one band and one cycle, reads the first-start flag, launches LaunchActivity, waits for the main
 * fragment, navigates to the calendar and waits for its decorators. The tests then read which
 * drawable built each day's selection and the text of the summary line. They check period,
 * potential and ovulation days, the count to the next ovulation, and that a start date chosen in
 * the dialog moves the period. tearDown resets the event bus so state from one test does not carry
 * into the next.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar

import io.dalnovex.braceletone.resetEventBus
import io.dalnovex.braceletone.waitFor
import org.junit.After
import android.view.View
import android.widget.TextView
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
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogWomenCalendarDate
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
    @After
    fun tearDown() = resetEventBus()

    private val app: BraceletApp = ApplicationProvider.getApplicationContext()

    /**
     * Fails the test unless done turns true within waitFor's limit of 300.
     */
    private fun idleUntil(done: () -> Boolean) = assertTrue(waitFor(300, done))

    private lateinit var activity: LaunchActivity
    /**
     * These are getters, so each use looks the controller or view up again after navigation has
     * replaced fragments.
     */
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)
    private val calendar get() = activity.findViewById<MaterialCalendarView>(R.id.cv_calendar)

    /** Stores an R5 band and a [cycle]-day cycle of 5 days from [start], and opens the calendar from the main screen. */
    private fun open(start: LocalDate, cycle: Int = 28) {
        // The inserts finish before the activity starts and reads the stored rows.
        runBlocking {
            val db = AppDatabase.buildDataSource(app)
            db.devicesDao().insert(listOf(DeviceModel(name = "MS R5", mac = "C0:00:00:00:00:05")))
            // Noon in the system zone keeps the stored instant on the intended calendar day.
            db.womenCalendarDao().insert(arrayOf(WomenCalendarModel(isOpen = 1, cycleTime = cycle, duration = 5,
                start = start.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())))
        }
        // the first visit (its introduction) is over
        PlainStore(app).storeIsFirstStartWomenCalendar
        // Launched with the package's launch intent, as from the home screen; setup drives the
        // activity to resumed.
        activity = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        idleUntil { nav.currentDestination?.id == R.id.braceleteMainFragment }
        nav.navigate(R.id.womenCalendarFragment)
        // Waiting for decorators means the day marks exist before any test reads them.
        idleUntil { calendar?.decorators?.isNotEmpty() == true }
    }

    /**
     * Gives the resource id the day's selection drawable was created from, or null when the day
     * has no selection drawable.
     */
    private fun mark(day: LocalDate) = calendar.decorationOf(CalendarDay.from(day)).selectionDrawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun theCalendarMarksThePeriodPotentialAndOvulationDaysOfAStoredCycle() {
        // With a start two days ago, a 28-day cycle and 5 days: days 0 to 4 are red, day 5 is
        // clear, day 14 has the flower, days 28 to 32 are pink and day 33 is clear.
        val start = LocalDate.now().minusDays(2)
        open(start)
        fun mark(daysFromStart: Long) = mark(start.plusDays(daysFromStart))
        assertEquals(listOf(R.drawable.shape_circle_red, R.drawable.shape_circle_red, null),
            listOf(mark(0), mark(4), mark(5)))
        assertEquals(R.drawable.ic_calendar_flower, mark(14))
        assertEquals(listOf(R.drawable.shape_cicrle_pink, R.drawable.shape_cicrle_pink, null),
            listOf(mark(28), mark(32), mark(33)))
    }

    @Test
    fun theDaysToTheNextOvulationOfALongCycleCountTheWholeGap() {
        // A 40-day cycle whose ovulation was yesterday: the next one is 39 days on, more than a month
        open(LocalDate.now().minusDays(27), cycle = 40)
        val text = { activity.findViewById<TextView>(R.id.tv_main_text).text.toString() }
        // Waits until the ovulation line is filled in before checking its number.
        idleUntil { text().contains("овуляция") }
        // The trailing space stops 39 from matching the start of a longer number, and text() is
        // the failure message.
        assertTrue(text(), text().contains("овуляция: 39 "))
    }

    @Test
    fun theFirstDayChosenInTheDialogMovesThePeriod() {
        val chosen = LocalDate.now().minusDays(10)
        open(LocalDate.now().minusDays(2))
        activity.findViewById<View>(R.id.btn_start_days).performClick()
        // The dialog is a navigation destination, and its fragment appears in the nav host's child
        // fragment manager, so both are awaited.
        idleUntil { nav.currentDestination?.id == R.id.dialog_women_calendar_date }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { host.childFragmentManager.fragments.lastOrNull() is DialogWomenCalendarDate }
        val dialog = host.childFragmentManager.fragments.last().requireView()
        // Sets the selected date directly instead of tapping a day cell.
        dialog.findViewById<MaterialCalendarView>(R.id.tp_time).selectedDate = CalendarDay.from(chosen)
        dialog.findViewById<View>(R.id.btn_done).performClick()
        // The chosen day turning red shows the period was redrawn from the new start; days 4 and 5
        // after it check the five-day length.
        idleUntil { mark(chosen) == R.drawable.shape_circle_red }
        assertEquals(listOf(R.drawable.shape_circle_red, null), listOf(mark(chosen.plusDays(4)), mark(chosen.plusDays(5))))
    }
}
