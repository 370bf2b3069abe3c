/*
 * Alarm payload pairing a time string with a flag for daily repeat.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class AlarmApiItem(
    val time: String,
    val everyDay: Boolean
)
