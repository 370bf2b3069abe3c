/*
 * Pairs a lang and a timezone value, both carried as plain integers.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class TimezoneApiItem(val lang : Int, val timezone : Int )
