/*
 * Converts network responses for users, children, watches, geolocations, temperatures, alarms and
 * photos into database or view objects, and turns a user response back into a request object. Each
 * extension maps one level and calls the next for nested data: a user converts its children, each
 * child its watch, and each watch its geo and temperature lists. Null lists become empty lists.
 */
package io.dalnovex.braceletone.domain.models.kids.mappers

import io.dalnovex.braceletone.domain.models.kids.api.UserApiItem
import io.dalnovex.braceletone.domain.models.kids.api.UserResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem
import io.dalnovex.braceletone.domain.models.kids.database.GeolocationDbItem
import io.dalnovex.braceletone.domain.models.kids.database.KidsAlarmDbItem
import io.dalnovex.braceletone.domain.models.kids.database.TemperatureDbItem
import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.database.WatchDbItem
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem
import io.dalnovex.braceletone.helpers.formatDateWithZone

/**
 * The password is not read from the response; the caller passes it in.
 */
fun UserResponseApiItem.toUserDbItem(
    password: String
): io.dalnovex.braceletone.domain.models.kids.database.UserDbItem =
    UserDbItem(
        id = id,
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName,
        middleName = middleName,
        emailVerifiedAt = emailVerifiedAt,
        emailCode = emailCode,
        resetPasswordCode = resetPasswordCode,
        children = this.children?.map { it.toChildDbItem() } ?: emptyList()
    )


/**
 * A missing watch stays null instead of failing the whole child.
 */
fun io.dalnovex.braceletone.domain.models.kids.api.ChildApiItem.toChildDbItem() =
    ChildDbItem(
        id = id,
        name = name,
        age = age.toInt(),
        watchDbItem = watch?.toWatchDbItem()
    )

fun io.dalnovex.braceletone.domain.models.kids.api.WatchApiItem.toWatchDbItem() =
    WatchDbItem(
        id = id,
        regCode = regCode,
        name = name,
        isOnline = isOnline,
        switchOffBlocked = switchOffBlocked,
        battery = battery,
        whiteListState = whiteListState,
        geo = this.geo?.filter {
            it.lat.toDoubleOrNull() != null &&
                    it.lon.toDoubleOrNull() != null
        }?.map { it.toGeolocationDbItem() } ?: emptyList(),
        temperature = this.temperature?.map { it.toTemperatureDbItem() } ?: emptyList()
    )

fun io.dalnovex.braceletone.domain.models.kids.api.GeolocationApiItem.toGeolocationDbItem() =
    GeolocationDbItem(
        id = id,
        lat = lat,
        lon = lon,
        createdAt = createdAt
    )

fun io.dalnovex.braceletone.domain.models.kids.api.TemperatureApiItem.toTemperatureDbItem() =
    TemperatureDbItem(
        id = id,
        value = value,
        createdAt = createdAt
    )

fun io.dalnovex.braceletone.domain.models.kids.api.KidsAlarmApiItem.toKidsAlarmDbItem() =
    KidsAlarmDbItem(
        id = id,
        reminds = this.reminds.map { io.dalnovex.braceletone.domain.models.kids.database.Remind(it.time, it.everyDay) }
    )

/**
 * createdAt is reformatted by formatDateWithZone before it reaches the view item, and it is passed
 * positionally as the second argument.
 */
fun io.dalnovex.braceletone.domain.models.kids.api.KidsPhotoApiItem.toKidsPhotoViewItem() =
    KidsPhotoViewItem(
        file = file,
        formatDateWithZone(createdAt)
    )

/**
 * playerId is required and copied into the request, while password may be omitted and then takes
 * its default.
 */
fun UserResponseApiItem.toUserApiItem(
    playerId: String,
    password: String = ""
) = UserApiItem(
    id = id,
    email = email,
    password = password,
    firstName = firstName,
    lastName = lastName,
    middleName = middleName,
    emailVerifiedAt = emailVerifiedAt,
    emailCode = emailCode,
    resetPasswordCode = resetPasswordCode,
    playerId = playerId
)
