/*
 * A reminder time kept as a string, plus a flag for daily repetition.
 */
package io.dalnovex.braceletone.domain.models.kids.database

data class Remind(val time: String, val everyDay: Boolean)
