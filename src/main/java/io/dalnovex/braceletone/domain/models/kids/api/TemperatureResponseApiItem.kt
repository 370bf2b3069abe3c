/*
 * One page of temperature readings, with Meta and Links paging data alongside the items.
 */
package io.dalnovex.braceletone.domain.models.kids.api

import io.dalnovex.util.paging.Links
import io.dalnovex.util.paging.Meta

class TemperatureResponseApiItem(val items : List<TemperatureApiItem>, val meta : Meta, val links : Links)
