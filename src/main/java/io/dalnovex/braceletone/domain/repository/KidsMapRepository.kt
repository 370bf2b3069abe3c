/*
 * Declares paged access to a watch's geolocation history, where watchId may be null.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.kids.api.GeolocationApiItem
import io.dalnovex.braceletone.helpers.TotalPagingSource

interface KidsMapRepository {
    fun getGeoHistory(watchId: Long?): TotalPagingSource<Int, GeolocationApiItem>
}
