/*
 * Wraps a paged geolocation response in a ListWithTotal, keeping items, meta and links together
 * and taking the total count from meta.totalItems.
 */
package io.dalnovex.braceletone.domain.models.kids.mappers

import io.dalnovex.braceletone.domain.models.kids.api.GeolocationApiItem
import io.dalnovex.braceletone.domain.models.kids.api.GeolocationResponseApiItem
import io.dalnovex.util.paging.BasePagingResponse
import io.dalnovex.util.paging.ListWithTotal

fun GeolocationResponseApiItem.toListWithTotal(): ListWithTotal<GeolocationApiItem> = ListWithTotal(
    basePagingItem = BasePagingResponse(
        items = items,
        meta = meta,
        links = links
    ),
    totalCount = meta.totalItems
)
