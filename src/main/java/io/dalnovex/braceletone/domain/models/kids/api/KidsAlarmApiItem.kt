/*
 * Reminder list payload; id is nullable and defaults to null when omitted.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class KidsAlarmApiItem(
    val id: Long? = null,
    val reminds: List<Remind>,
)
