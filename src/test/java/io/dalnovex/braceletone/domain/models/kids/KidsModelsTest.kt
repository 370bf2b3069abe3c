/*
 * Checks three ways the kids models travel: Java serialization of a child with its watch, a Parcel
 * round trip of an alarm, and the mapping of a stored child to its view item. Each test sends a
 * model through one path and compares one field that must survive it.
 */
package io.dalnovex.braceletone.domain.models.kids

import android.os.Parcel
import io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem
import io.dalnovex.braceletone.domain.models.kids.database.GeolocationDbItem
import io.dalnovex.braceletone.domain.models.kids.database.TemperatureDbItem
import io.dalnovex.braceletone.domain.models.kids.database.WatchDbItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toChildViewItem
import io.dalnovex.braceletone.domain.models.kids.view.KidsAlarmViewItem
import io.dalnovex.braceletone.domain.models.kids.view.Remind
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The kids models as they are stored, handed on in bundles and mapped for the screens. */
@RunWith(RobolectricTestRunner::class)
class KidsModelsTest {
    /**
     * Holds exactly one geolocation and one temperature entry, so single() below fits.
     */
    private val watch = WatchDbItem(
        id = 1, regCode = "123456", name = "Часы", isOnline = true, switchOffBlocked = false, battery = 80, whiteListState = true,
        geo = listOf(GeolocationDbItem(1, "55.75", "37.61", "2026-12-18")), temperature = listOf(TemperatureDbItem(1, "36.6", "2026-12-18"))
    )

    @Test
    fun aChildWithAWatchIsJavaSerialized() {
        // Serialization covers the nested watch and its lists. Any non-serializable part would
        // throw here.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(ChildDbItem(1, "Маша", 7, watch)) }.toByteArray()
        val child = ObjectInputStream(bytes.inputStream()).readObject() as ChildDbItem
        assertEquals("55.75", child.watchDbItem!!.geo.single().lat)
    }

    @Test
    fun anAlarmWithRemindsGoesThroughAParcel() {
        val parcel = Parcel.obtain()
        KidsAlarmViewItem(5, listOf(Remind("07:00", true))).writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0)
        assertEquals(listOf(Remind("07:00", true)), KidsAlarmViewItem.createFromParcel(parcel).reminds)
        parcel.recycle()
    }

    @Test
    fun theWatchsWhiteListReachesItsViewItem() {
        assertTrue(ChildDbItem(1, "Маша", 7, watch).toChildViewItem().watchViewItem!!.whiteListState)
    }
}
