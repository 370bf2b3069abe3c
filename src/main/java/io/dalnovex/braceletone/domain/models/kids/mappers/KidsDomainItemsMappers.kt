/*
 * Turns stored database objects for children, watches, geolocations, alarms and temperatures into
 * view objects, and turns message responses into one of two message view kinds. Nested lists are
 * mapped element by element, and geolocation strings are parsed to doubles along the way.
 */
package io.dalnovex.braceletone.domain.models.kids.mappers

import io.dalnovex.braceletone.domain.models.kids.api.MessageResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem
import io.dalnovex.braceletone.domain.models.kids.database.GeolocationDbItem
import io.dalnovex.braceletone.domain.models.kids.database.KidsAlarmDbItem
import io.dalnovex.braceletone.domain.models.kids.database.TemperatureDbItem
import io.dalnovex.braceletone.domain.models.kids.database.WatchDbItem
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.domain.models.kids.view.GeolocationViewItem
import io.dalnovex.braceletone.domain.models.kids.view.KidsAlarmViewItem
import io.dalnovex.braceletone.domain.models.kids.view.MessageViewItem
import io.dalnovex.braceletone.domain.models.kids.view.TemperatureViewItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.helpers.getZonedString

/**
 * Pattern passed to getZonedString for message times: hours and minutes on a 24-hour clock, such
 * as 14:05.
 */
const val MESSAGE_DATE_PATTERN = "HH:mm"

fun ChildDbItem.toChildViewItem(): ChildViewItem =
    ChildViewItem(
        id = id,
        name = name,
        age = age,
        watchViewItem = watchDbItem?.toWatchViewItem()
    )

fun WatchDbItem.toWatchViewItem() =
    WatchViewItem(
        id = id,
        name = name,
        isOnline = isOnline,
        switchOffBlocked = switchOffBlocked,
        whiteListState = whiteListState,
        battery = battery,
        geo = geo.map { it.toGeolocationViewItem() },
        temperature = temperature.map { it.toTemperatureViewItem() },
        phoneNumber = phoneNumber
    )

fun GeolocationDbItem.toGeolocationViewItem() =
    GeolocationViewItem(
        id = id,
        latitude = lat.toDouble(),
        longitude = lon.toDouble(),
        createdAt = createdAt
    )

fun KidsAlarmDbItem.toKidsAlarmViewItem() =
    KidsAlarmViewItem(
        id = id,
        reminds = this.reminds.map { io.dalnovex.braceletone.domain.models.kids.view.Remind(it.time, it.everyDay) }
    )

fun TemperatureDbItem.toTemperatureViewItem() =
    TemperatureViewItem(
        id = id,
        value = value,
        createdAt = createdAt
    )

/**
 * Messages from the watch become Kid items, with the message text used as an audio URL and a fixed
 * "00:00" duration. All other messages become Self items that show the text.
 */
fun MessageResponseApiItem.toMessageViewItem() = if (fromWatch) MessageViewItem.Kid(
    date = getZonedString(createdAt, MESSAGE_DATE_PATTERN),
    audioMessageUrl = message,
    duration = "00:00"
) else MessageViewItem.Self(
    text = message,
    date = getZonedString(createdAt, MESSAGE_DATE_PATTERN)
)
