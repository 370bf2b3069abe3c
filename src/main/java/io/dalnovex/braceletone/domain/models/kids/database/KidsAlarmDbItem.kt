/*
 * Holds a list of reminders under an optional id that defaults to null.
 */
package io.dalnovex.braceletone.domain.models.kids.database

data class KidsAlarmDbItem(
    val id: Long? = null,
    val reminds: List<Remind>,
)
