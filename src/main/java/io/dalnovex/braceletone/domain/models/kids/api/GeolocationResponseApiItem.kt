/*
 * One page of location points plus its Meta; links is nullable and may be absent.
 */
package io.dalnovex.braceletone.domain.models.kids.api

import io.dalnovex.util.paging.Links
import io.dalnovex.util.paging.Meta

data class GeolocationResponseApiItem(
    val items: List<GeolocationApiItem>,

    val meta: Meta,
    val links: Links?
)
