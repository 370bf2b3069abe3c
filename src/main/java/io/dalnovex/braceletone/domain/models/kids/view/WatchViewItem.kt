/*
 * Holds one watch's display state as a serializable value: status flags, battery level, and lists
 * of location and temperature readings.
 */
package io.dalnovex.braceletone.domain.models.kids.view

import java.io.Serializable

/**
 * The no-argument instance has id -1, the default name, battery 100 and empty lists and strings;
 * as a data class it compares by field values.
 */
data class WatchViewItem(
        val id: Long = -1,
        val name: String = "Часы не привязаны",
        val isOnline: Boolean = false,
        val switchOffBlocked: Boolean = false,
        val whiteListState: Boolean = false,
        val battery: Int = 100,
        val geo: List<GeolocationViewItem> = emptyList(),
        val temperature: List<TemperatureViewItem> = emptyList(),
        val phoneNumber: String = "",
        val childName: String = ""
) : Serializable
