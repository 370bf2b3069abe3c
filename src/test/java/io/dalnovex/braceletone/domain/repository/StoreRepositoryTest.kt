/*
 * Checks how StoreRepository.convertForTable turns an R3 band's overlapping sleep segments into
 * table rows. Segments are built from minute offsets and read back as triples of type, start
 * minute and length, so a test can state a whole night in one list.
 */
package io.dalnovex.braceletone.domain.repository

import android.app.Application
import androidx.room.Room
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.SleepModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How StoreRepository lays out an R3 band's night for the sleep screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreRepositoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val dao = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build().dayMeasuresDAO()

    /**
     * Minutes are turned into Dates counted from the epoch, sleepTime is the segment's length, and
     * every segment belongs to day 1.
     */
    private fun segment(type: Int, fromMinute: Int, toMinute: Int) = SleepModel(
        braceletModel = "R3", sleepType = type, sleepTime = toMinute - fromMinute,
        sleepStart = Date(fromMinute * 60_000L), sleepEnd = Date(toMinute * 60_000L), dayMeasuresId = 1
    )

    /** The night's rows as (type, start minute, minutes). */
    private fun table(vararg night: SleepModel) =
        StoreRepository(dao).convertForTable(night.toMutableList()).map { Triple(it.sleepType, it.sleepStart / 60_000, it.sleepTime) }

    @Test
    fun anR3NightKeepsEverySegmentAroundItsDeepSleep() {
        // Deep sleep last, inside the fast sleep: the fast sleep after it stays
        assertEquals(listOf(Triple(1, 0L, 30), Triple(2, 30L, 30), Triple(1, 60L, 60)),
            table(segment(1, 0, 120), segment(2, 30, 60)))
        // Fast sleep, then two awake segments in a row
        assertEquals(listOf(Triple(1, 0L, 60), Triple(3, 60L, 10), Triple(3, 70L, 10)),
            table(segment(1, 0, 60), segment(3, 60, 70), segment(3, 70, 80)))
    }
}
