/*
 * Round-trips a DeviceModel through DevicesConverter's string form and checks the identity fields
 * and the feature flags. It also checks that an empty string converts to null.
 */
package io.dalnovex.braceletone.domain.converters

import fastble.sdkprofiles.Features
import io.dalnovex.braceletone.domain.models.DeviceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevicesConverterTest {

    @Test
    fun storedDeviceComesBackWithItsFeatures() {
        val converter = DevicesConverter()
        val device = DeviceModel(id = 3, name = "R5", mac = "AA:BB:CC:DD:EE:FF", battery = 40,
            features = Features(ecg = false, womenCalendar = true))
        // The device is written to a string and parsed back, so every asserted field must survive
        // both directions.
        val stored = converter.stringToDeviceModel(converter.deviceModelToString(device))!!
        assertEquals(listOf(3L, "R5", "AA:BB:CC:DD:EE:FF", 40), listOf(stored.id, stored.name, stored.mac, stored.battery))
        // canSetOneTimeAlarm was not passed to Features, so the true that comes back is its
        // default surviving the round trip.
        assertEquals(listOf(false, true, true), listOf(stored.features.ecg, stored.features.womenCalendar, stored.features.canSetOneTimeAlarm))
        assertNull(converter.stringToDeviceModel(""))
    }
}
