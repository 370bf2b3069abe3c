/*
 * Carries a single emergency message text as its only field.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class EmergencyMessageApiItem(val message: String)
