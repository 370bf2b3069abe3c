/*
 * Carries a single on Boolean flag as a generic state payload.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class StateApiItem(val on: Boolean)
