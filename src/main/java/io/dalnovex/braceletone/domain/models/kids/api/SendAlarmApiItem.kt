/*
 * Carries a single on Boolean flag as an alarm switch payload.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class SendAlarmApiItem(val on : Boolean)
